/*
 * Binds the item_ip layout, a LinearLayout root with an ImageView (iv_ip) and a TextView (tv_ip)
 * inside it. inflate builds the tree and passes its root to bind, which looks up the two children
 * and exposes the root a second time as the layout field. A missing child makes bind throw with
 * that id's resource name.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;

public final class ItemIpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIp;

  /**
   * Always the same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvIp;

  public ItemIpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIp,
      @NonNull LinearLayout layout, @NonNull TextView tvIp) {
    this.rootView = rootView;
    this.ivIp = ivIp;
    this.layout = layout;
    this.tvIp = tvIp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the root here; addView attaches it when requested and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      // iv_ip is looked up first; layout needs no lookup, since findChildViewById searches only
      // the root's descendants and would not find the root itself by id.
      id = R.id.iv_ip;
      ImageView ivIp = ViewBindings.findChildViewById(rootView, id);
      if (ivIp == null) {
        break missingId;
      }

      // The root view itself is also exposed as the "layout" view.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      // rootView and layout receive the same LinearLayout, so a root of another type fails at the
      // earlier cast to layout.
      return new ItemIpBinding((LinearLayout) rootView, ivIp, layout, tvIp);
    }
    // Reached only through a break, with id holding iv_ip or tv_ip, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
