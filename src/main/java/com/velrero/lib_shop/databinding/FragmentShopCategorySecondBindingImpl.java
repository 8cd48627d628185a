/*
 * Concrete binding for fragment_shop_category_second, whose layout has no variables or
 * expressions. Unlike the abstract parent, it also exposes the root, a NestedScrollableHost taken
 * from slot 0 of the mapped views. The constructor tags the root and calls invalidateAll, which
 * sets dirtyFlags and requests a rebind; executeBindings just clears the flags under the instance
 * lock, so no view is ever updated.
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
import com.almevio.framework.weights.NestedScrollableHost;

/**
 * @see FragmentShopCategorySecondBinding
 */
public class FragmentShopCategorySecondBindingImpl extends FragmentShopCategorySecondBinding {

    /**
     * null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The id here is recycler_view, and it maps to slot 1; the root fills slot 0 through
        // mapBindings without going through this map.
        viewIdMap.put(R.id.recycler_view, 1);
    }
    /**
     * -1L marks everything dirty until the constructor's invalidateAll sets 0x1L; zero means
     * nothing is pending.
     */
    public long dirtyFlags = -1L;
    
    /**
     * The root view, which is declared only on this Impl class, so callers holding the abstract
     * type cannot see it.
     */
    @NonNull
    public final NestedScrollableHost nestedScrollableHost;

    public FragmentShopCategorySecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 2 gives index 0 for the root and index 1 for the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    public FragmentShopCategorySecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
        // The cast requires the layout root to be a NestedScrollableHost; any other root type
        // fails here.
        this.nestedScrollableHost = (NestedScrollableHost) bindings[0];
        // Clears the tag mapBindings used to identify the root, so that setRootTag can store this
        // binding there.
        this.nestedScrollableHost.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass instead of running it here.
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
            // No expressions exist, so executing bindings only resets the dirty flag.
            this.dirtyFlags = 0;
        }
    }
}
