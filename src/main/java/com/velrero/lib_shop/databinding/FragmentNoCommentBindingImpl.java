/*
 * Concrete binding for fragment_no_comment, which has no variables or binding expressions.
 * Construction maps the views, tags the root and calls invalidateAll, which sets dirtyFlags and
 * schedules a rebind. executeBindings only resets dirtyFlags to 0, so pending bindings go from
 * true to false with no view updates. Every access to dirtyFlags is synchronized on the instance.
 */
package com.velrero.lib_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrero.lib_shop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * @see FragmentNoCommentBinding
 */
public class FragmentNoCommentBindingImpl extends FragmentNoCommentBinding {

    /**
     * null: no layouts are included in this one.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // recyclerView is stored at slot 1; slot 0 holds the root refreshLayout, which mapBindings
        // finds without this map.
        viewIdMap.put(R.id.recyclerView, 1);
    }
    /**
     * All bits set until invalidateAll in the constructor narrows it to 0x1L; non-zero means a
     * rebind is still pending.
     */
    public long dirtyFlags = -1L;
    
    public FragmentNoCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 2 covers the root at index 0 and recyclerView at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    public FragmentNoCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (SmartRefreshLayout) bindings[0]
        );
        // Removes the root's mapping tag so that setRootTag can store this binding on the root in
        // its place.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // Queues executeBindings to run later instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated, so executing bindings only clears the dirty state.
            this.dirtyFlags = 0;
        }
    }
}
