/*
 * Holds typed references to the 26 child views of the fragment_home layout plus its RelativeLayout
 * root. inflate creates the tree and calls bind. bind resolves each view by id, one after another
 * in field order, and returns a fully populated instance only if none is missing. On the first
 * absent id it leaves the labeled block and throws NullPointerException with that id's resource
 * name. Callers then read the public final fields directly; nothing here mutates them after
 * construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;
import com.jalbetro.anime.widget.EmptyLayout;
import com.jalbetro.anime.widget.MyScrollView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundedImageView bannerBottom;

  @NonNull
  public final ImageView bgLayout;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final View fakeStatusBar2;

  @NonNull
  public final View fakeStatusBarSecond;

  @NonNull
  public final View fakeStatusBarThree;

  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final ImageView ivBannerBgSecond;

  @NonNull
  public final ImageView ivRocket;

  @NonNull
  public final ImageView ivTopWhite;

  @NonNull
  public final LinearLayout llAdBottom;

  @NonNull
  public final LinearLayout llFloor;

  @NonNull
  public final LinearLayout llHis;

  @NonNull
  public final LinearLayout llHisMore;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llTitleTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlRewardTips;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView ryHis;

  @NonNull
  public final RecyclerView ryJingang;

  @NonNull
  public final MyScrollView scrillview;

  @NonNull
  public final TextView tvHisTitle;

  /**
   * Takes the root and 26 views positionally. Seven parameters are LinearLayout and several are
   * ImageView or View, so swapped arguments still compile but bind the wrong view. The null
   * annotations are not enforced here.
   */
  public FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull RoundedImageView bannerBottom, @NonNull ImageView bgLayout,
      @NonNull EmptyLayout errorLayout, @NonNull View fakeStatusBar2,
      @NonNull View fakeStatusBarSecond, @NonNull View fakeStatusBarThree,
      @NonNull ImageView ivBannerBg, @NonNull ImageView ivBannerBgSecond,
      @NonNull ImageView ivRocket, @NonNull ImageView ivTopWhite,
      @NonNull LinearLayout llAdBottom, @NonNull LinearLayout llFloor, @NonNull LinearLayout llHis,
      @NonNull LinearLayout llHisMore, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llSecond, @NonNull LinearLayout llTitleTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlRewardTips, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView ryHis, @NonNull RecyclerView ryJingang,
      @NonNull MyScrollView scrillview, @NonNull TextView tvHisTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerBottom = bannerBottom;
    this.bgLayout = bgLayout;
    this.errorLayout = errorLayout;
    this.fakeStatusBar2 = fakeStatusBar2;
    this.fakeStatusBarSecond = fakeStatusBarSecond;
    this.fakeStatusBarThree = fakeStatusBarThree;
    this.ivBannerBg = ivBannerBg;
    this.ivBannerBgSecond = ivBannerBgSecond;
    this.ivRocket = ivRocket;
    this.ivTopWhite = ivTopWhite;
    this.llAdBottom = llAdBottom;
    this.llFloor = llFloor;
    this.llHis = llHis;
    this.llHisMore = llHisMore;
    this.llOne = llOne;
    this.llSecond = llSecond;
    this.llTitleTop = llTitleTop;
    this.refreshLayout = refreshLayout;
    this.rlMain = rlMain;
    this.rlRewardTips = rlRewardTips;
    this.rlSearch = rlSearch;
    this.ryHis = ryHis;
    this.ryJingang = ryJingang;
    this.scrillview = scrillview;
    this.tvHisTitle = tvHisTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller owns attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false in the inflater so the call returns the layout root rather than parent.
    // Passing parent still lets the root's layout params be built for that container.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Twenty-six lookups follow, each guarded the same way. A break anywhere jumps past the
    // constructor to the error path, with id still naming the view that was not found.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_bottom;
      RoundedImageView bannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      // The bgLayout field reads id bg_rl. findChildViewById is generic, so the assignment inserts
      // a cast to ImageView. A view of another class under this id throws ClassCastException here
      // rather than being reported as missing.
      id = R.id.bg_rl;
      ImageView bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.el_error;
      EmptyLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      // Each of the three status-bar placeholder ids is required on its own; having one does not
      // satisfy the others.
      id = R.id.fake_status_bar2;
      View fakeStatusBar2 = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar2 == null) {
        break missingId;
      }

      id = R.id.fake_status_bar_second;
      View fakeStatusBarSecond = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBarSecond == null) {
        break missingId;
      }

      id = R.id.fake_status_bar_three;
      View fakeStatusBarThree = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBarThree == null) {
        break missingId;
      }

      id = R.id.iv_banner_bg;
      ImageView ivBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = R.id.iv_banner_bg_second;
      ImageView ivBannerBgSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerBgSecond == null) {
        break missingId;
      }

      id = R.id.iv_rocket;
      ImageView ivRocket = ViewBindings.findChildViewById(rootView, id);
      if (ivRocket == null) {
        break missingId;
      }

      id = R.id.iv_top_white;
      ImageView ivTopWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivTopWhite == null) {
        break missingId;
      }

      id = R.id.ll_ad_bottom;
      LinearLayout llAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (llAdBottom == null) {
        break missingId;
      }

      id = R.id.ll_floor;
      LinearLayout llFloor = ViewBindings.findChildViewById(rootView, id);
      if (llFloor == null) {
        break missingId;
      }

      id = R.id.ll_his;
      LinearLayout llHis = ViewBindings.findChildViewById(rootView, id);
      if (llHis == null) {
        break missingId;
      }

      id = R.id.ll_his_more;
      LinearLayout llHisMore = ViewBindings.findChildViewById(rootView, id);
      if (llHisMore == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.ll_title_top;
      LinearLayout llTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (llTitleTop == null) {
        break missingId;
      }

      // Ids are used exactly as named in R. This one is camelCase, so its error would read
      // "Missing required view with ID: <package>:id/refreshLayout".
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_reward_tips;
      RelativeLayout rlRewardTips = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardTips == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.ry_his;
      RecyclerView ryHis = ViewBindings.findChildViewById(rootView, id);
      if (ryHis == null) {
        break missingId;
      }

      id = R.id.ry_jingang;
      RecyclerView ryJingang = ViewBindings.findChildViewById(rootView, id);
      if (ryJingang == null) {
        break missingId;
      }

      // The id and field keep the spelling scrillview as it stands in the layout resources. The
      // view must be a MyScrollView, or the implied cast throws.
      id = R.id.scrillview;
      MyScrollView scrillview = ViewBindings.findChildViewById(rootView, id);
      if (scrillview == null) {
        break missingId;
      }

      id = R.id.tv_his_title;
      TextView tvHisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHisTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. Argument order must match the constructor's
      // parameter order exactly. The cast requires the layout's root element to be a
      // RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, banner, bannerBottom, bgLayout,
          errorLayout, fakeStatusBar2, fakeStatusBarSecond, fakeStatusBarThree, ivBannerBg,
          ivBannerBgSecond, ivRocket, ivTopWhite, llAdBottom, llFloor, llHis, llHisMore, llOne,
          llSecond, llTitleTop, refreshLayout, rlMain, rlRewardTips, rlSearch, ryHis, ryJingang,
          scrillview, tvHisTitle);
    }
    // id here is the first id whose lookup returned null. getResourceName converts it to
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
