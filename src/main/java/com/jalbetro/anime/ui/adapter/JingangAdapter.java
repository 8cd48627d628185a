/*
 * Shows a grid of JinGangBean entries inflated from item_jingang, each a cover image loaded by
 * Glide above a title. The caller supplies the list through setItems and a
 * JingangItemClickListener through setItemClickListener. A tap on an entry's layout is forwarded
 * to that listener with the row position. The GridLayoutManager passed to the constructor is kept
 * in a final field.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.JinGangBean;

import java.util.List;

public class JingangAdapter extends RecyclerView.Adapter<JingangAdapter.JingangViewHolder> {


    public Context context;
    public List<JinGangBean> items;

    /**
     * Only swaps the reference and does not notify the RecyclerView, so the caller must call a
     * notify method after replacing the list.
     */
    public void setItems(List<JinGangBean> items) {
        this.items = items;
    }

    /**
     * items starts null, so setItems must run before the RecyclerView first asks for the count, or
     * size() throws.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    public class JingangViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public ImageView coverView;
        public TextView titleView;


        public JingangViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_jingang_item);
            coverView = itemView.findViewById(R.id.iv_jingang);
            titleView = itemView.findViewById(R.id.tv_jingang);
        }
    }

    public JingangAdapter.JingangItemClickListener itemClickListener;

    public static interface JingangItemClickListener {
        void onItemClick(View v, int position);
    }

    public final GridLayoutManager layoutManager;

    public JingangAdapter(Context context, GridLayoutManager layoutManager) {
        this.context = context;
        this.layoutManager = layoutManager;
    }

    public void setItemClickListener(JingangAdapter.JingangItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @NonNull
    @Override
    public JingangAdapter.JingangViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jingang, parent, false);
        return new JingangAdapter.JingangViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JingangAdapter.JingangViewHolder holder, int position) {
        Glide.with(context)
             .load(items.get(position).getCover().getPath())
             .into(holder.coverView);
        holder.titleView.setText(items.get(position).getTitle());
        // The listener field is read when the tap happens, so a listener set after binding is
        // still used. The position passed on is the one captured when the row was bound.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });

    }
}
