/*
 * A RecyclerView adapter over a mutable list of PlayOptionsBean, showing each image in item_pintu.
 * It implements ItemDragListener, so a drag helper can reorder items through onMove or remove them
 * through onItemDismiss. It forwards the drag-start, drag-end and select events to the optional
 * listeners. getData returns the live list, so the order after dragging can be read from it.
 */
package com.jalbetro.anime.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.PlayOptionsBean;
import com.jalbetro.anime.utils.GlideUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.ItemDragListener;

public class PinTuRecyclerViewAdapter extends RecyclerView.Adapter<PinTuRecyclerViewAdapter.ViewHolder> implements ItemDragListener {

    /**
     * Created in the constructor; the methods here change it only in place (clear, addAll, remove,
     * swap), so a reference taken from getData keeps tracking it.
     */
    public List<PlayOptionsBean> data;

    public ItemSelectListener itemSelectListener;
    public ItemDragEndListener itemDragEndListener;
    public ItemDragStartListener itemDragStartListener;

    public PinTuRecyclerViewAdapter() {
        data=new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pintu, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PlayOptionsBean item = data.get(position);
        // Every item must have a non-null image, because its path is read without a check.
        GlideUtil.loadImage(holder.imageView.getContext(), item.getImage().getPath(), holder.imageView);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<PlayOptionsBean> getData(){
        return data;
    }

    @Override
    public void onItemDismiss(int position) {
        // The position must be a valid index. Removing before notifying keeps the list and the
        // RecyclerView in step.
        data.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Negative positions and a target at or past the end of the list are ignored.
        if (fromPosition<0 || toPosition<0 || toPosition>=data.size()){
            return;
        }
        // Swaps only the two items. On [A,B,C], a move from 0 to 2 gives [C,B,A], while two
        // adjacent steps (0→1, then 1→2) give [B,C,A].
        Collections.swap(data,fromPosition,toPosition);
        // Rebinds every row rather than animating a single move.
        notifyDataSetChanged();
    }

    public void addItems(List<PlayOptionsBean> items) {
        if (items!=null){
            data.addAll(items);
        }
        // Notifies even when items is null, which rebinds the unchanged list.
        notifyDataSetChanged();
    }

    public void replaceData(List<PlayOptionsBean> list) {
        // A null list leaves the current data untouched. Otherwise the list is cleared and
        // refilled, and addItems sends one notification.
        if (list!=null){
            data.clear();
            addItems(list);
        }
    }

    public void setOnItemSelectListener(ItemSelectListener itemSelectListener){
        this.itemSelectListener=itemSelectListener;
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder itemView, int fromPosition) {
        if (itemDragEndListener!=null){
            itemDragEndListener.onItemDragEnd(itemView,fromPosition);
        }
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder itemView, int fromPosition) {
        if (itemDragStartListener!=null){
            itemDragStartListener.onItemDragStart(itemView,fromPosition);
        }
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder itemView) {
        if (itemSelectListener!=null){
            itemSelectListener.onItemSelect(itemView);
        }
    }

    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_photo);
        }
    }

    public interface ItemDragEndListener {
        void onItemDragEnd(RecyclerView.ViewHolder itemView, int fromPosition);
    }

    public void setOnItemDragEndListener(ItemDragEndListener itemDragEndListener) {
        this.itemDragEndListener = itemDragEndListener;
    }

    public interface ItemDragStartListener {
        void onItemDragStart(RecyclerView.ViewHolder itemView, int fromPosition);
    }

    public void setOnItemDragStartListener(ItemDragStartListener itemDragStartListener) {
        this.itemDragStartListener = itemDragStartListener;
    }


    public interface ItemSelectListener {
        void onItemSelect(RecyclerView.ViewHolder itemView);
    }
}
