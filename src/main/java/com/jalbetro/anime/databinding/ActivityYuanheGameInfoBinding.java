/*
 * Binds the views of the activity_yuanhe_game_info layout to typed final fields so callers skip
 * repeated id lookups. An instance comes either from inflate, which builds the layout and then
 * hands its root to bind, or from bind called directly on a view tree built from this layout. bind
 * resolves the ids one by one in a fixed order inside a single labeled block. The first id with no
 * matching view ends the block, and its resource name goes into a NullPointerException. So any
 * instance that is returned holds a non-null reference for every field, and the final fields are
 * never reassigned.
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
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.jalbetro.anime.R;
import com.velrero.lib_shop.databinding.AppTitleWhiteBinding;
import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityYuanheGameInfoBinding implements ViewBinding {
  /**
   * Top of the layout. bind casts the view it receives to LinearLayout, so the layout's root must
   * be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding for the title bar found under R.id.appBarLayout. Its inner fields come from
   * AppTitleWhiteBinding.bind on that subview, not from the lookups in this class.
   */
  @NonNull
  public final AppTitleWhiteBinding appBarBinding;

  @NonNull
  public final ConsecutiveScrollerLayout bottomLayout;

  @NonNull
  public final ImageView bottomZd;

  @NonNull
  public final ImageView ivRank;

  /**
   * Holds the view found under R.id.iv_sel.
   */
  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTabWraper;

  @NonNull
  public final LinearLayout llZdHall;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMyRank;

  /**
   * Holds the view found under R.id.rl_user_best.
   */
  @NonNull
  public final RelativeLayout userBestLayout;

  /**
   * Holds the ShadowLayout found under R.id.sl_bottom.
   */
  @NonNull
  public final ShadowLayout bottomShadowLayout;

  /**
   * Holds the TabLayout found under R.id.tl_tabs.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Filled from R.id.tv_name; likewise pointCountText, rankText and usedTimeText come from
   * tv_point_count, tv_rank and tv_used_time.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pointCountText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView usedTimeText;

  /**
   * Holds the pager found under R.id.vp.
   */
  @NonNull
  public final ConsecutiveViewPager2 viewPager;

  /**
   * Stores each argument in its field without checks. The parameter names follow the layout ids
   * while several fields have other names, so arguments must be passed in exactly this positional
   * order, as bind does.
   */
  public ActivityYuanheGameInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleWhiteBinding appBarLayout, @NonNull ConsecutiveScrollerLayout bottomLayout,
      @NonNull ImageView bottomZd, @NonNull ImageView ivRank, @NonNull ImageView ivSel,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTabWraper,
      @NonNull LinearLayout llZdHall, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlMyRank, @NonNull RelativeLayout rlUserBest,
      @NonNull ShadowLayout slBottom, @NonNull TabLayout tlTabs, @NonNull TextView titleTv,
      @NonNull TextView tvName, @NonNull TextView tvPointCount, @NonNull TextView tvRank,
      @NonNull TextView tvUsedTime, @NonNull ConsecutiveViewPager2 vp) {
    this.rootView = rootView;
    this.appBarBinding = appBarLayout;
    this.bottomLayout = bottomLayout;
    this.bottomZd = bottomZd;
    this.ivRank = ivRank;
    this.selectImage = ivSel;
    this.llBottom = llBottom;
    this.llTabWraper = llTabWraper;
    this.llZdHall = llZdHall;
    this.refreshLayout = refreshLayout;
    this.rlMyRank = rlMyRank;
    this.userBestLayout = rlUserBest;
    this.bottomShadowLayout = slBottom;
    this.tabLayout = tlTabs;
    this.titleTv = titleTv;
    this.nameText = tvName;
    this.pointCountText = tvPointCount;
    this.rankText = tvRank;
    this.usedTimeText = tvUsedTime;
    this.viewPager = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYuanheGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYuanheGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is what bind must cast. The parent still supplies layout params, and
    // attaching happens by hand just below.
    View root = inflater.inflate(R.layout.activity_yuanhe_game_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: with attachToParent true and parent null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation. It only resolves ids beneath an existing tree, so it works on a root
   * inflated anywhere from this layout.
   */
  @NonNull
  public static ActivityYuanheGameInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Single exit for failures: each null check breaks out with id still holding the id that
    // failed, and only the return at the end leaves the block normally.
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The included title bar is wrapped in its own binding as soon as it is found, before any of
      // the later ids are checked.
      AppTitleWhiteBinding binding_appBarLayout = AppTitleWhiteBinding.bind(appBarLayout);

      id = R.id.bottomLayout;
      // The generic lookup is cast to the declared type at this assignment, so a view of another
      // class under this id throws ClassCastException rather than taking the missing-view path.
      ConsecutiveScrollerLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomZd;
      ImageView bottomZd = ViewBindings.findChildViewById(rootView, id);
      if (bottomZd == null) {
        break missingId;
      }

      // Order matters for error reports: if both iv_rank and tv_name were absent, only iv_rank
      // would be named, because it is checked first.
      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_tab_wraper;
      LinearLayout llTabWraper = ViewBindings.findChildViewById(rootView, id);
      if (llTabWraper == null) {
        break missingId;
      }

      id = R.id.ll_zd_hall;
      LinearLayout llZdHall = ViewBindings.findChildViewById(rootView, id);
      if (llZdHall == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlMyRank;
      RelativeLayout rlMyRank = ViewBindings.findChildViewById(rootView, id);
      if (rlMyRank == null) {
        break missingId;
      }

      id = R.id.rl_user_best;
      RelativeLayout rlUserBest = ViewBindings.findChildViewById(rootView, id);
      if (rlUserBest == null) {
        break missingId;
      }

      id = R.id.sl_bottom;
      ShadowLayout slBottom = ViewBindings.findChildViewById(rootView, id);
      if (slBottom == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_point_count;
      TextView tvPointCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointCount == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_used_time;
      TextView tvUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTime == null) {
        break missingId;
      }

      id = R.id.vp;
      ConsecutiveViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view.
      return new ActivityYuanheGameInfoBinding((LinearLayout) rootView, binding_appBarLayout,
          bottomLayout, bottomZd, ivRank, ivSel, llBottom, llTabWraper, llZdHall, refreshLayout,
          rlMyRank, rlUserBest, slBottom, tlTabs, titleTv, tvName, tvPointCount, tvRank,
          tvUsedTime, vp);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into the full resource
    // name (package, type and entry) so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
