/*
 * Wraps a layout whose LinearLayout root is the only bound view; inflate builds the tree, and bind
 * wraps it without looking up any child.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbetro.anime.R;

/**
 * Binding for fragment_playmate: the playmate tab; only the root is bound.
 */
public final class FragmentPlaymateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentPlaymateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaymateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaymateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_playmate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaymateBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so the root itself is the only check and the
    // exception names the parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a LinearLayout throws ClassCastException here.
    return new FragmentPlaymateBinding((LinearLayout) rootView);
  }
}
