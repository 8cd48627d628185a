/*
 * Binds albums into rows of the audio layout with a cover, a view count and a title, and forwards
 * taps on a row to a listener with its position. It works like the elite list adapter, but also
 * checks the cover object for null before reading its path, and on rows without relation info it
 * empties the image drawable as well as clearing the Glide request. The album list must be set
 * through setBeans before the list is shown, as getItemCount reads its size. The grid layout
 * manager given to the constructor is only stored.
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

import com.bumptech.glide.Glide;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 专辑
 */
public class FloorAudioAdapter extends RecyclerView.Adapter<FloorAudioAdapter.AudioViewHolder> {

    /**
     * Used to inflate rows and to own the Glide requests.
     */
    public Context context;

    public AudioItemClickListener itemClickListener;

    public List<NewAlbumBean> beans;

    public final GridLayoutManager layoutManager;


    public FloorAudioAdapter(Context context, GridLayoutManager layoutManager) {
        this.context = context;
        this.layoutManager = layoutManager;
    }


    @NonNull
    @Override
    public AudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, so RecyclerView can add the view while item_audio's layout
        // params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_audio, parent, false);
        return new AudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AudioViewHolder holder, int position) {
        // Rows whose album has no relation info are cleared, so no earlier text, image or click
        // listener stays on them.
        if (beans.get(position).getRelationInfo() == null) {
            // Clearing the Glide request first stops an earlier load that is still running from
            // filling this row after it has been blanked.
            Glide.with(context).clear(holder.coverImage);
            holder.coverImage.setImageDrawable(null);
            holder.numText.setText("");
            holder.titleText.setText("");
            holder.container.setOnClickListener(null);
            return;
        }
        // A null cover or an empty path skips only the image load; the count and title below are
        // still written.
        if (beans.get(position).getRelationInfo().getCover() != null) {
            if (!TextUtils.isEmpty(beans.get(position).getRelationInfo().getCover().getPath())) {
                Glide.with(context).load(beans.get(position).getRelationInfo().getCover().getPath()).into(holder.coverImage);
            }
        }
        // Concatenation turns the view count into text, so setText does not read it as a resource
        // id.
        holder.numText.setText(beans.get(position).getRelationInfo().getStatistic().getView() + "");
        holder.titleText.setText(beans.get(position).getRelationInfo().getTitle());
        // Replaced on each bind; reports the position captured when the row was bound.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, position);
                }
            }
        });
    }


    /**
     * Caches the cover, count, title and container views of item_audio, found once per inflated
     * view.
     */
    public class AudioViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView coverImage;

        public TextView numText;

        public TextView titleText;

        public RelativeLayout container;

        public AudioViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_audio_item_img);
            numText = itemView.findViewById(R.id.tv_audio_item_num);
            titleText = itemView.findViewById(R.id.tv_audio_item_name);
            container = itemView.findViewById(R.id.ry_audio);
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
     * Stores the reference only; the caller has to notify the adapter after changing it.
     */
    public void setBeans(List<NewAlbumBean> beans) {
        this.beans = beans;
    }

    public void setItemClickListener(AudioItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Tap callback; the position indexes into the list given to setBeans.
     */
    public interface AudioItemClickListener {
        void onItemClick(View view, int postion);
    }
}
