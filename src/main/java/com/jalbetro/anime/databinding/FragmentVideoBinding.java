/*
 * Gives typed access to the views of the fragment_video layout. This includes the included title
 * layout, which is wrapped in its own AppHomeTitleSecondBinding. inflate builds the tree and
 * passes the root to bind, which finds four children in a fixed order: status bar spacer, tabs,
 * title, pager. bind stops at the first missing one and throws a NullPointerException naming its
 * id. The returned instance only holds references; it neither configures the tabs nor links them
 * to the pager.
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
 * Binding for fragment_video: the video tab: status bar spacer, title, tabs and pager.
 */
public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding rather than a View, so the title's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final AppHomeTitleSecondBinding titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentVideoBinding(@NonNull RelativeLayout rootView, @NonNull View fakeStatusBar,
      @NonNull TabLayout tabLayout, @NonNull AppHomeTitleSecondBinding titleBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand below, so the returned root is always the inflated
    // layout and not the parent.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because it is only handed on to the title layout's own bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // An exception thrown inside AppHomeTitleSecondBinding.bind propagates as is and does not
      // pass through the missingId block, so it lacks this method's message.
      AppHomeTitleSecondBinding binding_titleBar = AppHomeTitleSecondBinding.bind(titleBar);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type fails this cast.
      return new FragmentVideoBinding((RelativeLayout) rootView, fakeStatusBar, tabLayout,
          binding_titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
