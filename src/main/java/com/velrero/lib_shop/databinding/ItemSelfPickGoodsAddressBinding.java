/*
 * Inflates item_self_pick_goods_address and keeps its RelativeLayout root with three required
 * descendants: an image view named llSelect and two address text views. bind checks the three IDs
 * in order, llSelect, tvAddress, then tvAddressDetail. It stops at the first one not found and
 * throws with that ID's resource name. Both inflate overloads end in bind, so inflating and
 * binding an existing view give the same kind of result.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;

public final class ItemSelfPickGoodsAddressBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView llSelect;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressDetail;

    public ItemSelfPickGoodsAddressBinding(@NonNull RelativeLayout root,
            @NonNull ImageView llSelect, @NonNull TextView tvAddress,
            @NonNull TextView tvAddressDetail) {
        this.root = root;
        this.llSelect = llSelect;
        this.tvAddress = tvAddress;
        this.tvAddressDetail = tvAddressDetail;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSelfPickGoodsAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelfPickGoodsAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so layout params can be generated from it; attach stays false so
        // the inflater returns the item root rather than parent.
        View root = inflater.inflate(R.layout.item_self_pick_goods_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelfPickGoodsAddressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_select;
            ImageView llSelect = ViewBindings.findChildViewById(rootView, id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_address_detail;
            TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressDetail == null) {
                break missingId;
            }

            // All three lookups returned non-null views by this point, which is what lets the
            // constructor's NonNull parameters hold.
            return new ItemSelfPickGoodsAddressBinding((RelativeLayout) rootView, llSelect,
                    tvAddress, tvAddressDetail);
        }
        // Example: if tv_address is absent, llSelect was found, id was overwritten with
        // R.id.tv_address, and the message names that ID, not ll_select.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
