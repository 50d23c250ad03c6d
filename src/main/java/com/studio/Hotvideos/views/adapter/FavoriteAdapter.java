/*
 * Binds a list of Video objects to favorite cards in a RecyclerView. Each card shows the title, a
 * thumbnail loaded with Picasso and a like label. Each bind reads the saved favorites from
 * SharedpreferenceFavorite and marks the label as liked when the row's video id matches a stored
 * one. A card tap hands the video to the OnItemClick callback. A tap on the like button saves or
 * removes the video in storage and flips the label, so label and storage change together.
 */
package com.studio.Hotvideos.views.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.studio.Hotvideos.R;
import com.studio.Hotvideos.cache.SharedpreferenceFavorite;
import com.studio.Hotvideos.model.Video;
import com.studio.Hotvideos.views.adapter.interfaces.OnItemClick;

import java.util.ArrayList;
import java.util.List;

/****
 * The favorite adapter::
 * get data list favorite videos
 * get all context application
 * get all interface ItemClick
 */

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.MyViewHolder> {

    /**
     * Backing list kept as passed in; getItemCount returns its size and each bound position
     * indexes into it.
     */
    private List<Video> videoList;
    private Context mContext;
    private OnItemClick onItemClick;
    /**
     * Storage helper for saved favorites, created once per adapter and read again on every bind.
     */
    private SharedpreferenceFavorite sharedpreferenceFavorite;
    /**
     * Starts empty, so the match loop does nothing until storage returns a non-null list.
     */
    private List<Video> checkListVideo;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView nameVideo;
        public ImageView imgVideo;
        public CardView cardView;
        public TextView tvLike;
        public RelativeLayout btnLike;

        public MyViewHolder(View view) {
            super(view);
            nameVideo = view.findViewById(R.id.textVideo);
            imgVideo = view.findViewById(R.id.img_video);
            cardView = view.findViewById(R.id.card_view);
            tvLike = view.findViewById(R.id.tvLike);
            btnLike = view.findViewById(R.id.btn_like);
        }
    }


    public FavoriteAdapter(List<Video> videoList, Context mContext, OnItemClick onItemClick) {
        this.videoList = videoList;
        this.mContext = mContext;
        this.onItemClick = onItemClick;
        sharedpreferenceFavorite = new SharedpreferenceFavorite();
        checkListVideo = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_favorite_videos, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Video video = videoList.get(position);
        holder.nameVideo.setText(video.getNameVideo());
        // Thumbnail is loaded from the video URL, resized to 70 by 70 pixels and center-cropped to
        // fill the image view.
        Picasso.with(mContext).load(video.getUrlVideo())
                .resize(70, 70).centerCrop()
                .into(holder.imgVideo);

        // Label is reset to the like text first, because a recycled holder may still show the
        // liked text from an earlier row.
        holder.tvLike.setText(R.string.text_like);

        // The cached list is replaced only when storage returns a list; on null, the list from the
        // previous bind stays in use.
        if (sharedpreferenceFavorite.getHistoryVideo(mContext) != null) {
            checkListVideo = sharedpreferenceFavorite.getHistoryVideo(mContext);
        }
        if (checkListVideo.size() > 0) {
            // Linear scan by video id that stops at the first match; for example, with stored ids
            // [a, b] and row id b, the second pass sets the no-like text and breaks.
            for (int i = 0; i < checkListVideo.size(); i++) {
                if (checkListVideo.get(i).getVideoId().equals(video.getVideoId())) {
                    holder.tvLike.setText(R.string.text_no_like);
                    break;
                }
            }
        }

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.OnClickItem(video);
            }
        });

        /*** handle event like */
        holder.btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The displayed label decides the action: text equal to "LIKE" saves the video and
                // flips the label, and any other text removes the video and restores the like
                // text.
                if (holder.tvLike.getText().equals("LIKE")) {
                    sharedpreferenceFavorite.addHistoryVideo(mContext, video);
                    holder.tvLike.setText(R.string.text_no_like);
                } else {
                    holder.tvLike.setText(R.string.text_like);
                    sharedpreferenceFavorite.removeHistoryVideo(mContext, video);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

}
