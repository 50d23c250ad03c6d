/*
 * Keeps the favorite videos as one JSON array string under a single key in a private
 * SharedPreferences file. Each add or remove reads the whole list, changes it in memory and writes
 * it back, so every change is a full Gson round trip. Callers get null until the first write;
 * after that, removing every entry leaves an empty list, not null.
 */
package com.studio.Hotvideos.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.studio.Hotvideos.model.Video;

import java.util.ArrayList;
import java.util.List;

/****
 * The favorite videos store::
 * keep the list of favorite videos in the app's SharedPreferences, as JSON
 */

public class SharedpreferenceFavorite {

    private static final String PREFS_NAME = "favorite_videos";
    private static final String KEY_VIDEOS = "videos";

    /** The stored favorites, or null while nothing was ever stored. */
    public List<Video> getHistoryVideo(Context context) {
        String json = preferences(context).getString(KEY_VIDEOS, null);
        if (json == null) {
            return null;
        }
        // Gson rebuilds each Video from its field names, so renaming Video's fields would make
        // already stored entries come back with those fields null.
        return new Gson().fromJson(json, new TypeToken<List<Video>>() {
        }.getType());
    }

    public void addHistoryVideo(Context context, Video video) {
        List<Video> videos = getHistoryVideo(context);
        if (videos == null) {
            videos = new ArrayList<>();
        }
        // Nothing checks for an existing entry, so adding the same id twice stores it twice.
        videos.add(video);
        saveHistoryVideo(context, videos);
    }

    /** Removes the stored entry with the given video's id. */
    public void removeHistoryVideo(Context context, Video video) {
        List<Video> videos = getHistoryVideo(context);
        if (videos == null) {
            return;
        }
        for (int i = 0; i < videos.size(); i++) {
            // Only the first entry with an equal id is removed, and equals is called on the stored
            // id, so stored entries need a non-null id.
            if (videos.get(i).getVideoId().equals(video.getVideoId())) {
                videos.remove(i);
                break;
            }
        }
        saveHistoryVideo(context, videos);
    }

    private void saveHistoryVideo(Context context, List<Video> videos) {
        // apply() updates the in-memory preferences at once and writes to disk later, so the next
        // getHistoryVideo already sees this list.
        preferences(context).edit().putString(KEY_VIDEOS, new Gson().toJson(videos)).apply();
    }

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
