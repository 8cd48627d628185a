/*
 * Binds the views of the fragment_yuanhe_round_date layout: an empty-state view, a tab strip and a
 * swipeable pager. inflate creates the layout and bind resolves the three children in that order,
 * returning an instance holding them. The first child not found stops bind with a
 * NullPointerException carrying its resource name. The binding only stores the views; showing the
 * empty state, filling tabs or attaching pages are left to the code that holds it.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jalbetro.anime.R;
import com.jalbetro.anime.widget.EmptyLayout;
import com.jalbetro.anime.widget.SlideViewPager2;

/**
 * Binding for fragment_yuanhe_round_date: the round dates: tabs, pager and the empty view.
 */
public final class FragmentYuanheRoundDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * An app widget found by id like the others; this class never changes its visibility.
   */
  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SlideViewPager2 viewPager;

  public FragmentYuanheRoundDateBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull TabLayout tabLayout,
      @NonNull SlideViewPager2 viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYuanheRoundDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYuanheRoundDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params at inflation; the root joins it later only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_yuanhe_round_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYuanheRoundDateBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Three lookups share one exit: whichever fails leaves id set to its own resource for the
    // message below.
    missingId: {
      // Checked first, so a layout missing several of these views reports empty_view.
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The view with this id must be a SlideViewPager2, the type this field is declared with.
      SlideViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new FragmentYuanheRoundDateBinding((LinearLayout) rootView, emptyView, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
