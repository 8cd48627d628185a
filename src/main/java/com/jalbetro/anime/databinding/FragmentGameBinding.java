/*
 * Gives typed access to the views of the fragment_game layout. Either inflate overload inflates
 * the layout and passes the root to bind. bind looks up seven required child views by id in a
 * fixed order and hands them, with the root, to the constructor. The resulting object only holds
 * those references. Code that already has an inflated root calls bind directly. bind never returns
 * an instance with a null field: the first absent view ends the lookup and throws.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalbetro.anime.R;
import com.jalbetro.anime.widget.EmptyLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentGameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final View viewMessage;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentGameBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout emptyView,
      @NonNull View fakeStatusBar, @NonNull ImageView ivCertificate,
      @NonNull ImageView ivMessage, @NonNull TabLayout tlTabs, @NonNull View viewMessage,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.fakeStatusBar = fakeStatusBar;
    this.ivCertificate = ivCertificate;
    this.ivMessage = ivMessage;
    this.tlTabs = tlTabs;
    this.viewMessage = viewMessage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent's type. It also returns the layout root itself rather than parent, which is what bind
    // needs. If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break skips the constructor call and falls through to the error path, with id still
    // holding the id that failed. Because lookups run in field order, if both iv_message and vp
    // are absent the message names iv_message.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_certificate;
      ImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.view_message;
      View viewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. Any other root type fails
      // here with ClassCastException, after every lookup has already succeeded.
      return new FragmentGameBinding((RelativeLayout) rootView, emptyView, fakeStatusBar,
          ivCertificate, ivMessage, tlTabs, viewMessage, viewPager);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // names the view. For example, a missing vp reads "Missing required view with ID:
    // <package>:id/vp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
