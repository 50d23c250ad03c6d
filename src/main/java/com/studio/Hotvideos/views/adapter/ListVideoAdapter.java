/*
 * Binds a list of Video objects to cards in a RecyclerView inflated from item_videos. Each card
 * shows the title and a 70 by 70 center-cropped Picasso thumbnail. A tap on the card passes the
 * bound video to the OnItemClick callback, so the host decides what to open. Unlike the favorites
 * adapter, binding here shows no like state.
 */
package com.studio.Hotvideos.views.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.studio.Hotvideos.R;
import com.studio.Hotvideos.cache.SharedpreferenceFavorite;
import com.studio.Hotvideos.model.Video;
import com.studio.Hotvideos.views.adapter.interfaces.OnItemClick;

import java.util.ArrayList;
import java.util.List;

/****
 * The ListVideo adapter::
 * get data list videos
 * get all context application
 * get all interface ItemClick
 */


public class ListVideoAdapter extends RecyclerView.Adapter<ListVideoAdapter.MyViewHolder> {

    /**
     * Backing list kept as passed in; its size is the item count, and positions index into it
     * directly.
     */
    private List<Video> videoList;
    private OnItemClick onItemClick;
    private Context mContext;
    private SharedpreferenceFavorite sharedpreferenceFavorite;
    private List<Video> checkListVideo;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView nameVideo;
        public ImageView imgVideo;
        public CardView cardView;
        public TextView tvLike;

        /**
         * Views are looked up once when the holder is created, so each bind only sets their
         * content.
         */
        public MyViewHolder(View view) {
            super(view);
            nameVideo = view.findViewById(R.id.textVideo);
            imgVideo = view.findViewById(R.id.img_video);
            cardView = view.findViewById(R.id.card_view);
        }
    }


    public ListVideoAdapter(List<Video> videoList, Context mContext, OnItemClick onItemClick) {
        this.videoList = videoList;
        this.onItemClick = onItemClick;
        this.mContext = mContext;
        sharedpreferenceFavorite = new SharedpreferenceFavorite();
        checkListVideo = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_videos, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Declared final so the click listener created below can capture it.
        final Video video = videoList.get(position);
        holder.nameVideo.setText(video.getNameVideo());
        Picasso.with(mContext).load(video.getUrlVideo())
                .resize(70, 70).centerCrop()
                .into(holder.imgVideo);

        // A fresh listener is set on each bind, so a recycled card always reports the video at its
        // current position.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.OnClickItem(video);
            }
        });

    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

}
