/*
 * Shows favourited NewAlbumBean items as rows, and a type string picks which of two cover views
 * shows the image. The caller passes the list and type together through setItemsAndType before
 * binding, then adds a listener. A tap on the row's play-list container reports the bound
 * position.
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

public class CollectItemAdapter extends RecyclerView.Adapter<CollectItemAdapter.CollectViewHolder> {
    public Context context;
    public List<NewAlbumBean> items;
    public OnItemClickListener listener;
    /**
     * Compared against "1" and "2" in onBindViewHolder to choose the head view; it must not be
     * null once a row with a cover is bound.
     */
    public String type;

    public CollectItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Sets the list and its type together, so the cover view chosen always matches the data passed
     * in. The adapter is not notified.
     */
    public void setItemsAndType(List<NewAlbumBean> items, String type) {
        this.items = items;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull CollectViewHolder holder, int position) {
        NewAlbumBean item = items.get(position);
        // A row with no relation info is skipped entirely and keeps its previous content.
        if (null==item.getRelationInfo()){
            return;
        }
        if (item.getRelationInfo().getCover() != null && !TextUtils.isEmpty(item.getRelationInfo().getCover().getPath())) {
            // Type "1" shows the cover in headImage and type "2" in audioHead, hiding the other
            // view. With any other type neither view is touched.
            if(type.equals("1")) {
                holder.headImage.setVisibility(View.VISIBLE);
                holder.audioHead.setVisibility(View.GONE);
                Glide.with(context).load(item.getRelationInfo().getCover().getPath()).into(holder.headImage);
            }else if(type.equals("2")){
                holder.audioHead.setVisibility( View.VISIBLE);
                holder.headImage.setVisibility(View.GONE);
                Glide.with(context).load(item.getRelationInfo().getCover().getPath()).into(holder.audioHead);

            }
        }


        holder.title.setText(item.getRelationInfo().getTitle());
        holder.subtitle.setText(item.getRelationInfo().getIntroduction());
        // The statistic is dereferenced without a check, so every item with relation info must
        // carry one.
        holder.playCount.setText(item.getRelationInfo().getStatistic().getView() + "");
        // The listener captures the bound position and is set again on each bind.
        holder.playList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }

        });

    }

    @NonNull
    @Override
    public CollectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_collect, parent, false);
        return new CollectViewHolder(view);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Holds both head views; setItemsAndType's type decides which one is visible.
     */
    public class CollectViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView headImage;
        public RoundedImageView audioHead;
        public TextView title;
        public TextView subtitle;
        public TextView playCount;
        public LinearLayout playList;

        public CollectViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_video_item_title);
            subtitle = itemView.findViewById(R.id.tv_video_item_sub);
            headImage = itemView.findViewById(R.id.iv_video_item_head);
            audioHead=itemView.findViewById(R.id.iv_audio_item_head);
            playCount = itemView.findViewById(R.id.tv_play_his_num);
            playList = itemView.findViewById(R.id.ll_play_list);
        }
    }
}
