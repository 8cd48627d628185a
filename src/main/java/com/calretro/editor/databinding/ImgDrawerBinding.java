/*
 * Binds the drawer layout, which holds a backspace button, a ViewPager and a PagerSlidingTabStrip.
 * Inflate builds the tree from R.layout.img_drawer, and bind fetches the three children by ID into
 * final fields, failing if any of them is absent. The root LinearLayout is stored twice, once as
 * rootView and once as contentLayout.
 */
package com.calretro.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.calretro.editor.R;

public final class ImgDrawerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backspaceButton;

  /**
   * This is not a separate child: bind passes the root for it, so changes made through it also
   * affect getRoot().
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ViewPager emojiPager;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  public ImgDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backspaceButton, @NonNull LinearLayout contentLayout,
      @NonNull ViewPager emojiPager, @NonNull PagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.backspaceButton = backspaceButton;
    this.contentLayout = contentLayout;
    this.emojiPager = emojiPager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when asked, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.img_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order backspace, emoji_pager, tabs. The first null result breaks out with
    // id naming that view for the error message.
    missingId: {
      id = R.id.backspace;
      ImageButton backspaceButton = ViewBindings.findChildViewById(rootView, id);
      if (backspaceButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout. It runs
      // only after the backspace lookup succeeds.
      LinearLayout contentLayout = (LinearLayout) rootView;
      id = R.id.emoji_pager;
      ViewPager emojiPager = ViewBindings.findChildViewById(rootView, id);
      if (emojiPager == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ImgDrawerBinding(contentLayout, backspaceButton, contentLayout,
          emojiPager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
