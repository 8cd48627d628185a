/*
 * Shows play history as a mixed list of video and audio rows, picking each row's layout from the
 * relation type of the item's history record. getItemViewType chooses the type, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills it from the history's own nested
 * relation info, meaning the entry that was last played rather than the outer item. Taps on either
 * kind of row go to one listener with the row position. The list has to be set with setBeans
 * before the RecyclerView asks for its size, and the linear layout manager passed in is only
 * stored.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbetro.anime.R;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 播放历史
 */
public class HisPlayAdapter extends RecyclerView.Adapter {

    public Context context;

    public HisPlayItemClickListener itemClickListener;

    public List<NewAlbumBean> beans;

    public final LinearLayoutManager layoutManager;


    public HisPlayAdapter(Context context, LinearLayoutManager layoutManager) {
        this.context = context;
        this.layoutManager = layoutManager;
    }

    /**
     * For example, an item whose history has relation type 208 returns 208 and is therefore built
     * with the audio history layout.
     */
    @Override
    public int getItemViewType(int position) {

        // The view type is the history's relation type. Items without history fall back to
        // TYPE_VIDEO (207), the video layout, as do items without relation info.
        if (beans.get(position).getRelationInfo() != null && beans.get(position).getRelationInfo().getHistory() != null) {
            return beans.get(position).getRelationInfo().getHistory().getRelationType();
        } else {
            return RelationTypeEnum.TYPE_VIDEO.getCode();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        // Only the codes 207 and 208 are mapped to layouts: 207 builds a VideoHistoryViewHolder
        // from item_his_video and 208 an AudioHistoryViewHolder from item_his_audio.
        switch (viewType) {
            case 207:
                view = LayoutInflater.from(context).inflate(R.layout.item_his_video, parent, false);
                return new VideoHistoryViewHolder(view);
            case 208:
                view = LayoutInflater.from(context).inflate(R.layout.item_his_audio, parent, false);
                return new AudioHistoryViewHolder(view);
            default:
                return null;
        }

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Items without relation info or history have their views cleared, including those that fell back
        // to type 207.
        if (beans.get(position).getRelationInfo() == null || beans.get(position).getRelationInfo().getHistory() == null) {
            // Only the video holder needs clearing, because an item without relation info or
            // history always reports type 207 and so is always given a video holder.
            if (holder instanceof VideoHistoryViewHolder) {
                ((VideoHistoryViewHolder) holder).coverImage.setImageDrawable(null);
                ((VideoHistoryViewHolder) holder).titleText.setText("");
                ((VideoHistoryViewHolder) holder).container.setOnClickListener(null);
            }
            return;
        } else {
            // The holder class set by onCreateViewHolder decides which views are filled.
            if (holder instanceof VideoHistoryViewHolder) {

                // Cover and title come from the history's nested relation info, the entry last
                // played, not from the outer item.
                GlideUtil.loadImage(context, beans.get(position).getRelationInfo().getHistory().getRelationInfo().getCover().getPath(), ((VideoHistoryViewHolder) holder).coverImage);
                ((VideoHistoryViewHolder) holder).titleText.setText(beans.get(position).getRelationInfo().getHistory().getRelationInfo().getTitle());

                ((VideoHistoryViewHolder) holder).container.setOnClickListener(new View.OnClickListener() {
                    // A new listener replaces the old one on each bind and reports the bind-time
                    // position.
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(view, position);
                        }
                    }
                });

            } else if (holder instanceof AudioHistoryViewHolder) {
                // Fills the same two fields as the video branch, but the cover target is the audio
                // holder's plain ImageView.
                GlideUtil.loadImage(context, beans.get(position).getRelationInfo().getHistory().getRelationInfo().getCover().getPath(), ((AudioHistoryViewHolder) holder).coverImage);
                ((AudioHistoryViewHolder) holder).titleText.setText(beans.get(position).getRelationInfo().getHistory().getRelationInfo().getTitle());

                ((AudioHistoryViewHolder) holder).container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(view, position);
                        }
                    }
                });

            }
        }


    }



    /**
     * Video row views; the cover is a rounded image and the container is the tappable row.
     */
    public class VideoHistoryViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView coverImage;

        public TextView titleText;

        public LinearLayout container;

        public VideoHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_his_video);
            titleText = itemView.findViewById(R.id.tv_name);
            coverImage = itemView.findViewById(R.id.iv_img);
        }
    }


    /**
     * Audio row views; the ids tv_name and iv_img match the video row but are looked up inside the
     * audio layout, and the cover here is a plain ImageView.
     */
    public class AudioHistoryViewHolder extends RecyclerView.ViewHolder {

        public ImageView coverImage;

        public TextView titleText;

        public LinearLayout container;

        public AudioHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_his_audio);
            titleText = itemView.findViewById(R.id.tv_name);
            coverImage = itemView.findViewById(R.id.iv_img);
        }
    }

    /**
     * Size of the list last passed to setBeans.
     */
    @Override
    public int getItemCount() {
        return beans.size();
    }


    /**
     * Stores the reference only; view types are worked out again when the caller notifies the
     * adapter.
     */
    public void setBeans(List<NewAlbumBean> beans) {
        this.beans = beans;
    }

    public void setItemClickListener(HisPlayItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Tap callback shared by video and audio rows; the position indexes into the list given to
     * setBeans.
     */
    public interface HisPlayItemClickListener {
        void onItemClick(View view, int position);
    }


}
