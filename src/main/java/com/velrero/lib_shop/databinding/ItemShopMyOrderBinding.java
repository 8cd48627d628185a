/*
 * Inflates the item_shop_my_order layout and exposes its ConstraintLayout root plus ten required
 * descendants: a LinearLayout container, eight text views and a plain View held as viewLine. bind
 * looks the ten IDs up in a fixed order, from llContent to viewLine, and the first one that
 * returns null ends the search. The error then names that ID's resource, and views later in the
 * order are not checked. When every lookup succeeds, the binding is built with the root cast to
 * ConstraintLayout, so all eleven fields are non-null from then on. Both inflate overloads route
 * through bind.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;

public final class ItemShopMyOrderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvBtnLeft;

    @NonNull
    public final TextView tvBtnRight;

    @NonNull
    public final TextView tvOrderAmount;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvOrderTitle;

    @NonNull
    public final TextView tvSelfGet;

    @NonNull
    public final TextView tvTotalCount;

    @NonNull
    public final View viewLine;

    public ItemShopMyOrderBinding(@NonNull ConstraintLayout root,
            @NonNull LinearLayout llContent, @NonNull TextView tvBtnLeft,
            @NonNull TextView tvBtnRight, @NonNull TextView tvOrderAmount,
            @NonNull TextView tvOrderNum, @NonNull TextView tvOrderStatus,
            @NonNull TextView tvOrderTitle, @NonNull TextView tvSelfGet,
            @NonNull TextView tvTotalCount, @NonNull View viewLine) {
        this.root = root;
        this.llContent = llContent;
        this.tvBtnLeft = tvBtnLeft;
        this.tvBtnRight = tvBtnRight;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderTitle = tvOrderTitle;
        this.tvSelfGet = tvSelfGet;
        this.tvTotalCount = tvTotalCount;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemShopMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the returned root is not in any view hierarchy
        // yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopMyOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the inflated ConstraintLayout rather than
        // parent; parent still supplies layout params when non-null.
        View root = inflater.inflate(R.layout.item_shop_my_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopMyOrderBinding bind(@NonNull View rootView) {
        // Declared before the block so the throw after it can read whichever ID was being resolved
        // when a lookup failed.
        int id;
        missingId: {
            id = R.id.ll_content;
            // findChildViewById's result is assigned to a LinearLayout here, so a view with this
            // ID of another type raises ClassCastException instead of reaching the null check.
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_btn_left;
            TextView tvBtnLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnLeft == null) {
                break missingId;
            }

            id = R.id.tv_btn_right;
            TextView tvBtnRight = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnRight == null) {
                break missingId;
            }

            id = R.id.tv_order_amount;
            TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderAmount == null) {
                break missingId;
            }

            id = R.id.tv_order_num;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_order_status;
            TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tv_order_title;
            TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTitle == null) {
                break missingId;
            }

            id = R.id.tv_self_get;
            TextView tvSelfGet = ViewBindings.findChildViewById(rootView, id);
            if (tvSelfGet == null) {
                break missingId;
            }

            id = R.id.tv_total_count;
            TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCount == null) {
                break missingId;
            }

            id = R.id.view_line;
            // viewLine is typed as plain View, so any view class carrying this ID is accepted.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemShopMyOrderBinding((ConstraintLayout) rootView, llContent, tvBtnLeft,
                    tvBtnRight, tvOrderAmount, tvOrderNum, tvOrderStatus, tvOrderTitle, tvSelfGet,
                    tvTotalCount, viewLine);
        }
        // Example: if tv_order_status is absent, the six earlier lookups have passed, id now holds
        // R.id.tv_order_status, and the last three IDs are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
