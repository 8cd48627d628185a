/*
 * Binds each NewAlbumBean in a grid cell showing its cover, view count and title, read from the
 * bean's relation info. Items must be set before the RecyclerView binds, and a click on a cell's
 * container goes to OnItemClickListener with the bound position.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.AudioViewHolder> {
    public Context context;
    /**
     * getItemCount reads this list directly, so setItems has to run before the adapter is
     * attached.
     */
    public List<NewAlbumBean> items;
    public final GridLayoutManager layoutManager;
    public OnItemClickListener listener;

    public AudioAdapter(Context context, GridLayoutManager layoutManager) {
        this.context = context;
        this.layoutManager = layoutManager;
    }

    /**
     * Replaces the reference only and does not notify the adapter of the change.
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
    public AudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_audio, parent, false);
        return new AudioViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull AudioViewHolder holder, int position) {
        // The cover is loaded only when its path is non-empty; the relation info, cover and
        // statistic are dereferenced without null checks here.
        if (!TextUtils.isEmpty(items.get(position).getRelationInfo().getCover().getPath())) {
            GlideUtil.loadImage(context, items.get(position).getRelationInfo().getCover().getPath(), holder.cover);
        }
        // Appending "" turns the count into a String, so the CharSequence setText is called and
        // not the int string-resource overload.
        holder.numText.setText(items.get(position).getRelationInfo().getStatistic().getView() + "");
        holder.nameText.setText(items.get(position).getRelationInfo().getTitle());

        // The listener captures the position at bind time and is replaced each time the holder is
        // bound again.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    /**
     * All four ids must exist in item_audio.
     */
    public class AudioViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView cover;
        public TextView numText;
        public TextView nameText;
        public RelativeLayout container;

        public AudioViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_audio_item_img);
            numText = itemView.findViewById(R.id.tv_audio_item_num);
            nameText = itemView.findViewById(R.id.tv_audio_item_name);
            container = itemView.findViewById(R.id.ry_audio);

        }
    }
}
