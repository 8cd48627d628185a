/*
 * Binds NewAlbumBean search results into item_search rows and reads all shown data from each
 * bean's relation info. displayType, set separately through setDisplayType, picks the video ("1")
 * or audio ("2") cover and episode label for every row, and must be non-null before any row with a
 * cover path binds. Each bind first clears both cover images and hides both episode labels, so
 * recycled holders start empty. Clicks on the row layout go to an optional OnItemClickListener
 * together with the adapter position.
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

import com.bumptech.glide.Glide;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.ViewHolder> {
    public List<NewAlbumBean> albums;
    public Context context;
    public LayoutInflater inflater;
    // 普通专辑
    public static final int TYPE_ITEM = 2;
    public static final int TYPE_HEADER = 0;
    /**
     * Compared only with "1" and "2"; any other value leaves both covers cleared and both labels
     * hidden.
     */
    public String displayType;
    public SearchListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public List<NewAlbumBean> getDatas(){
        return albums;
    }
    /**
     * Holds the given list and calls no notify method, so the caller must refresh the
     * RecyclerView.
     */
    public SearchListAdapter setDatas(List<NewAlbumBean> datas){
        this.albums = datas;
        return this;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every row uses the same layout; viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search,parent,false);
        return new ViewHolder(view);


    }

    public void setDisplayType(String type){
        this.displayType = type;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewAlbumBean album = albums.get(position);
        // Clearing both targets cancels any pending Glide load into a recycled holder, so an
        // earlier row's cover cannot land in this one.
        Glide.with(context).clear(holder.videoHeadView);
        Glide.with(context).clear(holder.audioHeadView);
        // Both labels start hidden so that only the branch chosen below can show one.
        holder.videoEpisodesView.setVisibility(View.GONE);
        holder.audioEpisodesView.setVisibility(View.GONE);
        // Rows without relation info return here with empty texts and no click listener.
        if(album.getRelationInfo() == null) {
            holder.titleView.setText("");
            holder.subtitleView.setText("");
            holder.playCountView.setText("");
            holder.playListLayout.setOnClickListener(null);
            return;
        }
        // Image and episode label are only set when the cover has a non-empty path. Otherwise
        // they stay cleared.
        if(album.getRelationInfo().getCover() != null && !TextUtils.isEmpty(album.getRelationInfo().getCover().getPath())){
            // Head image visibility changes only inside these branches, so for other display types
            // it stays as the recycled holder left it.
            if(displayType.equals("1")){
                holder.videoHeadView.setVisibility(View.VISIBLE);
                holder.audioHeadView.setVisibility(View.GONE);
                Glide.with(context).load(album.getRelationInfo().getCover().getPath()).into(holder.videoHeadView);
                holder.videoEpisodesView.setVisibility(View.VISIBLE);
                // Example: 30 episodes with 30 updated gives "30集全", and 30 with 8 updated gives
                // "更新至8集"; a total of 0 would give "0集全" but is hidden just below.
                String updateSetCount = album.getRelationInfo().getEpisodesNum()==album.getRelationInfo().getUpdateNum() ? album.getRelationInfo().getEpisodesNum()+"集全": "更新至"+album.getRelationInfo().getUpdateNum()+"集";
                holder.videoEpisodesView.setText(updateSetCount);
                if (album.getRelationInfo().getEpisodesNum()==0){
                    holder.videoEpisodesView.setVisibility(View.GONE);
                }
                holder.audioEpisodesView.setVisibility(View.GONE);
            }else if(displayType.equals("2")){
                holder.audioHeadView.setVisibility(View.VISIBLE);
                holder.videoHeadView.setVisibility(View.GONE);
                Glide.with(context).load(album.getRelationInfo().getCover().getPath()).into(holder.audioHeadView);
                holder.audioEpisodesView.setVisibility(View.VISIBLE);
                String updateSetCount = album.getRelationInfo().getEpisodesNum()==album.getRelationInfo().getUpdateNum() ? album.getRelationInfo().getEpisodesNum()+"集全": "更新至"+album.getRelationInfo().getUpdateNum()+"集";
                holder.audioEpisodesView.setText(updateSetCount);
                if (album.getRelationInfo().getEpisodesNum()==0){
                    holder.audioEpisodesView.setVisibility(View.GONE);
                }
                holder.videoEpisodesView.setVisibility(View.GONE);
            }
        }
        holder.titleView.setText(album.getRelationInfo().getTitle());
        holder.subtitleView.setText(album.getRelationInfo().getIntroduction());
        // Statistic is read without a null check, so every bean that has relation info also needs
        // a statistic.
        holder.playCountView.setText(""+album.getRelationInfo().getStatistic().getView());
        // The position as of this bind is captured; the listener receives that value until the row
        // is bound again.
        final int pos = position;
        holder.playListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(v, pos);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return albums!=null ? albums.size() : 0;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public TextView subtitleView;
        public RoundedImageView videoHeadView;
        public RoundedImageView audioHeadView;
        public TextView playCountView;
        public LinearLayout playListLayout ;
        public TextView videoEpisodesView;
        public TextView audioEpisodesView;
        /**
         * All lookups run unconditionally, so the inflated layout has to contain every id used in
         * onBindViewHolder.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_video_item_title);
            subtitleView = view.findViewById(R.id.tv_video_item_sub);
            videoHeadView = view.findViewById(R.id.iv_video_item_head);
            audioHeadView = view.findViewById(R.id.iv_audio_item_head);
            playCountView = view.findViewById(R.id.tv_play_his_num);
            playListLayout = view.findViewById(R.id.ll_play_list);
            videoEpisodesView = view.findViewById(R.id.tv_episodesNumforVideo);
            audioEpisodesView = view.findViewById(R.id.tv_episodesNumforAudio);
        }
    }

    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
