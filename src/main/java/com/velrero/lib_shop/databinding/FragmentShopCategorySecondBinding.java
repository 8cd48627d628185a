/*
 * Abstract data binding for the fragment_shop_category_second layout, exposing only its
 * RecyclerView. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_shop_category_second, and the non-deprecated
 * overloads supply DataBindingUtil's default component. FragmentShopCategorySecondBindingImpl
 * locates the RecyclerView and also keeps the root view in a field of its own.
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

/**
 * @see FragmentShopCategorySecondBindingImpl
 */
public abstract class FragmentShopCategorySecondBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount goes to ViewDataBinding; the Impl passes 0 because it observes nothing.
     */
    public FragmentShopCategorySecondBinding(Object _bindingComponent, View _root
        , int _localFieldCount, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView =recyclerView;
    }

    @NonNull
    public static FragmentShopCategorySecondBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so this overload and the four-argument one share
        // the same inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopCategorySecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopCategorySecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns its registered binding, typed as
        // FragmentShopCategorySecondBinding.
        return ViewDataBinding.<FragmentShopCategorySecondBinding>inflateInternal(inflater, R.layout.fragment_shop_category_second, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentShopCategorySecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the returned root is detached.
        return ViewDataBinding.<FragmentShopCategorySecondBinding>inflateInternal(inflater, R.layout.fragment_shop_category_second, null, false, component);
    }

    @Deprecated
    public static FragmentShopCategorySecondBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // For a view that is already inflated; the cast holds only when the view came from
        // fragment_shop_category_second.
        return (FragmentShopCategorySecondBinding) bind(component, view, R.layout.fragment_shop_category_second);
    }

    public static FragmentShopCategorySecondBinding bind(@NonNull View view) {
        // Uses the default component rather than a component chosen by the caller.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
