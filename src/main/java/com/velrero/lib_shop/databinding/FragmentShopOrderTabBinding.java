/*
 * Abstract data binding for the fragment_shop_order_tab layout, exposing its RecyclerView and
 * SmartRefreshLayout. Each inflate and bind overload reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_shop_order_tab, and the non-deprecated overloads
 * pass DataBindingUtil's default component. FragmentShopOrderTabBindingImpl maps the views and
 * supplies them to this constructor, so the two fields are fixed from the moment the binding
 * exists.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrero.lib_shop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * @see FragmentShopOrderTabBindingImpl
 */
public abstract class FragmentShopOrderTabBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * _localFieldCount passes through to ViewDataBinding; the Impl uses 0 because it watches no
     * observable fields.
     */
    public FragmentShopOrderTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView,SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView =recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentShopOrderTabBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload, so both paths
        // inflate identically.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopOrderTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_shop_order_tab and returns the binding
        // registered for it, typed as FragmentShopOrderTabBinding.
        return ViewDataBinding.<FragmentShopOrderTabBinding>inflateInternal(inflater, R.layout.fragment_shop_order_tab, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentShopOrderTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and no attachment, the returned root is detached.
        return ViewDataBinding.<FragmentShopOrderTabBinding>inflateInternal(inflater, R.layout.fragment_shop_order_tab, null, false, component);
    }

    @Deprecated
    public static FragmentShopOrderTabBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to an existing view; the cast holds only for a view inflated from
        // fragment_shop_order_tab.
        return (FragmentShopOrderTabBinding) bind(component, view, R.layout.fragment_shop_order_tab);
    }

    public static FragmentShopOrderTabBinding bind(@NonNull View view) {
        // Same as bindWithComponent, using the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
