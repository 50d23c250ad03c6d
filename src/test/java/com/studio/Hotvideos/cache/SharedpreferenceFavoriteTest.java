/*
 * Checks the favorites store against Robolectric's application context: null before any write,
 * insertion order kept on append, and removal matched by id alone.
 */
package com.studio.Hotvideos.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.studio.Hotvideos.model.Video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedpreferenceFavoriteTest {

    @Test
    public void storesAndRemovesFavoritesById() {
        Context context = RuntimeEnvironment.getApplication();
        SharedpreferenceFavorite store = new SharedpreferenceFavorite();
        assertNull(store.getHistoryVideo(context));

        store.addHistoryVideo(context, new Video("1", "One", "u1"));
        store.addHistoryVideo(context, new Video("2", "Two", "u2"));
        // Index 1 is the second add, which shows that appends keep their order through the JSON
        // round trip.
        assertEquals("Two", store.getHistoryVideo(context).get(1).getNameVideo());

        // The probe has a null name and url, so a match here proves that removal compares ids
        // only.
        store.removeHistoryVideo(context, new Video("1", null, null));
        assertEquals(1, store.getHistoryVideo(context).size());
        assertEquals("2", store.getHistoryVideo(context).get(0).getVideoId());
    }
}
