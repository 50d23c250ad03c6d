/*
 * Drives MainActivity through Robolectric with the bundled three-video resource. It checks that
 * the like button toggles both its label and storage, and that card taps in either list start
 * ACTION_VIEW intents with the right url. Each test gets a freshly built, fully set-up activity
 * from the field initializers.
 */
package com.studio.Hotvideos.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.studio.Hotvideos.R;
import com.studio.Hotvideos.cache.SharedpreferenceFavorite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs the activity through create, start and resume and makes it visible, so the list
     * rows exist when the tests read them.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final RecyclerView videos = activity.findViewById(R.id.rv_videos);
    private final RecyclerView favorites = activity.findViewById(R.id.rv_favorite);

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void likeAndComeBack(View row) {
        row.findViewById(R.id.btn_like).performClick();
        // Pausing and resuming reruns onResume, which rebuilds the favorites adapter from storage;
        // idling the main looper then lets the new rows lay out before the assertions.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void likeButtonTogglesTheFavorite() {
        assertEquals(3, videos.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals("LIKE", text(videos.getChildAt(i), R.id.tvLike));
        }
        assertEquals(0, favorites.getChildCount());

        View row = videos.getChildAt(1);
        likeAndComeBack(row);
        assertEquals("UNLIKE", text(row, R.id.tvLike));
        assertEquals("City at night", text(favorites.getChildAt(0), R.id.textVideo));

        // The second click comes without a resume, so storage is read directly; size 0 rather than
        // null shows that removal writes an empty list back.
        row.findViewById(R.id.btn_like).performClick();
        assertEquals("LIKE", text(row, R.id.tvLike));
        assertEquals(0, new SharedpreferenceFavorite().getHistoryVideo(activity).size());
    }

    @Test
    public void cardTapOpensTheVideo() {
        // Liking the third video makes it the only favorite, so favorites row 0 opens the trail
        // url while all-videos row 0 opens the sunset url.
        likeAndComeBack(videos.getChildAt(2));
        videos.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/videos/sunset.mp4", intent.getDataString());

        favorites.getChildAt(0).performClick();
        assertEquals("https://example.com/videos/trail.mp4", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
