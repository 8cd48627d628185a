/*
 * Binds a layout of nineteen child views under a RelativeLayout root, among them a
 * ConsecutiveScrollerLayout, a TabLayout and a ConsecutiveViewPager. inflate creates the view tree
 * and passes it to bind. bind looks up every id in a fixed order and either builds the binding or
 * throws an exception that names the first id absent. Several public fields have names that differ
 * from the ids and constructor parameters they are filled from, so check the constructor to see
 * which view a field holds.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.jalbetro.anime.R;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityXunZhangMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final View fakeStatusBarTwo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackTwo;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivUseXunZhang;

  /**
   * Holds the view found under the ll_tab_wraper id, passed in as llTabWrapper.
   */
  @NonNull
  public final LinearLayout rlTitle;

  /**
   * Holds the view found under the ll_title_one id.
   */
  @NonNull
  public final LinearLayout titleTransparent;

  /**
   * Holds the view found under the ll_title_two id.
   */
  @NonNull
  public final LinearLayout titleWhite;

  /**
   * Holds the view found under the scrollerLayout id.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scrollView;

  /**
   * Holds the view found under the tb_layout id.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvMedalName;

  /**
   * Holds the view found under the tv_name id.
   */
  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvTitleWhite;

  @NonNull
  public final TextView tvTotalGet;

  /**
   * Holds the view found under the view_head_bg id, typed only as View.
   */
  @NonNull
  public final View medalBg;

  /**
   * Holds the view found under the vp_container id.
   */
  @NonNull
  public final ConsecutiveViewPager viewPager;

  /**
   * Parameters are named after the ids that bind finds and arrive in bind's lookup order.
   * Arguments are matched by position, so swapping two of the same type, such as the three
   * LinearLayouts or the five TextViews, would still compile but store the wrong views. Adding a
   * view means keeping this parameter list, the assignments and bind's final call in step.
   */
  public ActivityXunZhangMainBinding(@NonNull RelativeLayout rootView,
      @NonNull View fakeStatusBar, @NonNull View fakeStatusBarTwo, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackTwo, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivLight, @NonNull ImageView ivUseXunZhang,
      @NonNull LinearLayout llTabWrapper, @NonNull LinearLayout llTitleOne,
      @NonNull LinearLayout llTitleTwo, @NonNull ConsecutiveScrollerLayout scrollerLayout,
      @NonNull TabLayout tbLayout, @NonNull TextView tvHeadTitle, @NonNull TextView tvMedalName,
      @NonNull TextView tvName, @NonNull TextView tvTitleWhite, @NonNull TextView tvTotalGet,
      @NonNull View viewHeadBg, @NonNull ConsecutiveViewPager vpContainer) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.fakeStatusBarTwo = fakeStatusBarTwo;
    this.ivBack = ivBack;
    this.ivBackTwo = ivBackTwo;
    this.ivHead = ivHead;
    this.ivLight = ivLight;
    this.ivUseXunZhang = ivUseXunZhang;
    this.rlTitle = llTabWrapper;
    this.titleTransparent = llTitleOne;
    this.titleWhite = llTitleTwo;
    this.scrollView = scrollerLayout;
    this.tabLayout = tbLayout;
    this.tvHeadTitle = tvHeadTitle;
    this.tvMedalName = tvMedalName;
    this.tvUserName = tvName;
    this.tvTitleWhite = tvTitleWhite;
    this.tvTotalGet = tvTotalGet;
    this.medalBg = viewHeadBg;
    this.viewPager = vpContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXunZhangMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXunZhangMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_xun_zhang_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXunZhangMainBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id still naming that view.
    int id;
    missingId: {
      // Ids are checked in this order, so the exception names the earliest missing one. For
      // example, if both iv_back and tv_name are absent, it reports iv_back.
      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.fake_status_bar_two;
      View fakeStatusBarTwo = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBarTwo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_two;
      ImageView ivBackTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTwo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_use_xun_zhang;
      ImageView ivUseXunZhang = ViewBindings.findChildViewById(rootView, id);
      if (ivUseXunZhang == null) {
        break missingId;
      }

      // The resource id is spelled ll_tab_wraper, and this reference must match that spelling.
      // Renaming the id in the layout requires changing it here as well.
      id = R.id.ll_tab_wraper;
      LinearLayout llTabWraper = ViewBindings.findChildViewById(rootView, id);
      if (llTabWraper == null) {
        break missingId;
      }

      id = R.id.ll_title_one;
      LinearLayout llTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (llTitleOne == null) {
        break missingId;
      }

      id = R.id.ll_title_two;
      LinearLayout llTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTitleTwo == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      TabLayout tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_medal_name;
      TextView tvMedalName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title_white;
      TextView tvTitleWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWhite == null) {
        break missingId;
      }

      id = R.id.tv_total_get;
      TextView tvTotalGet = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGet == null) {
        break missingId;
      }

      // This lookup is typed as plain View, so it accepts any view class under the id. The typed
      // lookups above would instead throw ClassCastException when the layout holds a different
      // class.
      id = R.id.view_head_bg;
      View viewHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadBg == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ConsecutiveViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ActivityXunZhangMainBinding((RelativeLayout) rootView, fakeStatusBar,
          fakeStatusBarTwo, ivBack, ivBackTwo, ivHead, ivLight, ivUseXunZhang, llTabWraper,
          llTitleOne, llTitleTwo, scrollerLayout, tbLayout, tvHeadTitle, tvMedalName, tvName,
          tvTitleWhite, tvTotalGet, viewHeadBg, vpContainer);
    }
    // getResourceName renders the failed id as package:type/entry for the message. Callers see a
    // missing view as a NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
