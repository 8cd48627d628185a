/*
 * Binds the audio tab layout: a status bar spacer view, an included title, tabs and a ViewPager2.
 * inflate creates the tree and calls bind. bind looks up four children in order, turns the
 * included title into its own binding, and throws naming the first absent id.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalbetro.anime.R;
import com.jalbetro.anime.databinding.AppHomeTitleSecondBinding;

/**
 * Binding for fragment_audio: the audio tab: status bar spacer, title, tabs and pager.
 */
public final class FragmentAudioBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppHomeTitleSecondBinding includeTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewStatusBar;

  /**
   * Stores the references as passed; the include arrives already wrapped as
   * AppHomeTitleSecondBinding.
   */
  public FragmentAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull AppHomeTitleSecondBinding includeTitle, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, so the root gets layout params from parent without
    // being added. The add follows only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // The first absent view ends the lookups. With tab_layout missing, id is R.id.tab_layout at
    // the break, and viewPager and view_status_bar are never searched.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // include_title is an included layout; its binding is built from the found view before the
      // remaining lookups run.
      AppHomeTitleSecondBinding binding_includeTitle = AppHomeTitleSecondBinding.bind(includeTitle);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      // The status bar spacer is bound as a plain View, so no widget type is required of it.
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new FragmentAudioBinding((RelativeLayout) rootView, binding_includeTitle, tabLayout,
          viewPager, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
