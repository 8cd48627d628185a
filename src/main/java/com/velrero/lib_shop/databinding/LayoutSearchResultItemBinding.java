/*
 * Wraps the inflated search-result item layout, whose only exposed view is its ConstraintLayout
 * root; inflate builds the view tree from the layout resource and hands it to bind, which checks
 * and casts that root.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrero.lib_shop.R;

public final class LayoutSearchResultItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutSearchResultItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply its layout params; attaching is done
    // separately below, so the returned binding is the same either way.
    View root = inflater.inflate(R.layout.layout_search_result_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultItemBinding bind(@NonNull View rootView) {
    // Makes a null root fail at once with the message rootView instead of yielding a binding that
    // holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new LayoutSearchResultItemBinding((ConstraintLayout) rootView);
  }
}
