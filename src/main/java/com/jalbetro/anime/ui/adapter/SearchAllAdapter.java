/*
 * Shows AlbumDetailBean search results in a RecyclerView, with an optional header view that takes
 * position 0. Once setHeaderView has been called, getItemViewType, getItemCount and
 * onBindViewHolder all shift by one: the count grows by one and each data row reads albums at
 * position - 1. onCreateViewHolder wraps the shared header view for TYPE_HEADER rows and inflates
 * item_search for all others. onBindViewHolder fills only item rows and sends row clicks to an
 * optional OnItemClickListener.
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
import com.jalbetro.anime.mvp.new_bean.AlbumDetailBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SearchAllAdapter extends RecyclerView.Adapter<SearchAllAdapter.ViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    // 普通专辑
    public static final int TYPE_ITEM = 2;
    // 第一个item为headerview
    public static final int TYPE_HEADER = 0;
    /**
     * Held per instance of this adapter. The ViewHolder constructor recognises the header row
     * by its lack of the item_search children.
     */
    public View headerView;
    /**
     * Must be set through setDatas before the list is laid out, because getItemCount and
     * onBindViewHolder read it directly; the reference is held, so later changes to the list show
     * up on the next bind.
     */
    public List<AlbumDetailBean> albums;
    public SearchAllAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public List<AlbumDetailBean> getDatas(){
        return albums;
    }
    /**
     * Returns this for chaining and calls no notify method, so the caller has to refresh the
     * RecyclerView itself.
     */
    public SearchAllAdapter setDatas(List<AlbumDetailBean> datas){
        this.albums = datas;
        return this;
    }
    /**
     * Position 0 is the header only while a header view is set; without one, every position,
     * including 0, is an item row.
     */
    @Override
    public int getItemViewType(int i) {
        if (headerView == null) {
            return TYPE_ITEM;
        }
        if (i == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    /**
     * Passes TYPE_HEADER, whose value is 0, as the position of the inserted row, which matches the
     * header's place at the top; the data rows after it move down by one.
     */
    public void setHeaderView(View view) {
        headerView = view;
        notifyItemInserted(TYPE_HEADER);
    }
    public View getHeaderView() {
        return headerView;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same headerView instance is wrapped each time a header holder is created, and that
        // holder's fields stay null because the view has no ll_play_list.
        if (headerView != null && viewType == TYPE_HEADER){
            return new ViewHolder(headerView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search,parent,false);
        return new ViewHolder(view);


    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Header rows fall through with nothing bound, since their holder fields are null.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_ITEM){
            if (holder instanceof ViewHolder){
                // 有headerview时数据下标需减去header所占的位置
                AlbumDetailBean album = albums.get(headerView == null ? position : position - 1);
                // Cover image and episode label are set only when the cover has a non-empty path;
                // otherwise those views keep whatever a recycled holder last showed.
                if(album.getCover() != null && !TextUtils.isEmpty(album.getCover().getPath())){
                    // downType 0 or 2 uses the video-shaped cover and label, and 1 or 3 the
                    // audio-shaped ones; any other value changes neither.
                    if(album.getDownType()==0 || album.getDownType()==2){
                        holder.videoHeadView.setVisibility(View.VISIBLE);
                        holder.audioHeadView.setVisibility(View.GONE);
                        Glide.with(context).load(album.getCover().getPath()).into(holder.videoHeadView);
                        holder.videoEpisodesView.setVisibility(View.VISIBLE);
                        // Example: 12 episodes with 12 updated gives "12集全", while 24 episodes
                        // with 10 updated gives "更新至10集"; a total of 0 hides the label just below.
                        String updateSetCount = album.getEpisodesNum()==album.getUpdateNum() ? album.getEpisodesNum()+"集全": "更新至"+album.getUpdateNum()+"集";
                        holder.videoEpisodesView.setText(updateSetCount);
                        if (album.getEpisodesNum()==0){
                            holder.videoEpisodesView.setVisibility(View.GONE);
                        }
                        holder.audioEpisodesView.setVisibility(View.GONE);
                    }else if(album.getDownType()==1 || album.getDownType()==3){
                        holder.audioHeadView.setVisibility(View.VISIBLE);
                        holder.videoHeadView.setVisibility(View.GONE);
                        if (album.getCover() != null){
                            Glide.with(context).load(album.getCover().getPath()).into(holder.audioHeadView);
                        }
                        holder.audioEpisodesView.setVisibility(View.VISIBLE);
                        String updateSetCount = album.getEpisodesNum()==album.getUpdateNum() ? album.getEpisodesNum()+"集全": "更新至"+album.getUpdateNum()+"集";
                        holder.audioEpisodesView.setText(updateSetCount);
                        if (album.getEpisodesNum()==0){
                            holder.audioEpisodesView.setVisibility(View.GONE);
                        }
                        holder.videoEpisodesView.setVisibility(View.GONE);
                    }
                }
                holder.titleView.setText(album.getTitle());
                holder.subtitleView.setText(album.getIntroduction());
                if (album.getStatistic() != null){
                    // Concatenation with an empty string turns the count into text; when statistic
                    // is null the previous text stays.
                    holder.playCountView.setText(""+album.getStatistic().getView());
                }
                // The adapter position is captured, so with a header set the listener receives the
                // data index plus one.
                final int pos = position;
                holder.playListLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null)
                            onItemClickListener.onItemClick(v, pos);
                    }
                });
            }
        }


    }

    @Override
    public int getItemCount() {
        // With a header set, the count is one more than the data size; albums must be non-null by
        // this point.
        if (headerView == null) {
             return albums.size();
        }else if (headerView != null){
            return albums.size()+1;
        }else {
            return albums!=null ? albums.size() : 0;
        }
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
        public ViewHolder(@NonNull View view) {
            super(view);
            // A view without ll_play_list makes the constructor stop early, so every field of that
            // holder stays null.
            if (view.findViewById(R.id.ll_play_list) == null) return;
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

    /**
     * Optional; it is checked for null on each click, so rows bound before it is set still report
     * to it once it is set.
     */
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
