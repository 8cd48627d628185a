/*
 * Binds the shop search-history layout. inflate builds the view tree and passes its root to bind,
 * which looks up a chip group, a delete icon and a text view by id below that root and stores
 * them, with the root, in final fields. Lookups run in a fixed order, and the first absent view
 * ends binding with a NullPointerException naming its resource id, so an instance exists only when
 * all three children were found.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.velrero.lib_shop.R;

public final class LayoutShopHistorySearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvSearch;

  public LayoutShopHistorySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.ivDelete = ivDelete;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView so bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.layout_shop_history_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopHistorySearchBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so that on break it still holds the failing id; for example,
      // if chip_group is found but iv_delete is not, the exception names iv_delete and tv_search
      // is never looked up.
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a top-level view other than ConstraintLayout
      // throws ClassCastException.
      return new LayoutShopHistorySearchBinding((ConstraintLayout) rootView, chipGroup, ivDelete,
          tvSearch);
    }
    // getResourceName turns the numeric id left over from the break into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
