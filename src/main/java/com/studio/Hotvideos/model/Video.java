/*
 * Holds a video's id, display name and url, with no setters; Gson fills these fields both from
 * res/raw/videos.json and from the stored favorites.
 */
package com.studio.Hotvideos.model;

/****
 * The video model::
 * id, name and url of a video
 */

public class Video {
    private String videoId;
    private String nameVideo;
    private String urlVideo;

    public Video(String videoId, String nameVideo, String urlVideo) {
        this.videoId = videoId;
        this.nameVideo = nameVideo;
        this.urlVideo = urlVideo;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getNameVideo() {
        return nameVideo;
    }

    public String getUrlVideo() {
        return urlVideo;
    }
}
