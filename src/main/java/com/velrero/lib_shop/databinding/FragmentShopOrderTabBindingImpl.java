/*
 * Concrete binding for fragment_shop_order_tab, which has no layout variables or expressions. The
 * constructor takes the root SmartRefreshLayout and the RecyclerView from mapBindings, tags the
 * root and calls invalidateAll, which marks the binding dirty and schedules a rebind.
 * executeBindings only zeroes dirtyFlags, so hasPendingBindings turns false without any view
 * changing. The flag is accessed only while holding the instance lock.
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
 * @see FragmentShopOrderTabBinding
 */
public class FragmentShopOrderTabBindingImpl extends FragmentShopOrderTabBinding {

    /**
     * null since this layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // recyclerView is placed at slot 1; slot 0, the root refreshLayout, is filled by
        // mapBindings without using this map.
        viewIdMap.put(R.id.recyclerView, 1);
    }
    /**
     * Starts fully set, then the constructor's invalidateAll leaves just 0x1L; any non-zero value
     * is reported as pending.
     */
    public long dirtyFlags = -1L;
    
    public FragmentShopOrderTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: index 0 for the root and index 1 for recyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    public FragmentShopOrderTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (SmartRefreshLayout) bindings[0]
        );
        // Drops the tag mapBindings relied on to recognise the root, before setRootTag places this
        // binding on it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run later rather than immediately.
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
            // With nothing to evaluate, executing bindings only clears the dirty state.
            this.dirtyFlags = 0;
        }
    }
}
