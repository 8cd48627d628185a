/*
 * Inflates the item_pick_goods_person layout and holds typed references to its root LinearLayout
 * and the three child views it requires. Callers either use one of the two inflate overloads,
 * which both end in bind, or call bind directly on a view inflated elsewhere. bind looks up each
 * child by ID and refuses to build the binding if any is absent, so every field is non-null once
 * an instance exists.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;

public final class ItemPickGoodsPersonBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView llSelect;

    @NonNull
    public final TextView tvContent;

    public ItemPickGoodsPersonBinding(@NonNull LinearLayout root, @NonNull ImageView ivEdit,
            @NonNull ImageView llSelect, @NonNull TextView tvContent) {
        this.root = root;
        this.ivEdit = ivEdit;
        this.llSelect = llSelect;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPickGoodsPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPickGoodsPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater derive layout params from
        // parent while returning the inflated root itself rather than parent, which is the view
        // bind must receive.
        View root = inflater.inflate(R.layout.item_pick_goods_person, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPickGoodsPersonBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and id always holds the ID being tried, so a break leaves
        // the first absent view's ID for the error message below.
        missingId: {
            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.ll_select;
            ImageView llSelect = ViewBindings.findChildViewById(rootView, id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new ItemPickGoodsPersonBinding((LinearLayout) rootView, ivEdit, llSelect,
                    tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
