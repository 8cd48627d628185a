/*
 * Inflates the item_select_goods_param layout and exposes its RelativeLayout root plus six
 * required descendants: two containers, a rounded cover image and three text views. bind resolves
 * the six IDs one after another and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first ID that could not be found. The two inflate
 * overloads differ only in whether a parent is supplied, and both return whatever bind produces.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSelectGoodsParamBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout clContent;

    @NonNull
    public final ConstraintLayout clGoods;

    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvGoodsTitle;

    @NonNull
    public final TextView tvNoGoods;

    public ItemSelectGoodsParamBinding(@NonNull RelativeLayout root,
            @NonNull RelativeLayout clContent, @NonNull ConstraintLayout clGoods,
            @NonNull RoundedImageView ivCover, @NonNull TextView tvGoodsPrice,
            @NonNull TextView tvGoodsTitle, @NonNull TextView tvNoGoods) {
        this.root = root;
        this.clContent = clContent;
        this.clGoods = clGoods;
        this.ivCover = ivCover;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvNoGoods = tvNoGoods;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSelectGoodsParamBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to derive layout params from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectGoodsParamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_goods_param, parent, false);
        // Attaching is done here, after inflation, instead of by the inflater, so the value handed
        // to bind is always the inflated layout root; parent must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectGoodsParamBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_content;
            // findChildViewById searches only below rootView, so an ID placed on the root view
            // itself would not be found here.
            RelativeLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_goods;
            ConstraintLayout clGoods = ViewBindings.findChildViewById(rootView, id);
            if (clGoods == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_goods_price;
            TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_title;
            TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsTitle == null) {
                break missingId;
            }

            id = R.id.tv_no_goods;
            TextView tvNoGoods = ViewBindings.findChildViewById(rootView, id);
            if (tvNoGoods == null) {
                break missingId;
            }

            return new ItemSelectGoodsParamBinding((RelativeLayout) rootView, clContent, clGoods,
                    ivCover, tvGoodsPrice, tvGoodsTitle, tvNoGoods);
        }
        // getResourceName turns the integer ID into its full resource name, so the message reads
        // as package:id/name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
