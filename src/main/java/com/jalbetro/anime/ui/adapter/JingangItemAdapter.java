/*
 * Lists NewAlbumBean entries, filling each row from the bean's relation info: title, introduction,
 * view count and, when a cover path exists, a cover image with an episode label. One adapter-wide
 * itemType, set together with the list, decides whether the video or the audio variant of the
 * cover and episode views is used. Every holder carries both variants, and binding shows one pair
 * and hides the other. Taps on the play-list area are passed to an AlbumItemClickListener with the
 * row position.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbetro.anime.R;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class JingangItemAdapter extends RecyclerView.Adapter<JingangItemAdapter.AlbumViewHolder> {

    public List<NewAlbumBean> items;
    /**
     * Compared with RelationTypeEnum codes in onBindViewHolder, and the same value applies to
     * every row.
     */
    public int itemType;
    public Context context;
    public AlbumItemClickListener itemClickListener;

    public JingangItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores both values without notifying the RecyclerView, so the caller must refresh it
     * afterwards. items starts null, so this must run before getItemCount is first called.
     */
    public void setItemsAndType(List<NewAlbumBean> items, int itemType) {
        this.items = items;
        this.itemType = itemType;
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, subtitleView;
        public RoundedImageView videoHeadImage, audioHeadImage;
        public TextView playCountView;
        public LinearLayout playListLayout;
        public TextView videoEpisodesView, audioEpisodesView;

        public AlbumViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_video_item_title);
            subtitleView = itemView.findViewById(R.id.tv_video_item_sub);
            videoHeadImage = itemView.findViewById(R.id.iv_video_item_head);
            audioHeadImage = itemView.findViewById(R.id.iv_audio_item_head);
            playCountView = itemView.findViewById(R.id.tv_play_his_num);
            playListLayout = itemView.findViewById(R.id.ll_play_list);
            videoEpisodesView = itemView.findViewById(R.id.tv_episodesNumforVideo);
            audioEpisodesView = itemView.findViewById(R.id.tv_episodesNumforAudio);
        }
    }

    public static interface AlbumItemClickListener {
        void onItemClick(View v, int position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItemClickListener(AlbumItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jingang_album, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {

        // Each bean must have non-null relation info, and that info must have a non-null cover and
        // statistic, because the chains below call through them without checks.
        NewAlbumBean albumBean = items.get(position);
        // With an empty cover path the image and episode views are hidden; an itemType that is
        // neither video nor audio leaves them untouched.
        if (!TextUtils.isEmpty(albumBean.getRelationInfo().getCover().getPath())) {
            if (itemType == RelationTypeEnum.TYPE_VIDEO.getCode()) {
                holder.videoHeadImage.setVisibility(View.VISIBLE);
                holder.audioHeadImage.setVisibility(View.GONE);
                GlideUtil.loadImage(context, albumBean.getRelationInfo().getCover().getPath(), holder.videoHeadImage);
                holder.videoEpisodesView.setVisibility(View.VISIBLE);
                // The label compares total and updated episode counts. With 12 and 12 it reads
                // "12集全"; with 12 total and 8 updated it reads "更新至8集".
                holder.videoEpisodesView.setText((albumBean.getRelationInfo().getEpisodesNum() == albumBean.getRelationInfo().getUpdateNum() ? albumBean.getRelationInfo().getEpisodesNum() + "集全" : "更新至" + albumBean.getRelationInfo().getUpdateNum() + "集"));
                holder.audioEpisodesView.setVisibility(View.GONE);
            } else if (itemType == RelationTypeEnum.TYPE_AUDIO.getCode()) {
                holder.audioHeadImage.setVisibility(View.VISIBLE);
                holder.videoHeadImage.setVisibility(View.GONE);
                GlideUtil.loadImage(context, albumBean.getRelationInfo().getCover().getPath(), holder.audioHeadImage);
                holder.audioEpisodesView.setVisibility(View.VISIBLE);
                holder.audioEpisodesView.setText((albumBean.getRelationInfo().getEpisodesNum() == albumBean.getRelationInfo().getUpdateNum() ? albumBean.getRelationInfo().getEpisodesNum() + "集全" : "更新至" + albumBean.getRelationInfo().getUpdateNum() + "集"));
                // Each branch hides the other variant's views because a recycled holder may still
                // show them from an earlier bind.
                holder.videoEpisodesView.setVisibility(View.GONE);
            }
        } else {
            holder.videoHeadImage.setVisibility(View.GONE);
            holder.audioHeadImage.setVisibility(View.GONE);
            holder.videoEpisodesView.setVisibility(View.GONE);
            holder.audioEpisodesView.setVisibility(View.GONE);
        }
        holder.titleView.setText(albumBean.getRelationInfo().getTitle());
        holder.subtitleView.setText(albumBean.getRelationInfo().getIntroduction());
        // The concatenation hands setText a CharSequence. A bare int argument would pick the
        // overload that treats the number as a string resource id.
        holder.playCountView.setText("" + albumBean.getRelationInfo().getStatistic().getView());
        // Only the play-list layout gets a click listener, and the reported position is the one
        // captured when the row was bound.
        holder.playListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });

    }
}
