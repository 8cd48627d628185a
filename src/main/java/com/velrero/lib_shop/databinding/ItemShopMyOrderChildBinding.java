/*
 * Inflates item_shop_my_order_child and binds the CommonGoodsItemView it requires under a
 * ConstraintLayout root. Instances come from bind, directly or through either inflate overload,
 * and exist only when that view is found.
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

public final class ItemShopMyOrderChildBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CommonGoodsItemView viewGoods;

    public ItemShopMyOrderChildBinding(@NonNull ConstraintLayout root,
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
    public static ItemShopMyOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root must be added to a container separately
        // before it can be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopMyOrderChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives layout params from parent while still returning
        // the layout's own root for bind.
        View root = inflater.inflate(R.layout.item_shop_my_order_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopMyOrderChildBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view_goods;
            // The lookup searches below rootView; if nothing with view_goods exists there, control
            // skips to the throw.
            CommonGoodsItemView viewGoods = ViewBindings.findChildViewById(rootView, id);
            if (viewGoods == null) {
                break missingId;
            }

            return new ItemShopMyOrderChildBinding((ConstraintLayout) rootView, viewGoods);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
