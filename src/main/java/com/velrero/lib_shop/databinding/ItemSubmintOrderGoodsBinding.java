/*
 * Inflates item_submint_order_goods and binds a single required CommonGoodsItemView under a
 * ConstraintLayout root. bind either returns a binding whose two fields are both non-null or
 * throws a NullPointerException naming the view_goods resource.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;
import com.velrero.lib_shop.widget.CommonGoodsItemView;

public final class ItemSubmintOrderGoodsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CommonGoodsItemView viewGoods;

    public ItemSubmintOrderGoodsBinding(@NonNull ConstraintLayout root,
            @NonNull CommonGoodsItemView viewGoods) {
        this.root = root;
        this.viewGoods = viewGoods;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSubmintOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same layout with no container: nothing is attached and no parent layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubmintOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_submint_order_goods, parent, false);
        // attachToParent true is honoured here by addView, which requires parent to be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubmintOrderGoodsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view_goods;
            CommonGoodsItemView viewGoods = ViewBindings.findChildViewById(rootView, id);
            if (viewGoods == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if bind is given a view of
            // another type.
            return new ItemSubmintOrderGoodsBinding((ConstraintLayout) rootView, viewGoods);
        }
        // Only one ID is tried, so id here is always R.id.view_goods.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
