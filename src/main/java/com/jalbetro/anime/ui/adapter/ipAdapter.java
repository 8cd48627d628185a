/*
 * Binds IP cells from NewAlbumBean items into ItemIpBinding views. Each cell shows the title and
 * cover of the album's relation info, with the cover loaded through GlideUtil. Clicks on a cell's
 * layout go to the registered ItemClickListener with the current adapter position. The caller
 * supplies the list through setData and notifies the adapter of changes itself.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbetro.anime.databinding.ItemIpBinding;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.utils.GlideUtil;

import java.util.List;

/**
 * IP cells (cover and name of each album's relation info), for the home IP row and the IP lists.
 */
public class ipAdapter extends RecyclerView.Adapter<ipAdapter.IpViewHolder> {

    public Context context;
    /**
     * Null until setData; getItemCount treats null as empty.
     */
    public List<NewAlbumBean> albums;
    /**
     * Optional; a click does nothing while it is null.
     */
    public ItemClickListener itemClickListener;

    public ipAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list; callers notify the change themselves.
     */
    public void setData(List<NewAlbumBean> albums) {
        this.albums = albums;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public IpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IpViewHolder(ItemIpBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IpViewHolder holder, int position) {
        NewAlbumBean album = albums.get(position);
        // Without relation info the title and cover are left as they are. A recycled cell can
        // therefore still show what it held before.
        if (album.getRelationInfo() != null) {
            holder.binding.tvIp.setText(album.getRelationInfo().getTitle());
            // A missing cover skips the image load but keeps the title.
            if (album.getRelationInfo().getCover() != null) {
                GlideUtil.loadImage(context, album.getRelationInfo().getCover().getPath(), holder.binding.ivIp);
            }
        }
        // Each bind replaces the click listener, so a reused cell never reports an older item.
        holder.binding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read at click time and is -1 (NO_POSITION) once the item has
                    // been removed.
                    itemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero while albums is null, so binding never touches a null list.
        return albums == null ? 0 : albums.size();
    }

    /**
     * Keeps the binding so cells are bound without view lookups.
     */
    public static class IpViewHolder extends RecyclerView.ViewHolder {
        public final ItemIpBinding binding;

        public IpViewHolder(ItemIpBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Gets the tapped layout view and its adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
