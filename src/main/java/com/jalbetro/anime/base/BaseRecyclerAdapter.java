/*
 * Serves a RecyclerView with a single view type: each holder gets a fresh copy of layoutId, and
 * each bind looks up the item at its position and passes it to the subclass's three-argument
 * overload.
 */
package com.jalbetro.anime.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A one-layout list adapter: each item of the list is bound into an inflated layoutId by
 * onBindViewHolder(holder, item, position).
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Stored as given; a null list counts as zero items, and changes made to it appear after a
     * notify call.
     */
    protected List<T> list;
    private final int layoutId;

    public BaseRecyclerAdapter(List<T> list, @LayoutRes int layoutId) {
        this.list = list;
        this.layoutId = layoutId;
    }

    public abstract void onBindViewHolder(BaseViewHolder holder, T item, int position);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached here, because RecyclerView adds the view itself; parent is passed only for
        // its layout params.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        onBindViewHolder(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
