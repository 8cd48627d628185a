/*
 * Binds the item_rank_list_search_left layout. The inflate overloads produce the RelativeLayout
 * root and pass it to bind. bind keeps the root twice, as rootView and as container, and finds the
 * date text view by id. A missing tv_date makes bind throw a NullPointerException with that
 * resource name.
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

public final class ItemRankListSearchLeftBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView date;

  public ItemRankListSearchLeftBinding(@NonNull RelativeLayout rootView,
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
  public static ItemRankListSearchLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is detached with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListSearchLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it is added below and
    // must be non-null.
    View root = inflater.inflate(R.layout.item_rank_list_search_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListSearchLeftBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way, so the message after the block can name it.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before tv_date is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      // tv_date is the only lookup, so it is the only id the exception can name.
      if (date == null) {
        break missingId;
      }

      // rootView and container are the same object, so the three fields refer to two distinct
      // views.
      return new ItemRankListSearchLeftBinding((RelativeLayout) rootView, container, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
