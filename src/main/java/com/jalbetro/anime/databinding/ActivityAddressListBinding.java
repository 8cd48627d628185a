/*
 * Ties the address-list layout, a list inside a refresh container with a title bar and an add
 * button, to typed fields. The inflate methods inflate the layout and hand its root to bind. bind
 * looks up the four required children in order, throws on the first one that is missing, and
 * otherwise builds the holder around a LinearLayout root.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;
import com.velrero.lib_shop.databinding.AppTitleWhiteBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAddressListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AppTitleWhiteBinding titleBar;

    @NonNull
    public final TextView tvAddAddress;

    public ActivityAddressListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull AppTitleWhiteBinding titleBar,
            @NonNull TextView tvAddAddress) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvAddAddress = tvAddAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_address_list, parent, false);
        // Attaching needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Fail-fast lookups: id tracks the current lookup, so the error after the block names
            // the first absent view. The order checked is recyclerView, refreshLayout, title_bar,
            // then tv_add_address.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The included title layout is wrapped in its own binding before the last lookup, so
            // callers reach its children through titleBar.
            AppTitleWhiteBinding binding_titleBar = AppTitleWhiteBinding.bind(titleBar);

            id = R.id.tv_add_address;
            TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddAddress == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of any other class throws
            // ClassCastException here.
            return new ActivityAddressListBinding((LinearLayout) rootView, recyclerView, refreshLayout,
                    binding_titleBar, tvAddAddress);
        }
        // Reached only through a break; the failing id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
