/*
 * Abstract data binding for the fragment_no_comment layout, giving typed access to its
 * RecyclerView and SmartRefreshLayout. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_no_comment, and
 * the non-deprecated ones pass DataBindingUtil's default component. FragmentNoCommentBindingImpl
 * finds the two views and hands them to this constructor.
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
 * @see FragmentNoCommentBindingImpl
 */
public abstract class FragmentNoCommentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * _localFieldCount is forwarded to ViewDataBinding unchanged; the Impl supplies 0 because no
     * observable fields are tracked.
     */
    public FragmentNoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView,SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView =recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentNoCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload so both entry points inflate
        // the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNoCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_no_comment and returns the binding registered
        // for that id, typed as FragmentNoCommentBinding.
        return ViewDataBinding.<FragmentNoCommentBinding>inflateInternal(inflater, R.layout.fragment_no_comment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentNoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the returned root detached.
        return ViewDataBinding.<FragmentNoCommentBinding>inflateInternal(inflater, R.layout.fragment_no_comment, null, false, component);
    }

    @Deprecated
    public static FragmentNoCommentBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists; the cast holds only for a view inflated from
        // fragment_no_comment.
        return (FragmentNoCommentBinding) bind(component, view, R.layout.fragment_no_comment);
    }

    public static FragmentNoCommentBinding bind(@NonNull View view) {
        // Same as bindWithComponent, except that the default component is used.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
