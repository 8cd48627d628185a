/*
 * Binds the views of the yuanhe_info_tab layout: a ConstraintLayout root holding a tab label and a
 * line view. Both inflate overloads end in bind. bind looks up each child by id and either returns
 * a binding that holds all three views or throws, naming the first id it could not find.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;

public final class YuanheInfoTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTabText;

  @NonNull
  public final View viewLine;

  public YuanheInfoTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTabText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvTabText = tvTabText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YuanheInfoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YuanheInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters; the view is added separately below. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.yuanhe_info_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YuanheInfoTabBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. Breaking out of this block then leaves it holding the id that
    // failed, which the message below reports.
    missingId: {
      id = R.id.tv_tab_text;
      TextView tvTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new YuanheInfoTabBinding((ConstraintLayout) rootView, tvTabText, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
