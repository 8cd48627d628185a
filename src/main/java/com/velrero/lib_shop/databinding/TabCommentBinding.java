/*
 * Binds the comment tab layout, whose ConstraintLayout root also serves as llContainer and holds
 * one text view. inflate builds the tree and hands the root to bind, which takes llContainer
 * directly from the root and looks up only tv_tab_text by id; if that view is absent, a
 * NullPointerException names it.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;

public final class TabCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvTabText;

  public TabCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llContainer, @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching is a separate addView
    // call that needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCommentBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the missing child view.
    int id;
    missingId: {
      // llContainer is the root itself cast to ConstraintLayout, so it and rootView are the same
      // object; a root of another type throws ClassCastException here.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      // tv_tab_text is the only id this method checks, so it is the only name the exception can
      // report.
      id = R.id.tv_tab_text;
      TextView tvTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText == null) {
        break missingId;
      }

      // The root is cast again for the rootView field.
      return new TabCommentBinding((ConstraintLayout) rootView, llContainer, tvTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
