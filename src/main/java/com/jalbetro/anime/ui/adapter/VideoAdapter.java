/*
 * Binds NewAlbumBean entries into item_video rows and draws every field from the bean's relation
 * info. setData supplies the list and displayType together, and displayType picks the video ("1")
 * or audio ("2") cover; setCurrentId marks the row whose relation id matches as last played. Rows
 * also show a VIP icon for payType 1, a formatted duration and the view count, and clicks on the
 * row layout go to an optional OnItemClickListener. Neither setter notifies the RecyclerView, so
 * callers refresh it afterwards.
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

import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import app.util.DurationFormatter;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    /**
     * Must be non-null before layout, because getItemCount calls size with no check.
     */
    public List<NewAlbumBean> albums;
    public Context context;
    public String displayType;
    public VideoAdapter(Context context) {
        this.context = context;
    }
    public OnItemClickListener onItemClickListener;
    /**
     * Compared with each row's relation id; while it is null, the last-played tag is never
     * touched.
     */
    public String currentId;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Holds the list reference as given; displayType must be non-null before any row with a cover
     * path binds.
     */
    public void setData(List<NewAlbumBean> alObjects, String displayType){
        albums = alObjects;
        this.displayType = displayType;
    }
    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video,parent,false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        NewAlbumBean album = albums.get(position);
        // The cover must be non-null here; an empty path leaves both head views as a recycled
        // holder had them.
        if(!TextUtils.isEmpty(album.getRelationInfo().getCover().getPath())){
            if(displayType.equals("1")){
                holder.videoHeadView.setVisibility(View.VISIBLE);
                holder.audioHeadView.setVisibility(View.GONE);
                GlideUtil.loadImage(context,album.getRelationInfo().getCover().getPath(),holder.videoHeadView);
            }else if(displayType.equals("2")){
                holder.audioHeadView.setVisibility(View.VISIBLE);
                holder.videoHeadView.setVisibility(View.GONE);
                GlideUtil.loadImage(context,album.getRelationInfo().getCover().getPath(),holder.audioHeadView);
            }
        }
        // Visibility is set in both cases, so a recycled row never keeps another row's VIP icon.
        if(album.getRelationInfo().getPayType() == 1) holder.vipView.setVisibility(View.VISIBLE);
        else holder.vipView.setVisibility(View.GONE);
        holder.titleView.setText(album.getRelationInfo().getTitle());
        holder.subtitleView.setText(album.getRelationInfo().getIntroduction());
        // The duration is concatenated into a string and parsed back as a long, so its text form
        // must be a whole number; for example, 125 becomes "125" and then 125L before formatting.
        holder.durationView.setText(DurationFormatter.format(Long.parseLong(album.getRelationInfo().getDuration()+"")));
        // Statistic is read without a null check, so each bean's relation info needs one.
        holder.playCountView.setText(""+album.getRelationInfo().getStatistic().getView());
        final int pos = position;
        holder.playListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(v, pos);
            }
        });
        // When currentId is null, the tag keeps its layout default or its recycled state.
        if (currentId != null){
            // Calling equals on currentId means a null relation id gives false instead of
            // throwing.
            if (currentId.equals(album.getRelationInfo().getId())){
                holder.lastPlayTagView.setVisibility(View.VISIBLE);
            }else {
                holder.lastPlayTagView.setVisibility(View.GONE);
            }
        }
    }

    public void setCurrentId(String currentId) {
        this.currentId = currentId;
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    /**
     * Declared as an inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public TextView subtitleView;
        public RoundedImageView videoHeadView;
        public TextView lastPlayTagView;
        public RoundedImageView audioHeadView;
        public TextView durationView;
        public TextView playCountView;
        public LinearLayout playListLayout ;
        public ImageView vipView;
        public VideoViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_video_item_title);
            subtitleView = view.findViewById(R.id.tv_video_item_sub);
            videoHeadView = view.findViewById(R.id.iv_video_item_head);
            lastPlayTagView = view.findViewById(R.id.tv_last_play_tag);
            audioHeadView = view.findViewById(R.id.iv_audio_item_head);
            durationView = view.findViewById(R.id.tv_play_time);
            playCountView = view.findViewById(R.id.tv_play_his_num);
            playListLayout = view.findViewById(R.id.ll_play_list);
            vipView = view.findViewById(R.id.iv_vip);
        }
    }
}
