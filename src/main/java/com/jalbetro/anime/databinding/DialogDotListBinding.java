/*
 * Binds the dialog_dot_list layout: an ImageView, a RecyclerView and a RelativeLayout below a
 * RelativeLayout root. inflate creates the tree and hands it to bind. bind looks up three children
 * in order and throws at the first one absent. The root is stored twice, as rootView and as
 * llRoot.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;

public final class DialogDotListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout llRoot;

  /**
   * Filled from the view with ID recyclerView. The field name differs from that ID.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout rlContent;

  public DialogDotListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout llRoot, @NonNull RecyclerView list,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.list = list;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching happens in the next step. attachToParent
    // true therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_dot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDotListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break names the first absent view. For example, with
    // iv_close present and recyclerView absent, the message names recyclerView and rl_content is
    // never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root needs no lookup. If it is not a RelativeLayout, this cast throws
      // ClassCastException before the last two searches.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      return new DialogDotListBinding(llRoot, ivClose, llRoot, list, rlContent);
    }
    // getResourceName returns a name of the form package:id/entry, such as
    // "com.jalbetro.anime:id/rl_content", which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
