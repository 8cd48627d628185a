/*
 * Binds a list of albums into rows of the elite layout, each showing a cover image, a view count
 * and a title, and forwards taps on a row to a listener with that row's position. The album list
 * and the listener are set from outside through setBeans and setOnItemClickListener. setBeans has
 * to be called before the RecyclerView lays out its rows, because getItemCount reads the list size
 * directly. The grid layout manager passed to the constructor is kept in a field and is not read
 * anywhere in this class.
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
 * 更多精选数据
 */
public class EliteListAdapter extends RecyclerView.Adapter<EliteListAdapter.EliteViewHolder> {

    /**
     * Used both to inflate item views and as the owner of each Glide request.
     */
    public Context context;

    public EliteItemClickListener itemClickListener;

    public List<NewAlbumBean> beans;

    public final GridLayoutManager layoutManager;


    public EliteListAdapter(Context context, GridLayoutManager layoutManager) {
        this.context = context;
        this.layoutManager = layoutManager;
    }


    @NonNull
    @Override
    public EliteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself; the parent is
        // passed so the layout params from item_elite are still applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_elite, parent, false);
        return new EliteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EliteViewHolder holder, int position) {
        // Rows whose album has no relation info are cleared: text, image and click listener are
        // reset so the row shows nothing from an album it was bound to before.
        if (beans.get(position).getRelationInfo() == null) {
            Glide.with(context).clear(holder.coverImage);
            holder.numText.setText("");
            holder.titleText.setText("");
            holder.container.setOnClickListener(null);
            return;
        }

        // An empty cover path skips the Glide load, while the count and title below are still
        // written.
        if (!TextUtils.isEmpty(beans.get(position).getRelationInfo().getCover().getPath())) {
            Glide.with(context).load(beans.get(position).getRelationInfo().getCover().getPath()).into(holder.coverImage);
        }
        // Concatenating with "" turns the count into text, so setText does not treat an int value
        // as a string resource id.
        holder.numText.setText(beans.get(position).getRelationInfo().getStatistic().getView() + "");
        holder.titleText.setText(beans.get(position).getRelationInfo().getTitle());

        // A new listener is set on every bind and replaces the one from this holder's earlier
        // binding; it reports the position captured at bind time.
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
     * Finds the four child views of item_elite once per inflated view, so binding does not search
     * the view tree again.
     */
    public class EliteViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView coverImage;

        public TextView numText;

        public TextView titleText;

        public RelativeLayout container;


        public EliteViewHolder(View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.iv_elite_item_img);
            numText = itemView.findViewById(R.id.tv_elite_item_num);
            titleText = itemView.findViewById(R.id.tv_elite_item_name);
            container = itemView.findViewById(R.id.rl_elite);
        }
    }


    /**
     * Row count is the size of the list last passed to setBeans.
     */
    @Override
    public int getItemCount() {
        return beans.size();
    }


    /**
     * Stores the reference only; the caller has to notify the adapter for the rows to be redrawn.
     */
    public void setBeans(List<NewAlbumBean> beans) {
        this.beans = beans;
    }


    public void setOnItemClickListener(EliteItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Row tap callback; the position indexes into the same list that was given to setBeans.
     */
    public interface EliteItemClickListener {
        void onItemClick(View view, int postion);
    }

}
