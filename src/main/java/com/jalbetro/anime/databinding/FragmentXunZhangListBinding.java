/*
 * Binds the fragment_xun_zhang_list layout to typed fields. Its scrolling root is kept as rootView
 * and its single required child as contentLayout. inflate creates the tree and calls bind, which
 * either returns a binding holding both views or throws a NullPointerException naming the missing
 * id.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;

/**
 * Binding for fragment_xun_zhang_list: the medal list; one block per medal group is added to
 * contentLayout.
 */
public final class FragmentXunZhangListBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * An empty container found by id; this class adds nothing to it.
   */
  @NonNull
  public final LinearLayout contentLayout;

  public FragmentXunZhangListBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXunZhangListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXunZhangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent's layout params apply but the inflated
    // root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_xun_zhang_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXunZhangListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so the layout's top element must be one or this
      // throws ClassCastException.
      return new FragmentXunZhangListBinding((NestedScrollView) rootView, contentLayout);
    }
    // Only reached after the lookup above failed, so id is always R.id.content_layout here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
