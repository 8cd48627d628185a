/*
 * Binds a grid of album cells, where each AlbumDataModel's type picks either a media cell (type 1)
 * or an "add" cell (type 2). The caller builds the adapter with the grid's GridLayoutManager, then
 * calls setItems and setListener before the RecyclerView binds. The layout manager's width and
 * span count set each cell's height at bind time. Clicks are passed to OnItemActionListener with
 * the position captured when the holder was bound: show and delete for media cells, add for the
 * add cell.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.bean.AlbumDataModel;

import java.util.List;

public class AlbumRecyclerAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * getItemCount and getItemViewType read this list directly, so it must be set before the
     * RecyclerView first asks for a count.
     */
    public List<AlbumDataModel> items;
    /**
     * Read only in onBindViewHolder, to size each cell from the grid's current width and span
     * count.
     */
    public final GridLayoutManager layoutManager;
    public OnItemActionListener listener;

    public AlbumRecyclerAdapter(Context context, GridLayoutManager layoutManager) {
        this.context = context;
        this.layoutManager = layoutManager;
    }

    /**
     * Swaps the list reference only; the caller has to notify the adapter for the grid to redraw.
     */
    public void setItems(List<AlbumDataModel> items) {
        this.items = items;
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }


    /**
     * Each callback gets the clicked view and the adapter position that was current when the cell
     * was bound.
     */
    public interface OnItemActionListener {
        /**
         * 点击查看 相册内的图片
         *
         * @param view
         * @param position
         */
        void onItemShowClick(View view, int position);

        /**
         * 点击删除
         *
         * @param view
         * @param position
         */
        void onItemDeleteClick(View view, int position);

        /**
         * 点击添加
         *
         * @param view
         * @param position
         */
        void onItemAddClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type field is used as the view type, so it has to be 1 or 2 to match a
        // case in onCreateViewHolder.
        return items.get(position).type;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 1: 图片, 2: 添加
        switch (viewType) {
            case 1:
                return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_album_image, parent, false));
            case 2:
                return new AddViewHolder(LayoutInflater.from(context).inflate(R.layout.item_album_add, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // 设置正方形 宽高
        holder.itemView.getLayoutParams().height = layoutManager.getWidth() / layoutManager.getSpanCount() - 30;
        if (holder instanceof ImageViewHolder) {
            // Glide loads the item's URL straight into the cell's image view.
            RequestBuilder<Drawable> builder = Glide.with(context).load(items.get(position).getUrl());
            ImageViewHolder vh = (ImageViewHolder) holder;
            builder.into(vh.image);
            // Both branches set visibility because a recycled holder may still show the flag from
            // a video item bound earlier.
            if (items.get(position).isVideo()) {
                vh.videoFlag.setVisibility(View.VISIBLE);
            } else {
                vh.videoFlag.setVisibility(View.GONE);
            }
            // The anonymous listener captures the bound position, and a new one replaces the old
            // listener each time the holder is bound.
            vh.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemShowClick(v, position);
                    }
                }
            });

            vh.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemDeleteClick(v, position);
                    }
                }
            });
        } else if (holder instanceof AddViewHolder) {
            AddViewHolder vh = (AddViewHolder) holder;
            Drawable drawable = ((AddViewHolder) holder).addIcon.getDrawable();
            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other drawables loaded from the same resource.
            drawable = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTint(drawable, context.getResources()
                    .getColor(R.color.line_bg));
            vh.addIcon.setImageDrawable(drawable);
            vh.addLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemAddClick(v, position);
                    }
                }
            });
        }
    }

    /**
     * Holder for view type 1; the three ids must exist in item_album_image.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView deleteButton;
        public ImageView videoFlag;

        public ImageViewHolder(View itemView) {
            super(itemView);
            deleteButton = itemView.findViewById(R.id.iv_delete);
            image = itemView.findViewById(R.id.iv_img);
            videoFlag = itemView.findViewById(R.id.iv_isvideo);
        }
    }

    /**
     * Holder for view type 2; the ids must exist in item_album_add.
     */
    public class AddViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout addLayout;
        public ImageView addIcon;

        public AddViewHolder(View itemView) {
            super(itemView);
            addLayout = itemView.findViewById(R.id.ll_add);
            addIcon = itemView.findViewById(R.id.iv_add);
        }
    }
}
