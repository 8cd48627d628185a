/*
 * Shows each NewAlbumBean as a row with cover, title, introduction, formatted duration, play count
 * and a VIP badge, all taken from the bean's relation info. The caller sets the list and listener
 * before binding. A tap on the row's play-list container reports the bound position to
 * OnItemClickListener.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import app.util.DurationFormatter;

public class AudioListAdapter extends RecyclerView.Adapter<AudioListAdapter.AudioListViewHolder> {
    public Context context;
    /**
     * getItemCount dereferences this list, so it must be set through setItems before the adapter
     * is attached.
     */
    public List<NewAlbumBean> items;
    public OnItemClickListener listener;

    public AudioListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the reference only and does not notify the adapter.
     */
    public void setItems(List<NewAlbumBean> items) {
        this.items = items;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public AudioListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_audio_list, parent, false);
        return new AudioListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AudioListViewHolder holder, int position) {
        NewAlbumBean item = items.get(position);
        // A row whose relation info is null returns early and is left as it was last bound, with
        // no click listener set in this pass.
        if (null == item.getRelationInfo()) {
            return;
        }
        // The head view is made visible only when a non-empty cover path exists; this method never
        // hides it.
        if (item.getRelationInfo().getCover() != null && !TextUtils.isEmpty(item.getRelationInfo().getCover().getPath())) {
            holder.head.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getRelationInfo().getCover().getPath()).into(holder.head);
        }

        holder.title.setText(item.getRelationInfo().getTitle());
        holder.subtitle.setText(item.getRelationInfo().getIntroduction());
        // The raw duration from the relation info is turned into display text by
        // DurationFormatter.
        holder.playTime.setText(DurationFormatter.format(item.getRelationInfo().getDuration()));
        if (item.getRelationInfo().getStatistic() != null) {
            // Appending "" makes the count a String, so the CharSequence setText overload is used
            // rather than the resource-id one.
            holder.playCount.setText(item.getRelationInfo().getStatistic().getView() + "");
        }

        // Pay type 1 shows the VIP icon. Any other value hides it, and setting it in both branches
        // keeps recycled rows correct.
        if (item.getRelationInfo().getPayType() == 1) {
            holder.vipIcon.setVisibility(View.VISIBLE);
        } else {
            holder.vipIcon.setVisibility(View.GONE);
        }

        // The position is captured when the row is bound and passed to the listener on click.
        holder.playList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    public class AudioListViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView head;
        public TextView title;
        public TextView subtitle;
        public TextView playTime;
        public TextView playCount;
        public LinearLayout playList;
        public ImageView vipIcon;

        public AudioListViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_video_item_title);
            subtitle = itemView.findViewById(R.id.tv_video_item_sub);
            head = itemView.findViewById(R.id.iv_audio_item_head);
            playTime = itemView.findViewById(R.id.tv_play_time);
            playCount = itemView.findViewById(R.id.tv_play_his_num);
            playList = itemView.findViewById(R.id.ll_play_list);
            vipIcon = itemView.findViewById(R.id.iv_vip);

        }
    }
}
