/*
 * Binds the views of the activity_detail layout to typed, final fields, so callers reach them
 * without looking each one up again. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated root to bind; both paths end in bind. bind looks up
 * 39 views by id below the root, in a fixed order, and passes them with the root to the
 * constructor. The root must be a RelativeLayout, and every one of the 39 views must be found: the
 * first lookup that returns null stops the search and raises a NullPointerException naming that
 * view's id. The fields are final and are set only in the constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.jalbetro.anime.R;
import com.jalbetro.anime.widget.AlwaysMarqueeTextView;
import com.jalbetro.anime.widget.EmptyLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the root plus one reference per looked-up view, and implements ViewBinding so generic code
 * can reach the root through getRoot without knowing the concrete layout.
 */
public final class ActivityDetailBinding implements ViewBinding {
  /**
   * The inflated layout root itself, not any parent it was added to; bind fills it by casting the
   * view it was given, so it is only ever a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each view field from here on is found below rootView by its own id in bind; a binding built
   * through bind never holds a null here, because a missing view throws before the constructor
   * runs.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final CollapsingToolbarLayout collap;

  @NonNull
  public final EmptyLayout elError;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final View fakeStatusBarTwo;

  @NonNull
  public final RoundedImageView ivAlbumImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackTwo;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCollectBlack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivDownloadBlack;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareBlack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomTwo;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llPlayFirst;

  @NonNull
  public final LinearLayout llRightTop;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTabWraper;

  @NonNull
  public final LinearLayout llTitleOne;

  @NonNull
  public final LinearLayout llTitleTwo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TabLayout tbLayout;

  @NonNull
  public final TabLayout tbLayoutTwo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final AlwaysMarqueeTextView tvTitle;

  @NonNull
  public final TextView tvUpdateNum;

  @NonNull
  public final TextView tvViewNum;

  @NonNull
  public final ConsecutiveViewPager vpContainer;

  public ActivityDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView btnOpen, @NonNull TextView btnStart,
      @NonNull CollapsingToolbarLayout collap, @NonNull EmptyLayout elError,
      @NonNull View fakeStatusBar, @NonNull View fakeStatusBarTwo,
      @NonNull RoundedImageView ivAlbumImg, @NonNull ImageView ivBack, @NonNull ImageView ivBackTwo,
      @NonNull ImageView ivCollect, @NonNull ImageView ivCollectBlack,
      @NonNull ImageView ivDownload, @NonNull ImageView ivDownloadBlack,
      @NonNull ImageView ivHeadBg, @NonNull ImageView ivShare, @NonNull ImageView ivShareBlack,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottomTwo,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llPlayFirst,
      @NonNull LinearLayout llRightTop, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llTabWraper, @NonNull LinearLayout llTitleOne,
      @NonNull LinearLayout llTitleTwo, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlMain, @NonNull RecyclerView rvTag,
      @NonNull ConsecutiveScrollerLayout scrollerLayout, @NonNull TabLayout tbLayout,
      @NonNull TabLayout tbLayoutTwo, @NonNull Toolbar toolbar, @NonNull TextView tvHeadTitle,
      @NonNull TextView tvSubtitle, @NonNull AlwaysMarqueeTextView tvTitle,
      @NonNull TextView tvUpdateNum, @NonNull TextView tvViewNum,
      @NonNull ConsecutiveViewPager vpContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnOpen = btnOpen;
    this.btnStart = btnStart;
    this.collap = collap;
    this.elError = elError;
    this.fakeStatusBar = fakeStatusBar;
    this.fakeStatusBarTwo = fakeStatusBarTwo;
    this.ivAlbumImg = ivAlbumImg;
    this.ivBack = ivBack;
    this.ivBackTwo = ivBackTwo;
    this.ivCollect = ivCollect;
    this.ivCollectBlack = ivCollectBlack;
    this.ivDownload = ivDownload;
    this.ivDownloadBlack = ivDownloadBlack;
    this.ivHeadBg = ivHeadBg;
    this.ivShare = ivShare;
    this.ivShareBlack = ivShareBlack;
    this.llBottom = llBottom;
    this.llBottomTwo = llBottomTwo;
    this.llLoading = llLoading;
    this.llPlayFirst = llPlayFirst;
    this.llRightTop = llRightTop;
    this.llTab = llTab;
    this.llTabWraper = llTabWraper;
    this.llTitleOne = llTitleOne;
    this.llTitleTwo = llTitleTwo;
    this.refreshLayout = refreshLayout;
    this.rlMain = rlMain;
    this.rvTag = rvTag;
    this.scrollerLayout = scrollerLayout;
    this.tbLayout = tbLayout;
    this.tbLayoutTwo = tbLayoutTwo;
    this.toolbar = toolbar;
    this.tvHeadTitle = tvHeadTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvUpdateNum = tvUpdateNum;
    this.tvViewNum = tvViewNum;
    this.vpContainer = vpContainer;
  }

  /**
   * Returns the same RelativeLayout stored at construction, which is what a caller passes to
   * setContentView or adds to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params generated by a
   * container.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only so the root can take layout params suited to it, and passes false
   * so LayoutInflater returns the layout root rather than the parent; bind needs that root,
   * because it casts it and searches below it.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    // With attachToParent true, parent must be non-null, or this addView call throws a
    // NullPointerException; with false, the root stays detached and the caller adds it later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a root inflated elsewhere, for example a layout already set as
   * content. It throws ClassCastException if the root is not a RelativeLayout, or if a found view
   * is not of its field's type.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, past the return, leaving id set to the
    // view that was not found; the code after the block runs only through such a break.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing carries the id; the typed local makes the result checked against the field
      // type at this assignment.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The order of lookups decides what gets reported: if appBarLayout is found but btn_open is
      // not, id stays R.id.btn_open and the message names btn_open, even when later views such as
      // tv_title are also missing.
      id = R.id.btn_open;
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.collap;
      CollapsingToolbarLayout collap = ViewBindings.findChildViewById(rootView, id);
      if (collap == null) {
        break missingId;
      }

      id = R.id.el_error;
      EmptyLayout elError = ViewBindings.findChildViewById(rootView, id);
      if (elError == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      // Typed as plain View, so any view class with this id is accepted.
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.fake_status_bar_two;
      View fakeStatusBarTwo = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBarTwo == null) {
        break missingId;
      }

      id = R.id.iv_album_img;
      RoundedImageView ivAlbumImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumImg == null) {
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

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_collect_black;
      ImageView ivCollectBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectBlack == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_download_black;
      ImageView ivDownloadBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadBlack == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_black;
      ImageView ivShareBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBlack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_two;
      LinearLayout llBottomTwo = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTwo == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_play_first;
      LinearLayout llPlayFirst = ViewBindings.findChildViewById(rootView, id);
      if (llPlayFirst == null) {
        break missingId;
      }

      id = R.id.ll_right_top;
      LinearLayout llRightTop = ViewBindings.findChildViewById(rootView, id);
      if (llRightTop == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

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

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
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

      id = R.id.tb_layout_two;
      TabLayout tbLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (tbLayoutTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The view at tv_title must be an AlwaysMarqueeTextView or a subclass of it; a plain
      // TextView with this id fails the cast at this assignment rather than returning null.
      AlwaysMarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_updateNum;
      TextView tvUpdateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNum == null) {
        break missingId;
      }

      id = R.id.tv_viewNum;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ConsecutiveViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // Reached only when all 39 lookups succeeded; the arguments follow the constructor's
      // parameter order exactly, and the root cast throws if the layout root is not a
      // RelativeLayout.
      return new ActivityDetailBinding((RelativeLayout) rootView, appBarLayout, btnOpen, btnStart,
          collap, elError, fakeStatusBar, fakeStatusBarTwo, ivAlbumImg, ivBack, ivBackTwo,
          ivCollect, ivCollectBlack, ivDownload, ivDownloadBlack, ivHeadBg, ivShare, ivShareBlack,
          llBottom, llBottomTwo, llLoading, llPlayFirst, llRightTop, llTab, llTabWraper,
          llTitleOne, llTitleTwo, refreshLayout, rlMain, rvTag, scrollerLayout, tbLayout,
          tbLayoutTwo, toolbar, tvHeadTitle, tvSubtitle, tvTitle, tvUpdateNum, tvViewNum,
          vpContainer);
    }
    // getResourceName gives the full name in the form package:type/entry, so a missing
    // vp_container is reported as the app's package followed by ":id/vp_container".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, not a resource error, and it also reaches
    // callers of both inflate methods, since they end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
