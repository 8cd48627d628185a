/*
 * Abstract data binding for the fragment_comment_tab layout that exposes its RecyclerView and its
 * SmartRefreshLayout. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_comment_tab, and the non-deprecated overloads pass
 * in DataBindingUtil's default component. FragmentCommentTabBindingImpl locates the two views and
 * hands them to this constructor.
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
 * @see FragmentCommentTabBindingImpl
 */
public abstract class FragmentCommentTabBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the Impl passes 0 because it observes no
     * fields.
     */
    public FragmentCommentTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView,SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView =recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentCommentTabBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so both entry points
        // use the same inflation call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommentTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding registered for it, typed
        // here as FragmentCommentTabBinding.
        return ViewDataBinding.<FragmentCommentTabBinding>inflateInternal(inflater, R.layout.fragment_comment_tab, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentCommentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above with no parent and no attachment, so the returned root is
        // detached.
        return ViewDataBinding.<FragmentCommentTabBinding>inflateInternal(inflater, R.layout.fragment_comment_tab, null, false, component);
    }

    @Deprecated
    public static FragmentCommentTabBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Works on a view that already exists; the cast holds only if that view was inflated from
        // fragment_comment_tab.
        return (FragmentCommentTabBinding) bind(component, view, R.layout.fragment_comment_tab);
    }

    public static FragmentCommentTabBinding bind(@NonNull View view) {
        // Uses the default component, unlike bindWithComponent, where the caller chooses it.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
