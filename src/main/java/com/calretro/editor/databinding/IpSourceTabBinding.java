/*
 * Holds the views of one tab item. Inflate builds R.layout.ip_source_tab, and bind pulls the tab
 * TextView and the line View out of the ConstraintLayout root into final fields. If either child
 * is missing, bind raises NullPointerException naming its ID.
 */
package com.calretro.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calretro.editor.R;

public final class IpSourceTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tabText;

  /**
   * This is typed as a plain View, so any view class placed under view_line will bind.
   */
  @NonNull
  public final View viewLine;

  public IpSourceTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabText,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tabText = tabText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpSourceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpSourceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterward by addView, not by the inflater, so a true flag with a
    // null parent throws.
    View root = inflater.inflate(R.layout.ip_source_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpSourceTabBinding bind(@NonNull View rootView) {
    int id;
    // The order is tv_tab_text, then view_line. id is updated before each lookup, so a break
    // reports the view that failed.
    missingId: {
      id = R.id.tv_tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new IpSourceTabBinding((ConstraintLayout) rootView, tabText, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
