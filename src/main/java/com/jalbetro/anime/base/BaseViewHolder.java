/*
 * Each setter finds the child by id on every call, casts it to TextView and returns the holder, so
 * calls chain, as in holder.text(a, x).textColorId(b, c).
 */
package com.jalbetro.anime.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of BaseRecyclerAdapter: sets texts and text colours of the item's child views by id.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public BaseViewHolder text(@IdRes int id, CharSequence text) {
        ((TextView) itemView.findViewById(id)).setText(text);
        return this;
    }

    public BaseViewHolder textColorId(@IdRes int id, @ColorRes int colorId) {
        ((TextView) itemView.findViewById(id)).setTextColor(ContextCompat.getColor(itemView.getContext(), colorId));
        // Returned so calls can be chained.
        return this;
    }
}
