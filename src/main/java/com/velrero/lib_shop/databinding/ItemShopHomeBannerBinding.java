/*
 * Inflates item_shop_home_banner and binds its one required child, an ImageView held as ivCover,
 * under a RelativeLayout root. bind returns the binding when the image is found and otherwise
 * throws a NullPointerException naming the missing ID.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;

public final class ItemShopHomeBannerBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView ivCover;

    public ItemShopHomeBannerBinding(@NonNull RelativeLayout root, @NonNull ImageView ivCover) {
        this.root = root;
        this.ivCover = ivCover;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemShopHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards keeps the return value the banner's
        // own root, which bind needs for its cast; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_shop_home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopHomeBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With one lookup, the label block has a single exit: a null ivCover skips straight to
            // the throw.
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            return new ItemShopHomeBannerBinding((RelativeLayout) rootView, ivCover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
