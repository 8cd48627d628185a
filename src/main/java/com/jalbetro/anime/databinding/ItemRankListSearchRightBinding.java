/*
 * Binds the item_rank_list_search_right layout. The inflate overloads produce the RelativeLayout
 * root and pass it to bind. bind keeps the root as both rootView and container, and finds the date
 * text view by id. A missing tv_date makes bind throw a NullPointerException that names it.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;

public final class ItemRankListSearchRightBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView date;

  public ItemRankListSearchRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView date) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankListSearchRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListSearchRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_rank_list_search_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListSearchRightBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id, so it can be named after a break out of the block.
    int id;
    missingId: {
      // This cast comes first, so a root that is not a RelativeLayout fails with
      // ClassCastException before tv_date is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      // A missing tv_date is the only way to reach the exception below.
      if (date == null) {
        break missingId;
      }

      // container and rootView are one object, so changes through either field affect the same
      // view.
      return new ItemRankListSearchRightBinding((RelativeLayout) rootView, container, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
