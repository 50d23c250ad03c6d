/*
 * Shows two lists: every video parsed from the raw JSON resource, and the saved favorites. The
 * full list is built once in onCreate. The favorites list gets a fresh adapter from
 * SharedpreferenceFavorite on every onResume, so likes made on this screen show there only after
 * it comes back. The activity passes itself to both adapters as an OnItemClick, so a tap in either
 * list reaches OnClickItem.
 */
package com.studio.Hotvideos.views;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.studio.Hotvideos.R;
import com.studio.Hotvideos.cache.SharedpreferenceFavorite;
import com.studio.Hotvideos.model.Video;
import com.studio.Hotvideos.views.adapter.FavoriteAdapter;
import com.studio.Hotvideos.views.adapter.ListVideoAdapter;
import com.studio.Hotvideos.views.adapter.interfaces.OnItemClick;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/****
 * The main screen::
 * the videos from res/raw/videos.json, each with its like button
 * the favorite videos, listed again each time the screen comes back
 */

public class MainActivity extends Activity implements OnItemClick {

    private RecyclerView rvFavorite;
    private SharedpreferenceFavorite sharedpreferenceFavorite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        sharedpreferenceFavorite = new SharedpreferenceFavorite();

        // Parsed on the main thread; the resource must be a JSON array whose object keys match
        // Video's field names (videoId, nameVideo, urlVideo).
        List<Video> videos = new Gson().fromJson(
                new InputStreamReader(getResources().openRawResource(R.raw.videos), StandardCharsets.UTF_8),
                new TypeToken<List<Video>>() {
                }.getType());
        RecyclerView rvVideos = findViewById(R.id.rv_videos);
        rvVideos.setLayoutManager(new LinearLayoutManager(this));
        rvVideos.setAdapter(new FavoriteAdapter(videos, this, this));

        rvFavorite = findViewById(R.id.rv_favorite);
        // Only the layout manager is set here; the adapter is attached in onResume, which always
        // runs after onCreate.
        rvFavorite.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<Video> favorites = sharedpreferenceFavorite.getHistoryVideo(this);
        // The store returns null before anything was saved, so an empty list stands in and the
        // adapter always gets a list.
        if (favorites == null) {
            favorites = new ArrayList<>();
        }
        rvFavorite.setAdapter(new ListVideoAdapter(favorites, this, this));
    }

    @Override
    public void OnClickItem(Video video) {
        // The stored url goes unchanged into a view intent, leaving the choice of app to the
        // system.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video.getUrlVideo())));
    }
}
