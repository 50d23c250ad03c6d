package com.studio.Hotvideos.views.adapter.interfaces;

import com.studio.Hotvideos.model.Video;

/****
 * Create Interface Onclick Item
 */

public interface OnItemClick {
    /**
     * Called with the row's video when its card is tapped.
     */
    void OnClickItem(Video video);
}
