/*
 * Links DetialActivity's detail-screen layout to its fields and sends every click to one of its
 * handler methods. The constructor resolves each required id in the source tree, casts it to the
 * declared widget type and stores it on the activity; clickable views get debouncing listeners.
 * Most clickable views, including tv_subtitle, the iv_collect pair and the download and share
 * icons, call the shared onClick with the clicked view, while btn_open, ll_play_first and
 * btn_start each call their own method. Every view with a listener is also kept here so that
 * unbind can detach it, after clearing the activity's fields, and a second unbind throws.
 */
package com.jalbetro.anime.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.jalbetro.anime.R;
import com.jalbetro.anime.widget.EmptyLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DetialActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind tests it to refuse a repeat call.
   */
  private DetialActivity target;

  /**
   * These eleven references exist only so unbind can remove the listeners set on them.
   */
  private View ivBackView;

  private View tvSubtitleView;

  private View ivCollectView;

  private View ivCollectBlackView;

  private View ivDownloadView;

  private View ivShareView;

  private View ivDownloadBlackView;

  private View ivShareBlackView;

  private View btnOpenView;

  private View llPlayFirstView;

  private View btnStartView;

  /**
   * Resolves ids against the window's decor view, so the activity's content must already be set.
   */
  @UiThread
  public DetialActivity_ViewBinding(DetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups throw with the quoted description if an id is absent or has the wrong widget type, so
   * the layout must contain every id used below.
   */
  @UiThread
  public DetialActivity_ViewBinding(final DetialActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is both stored as a field and wired to goBack, so it goes through findRequiredView
    // and castView rather than a single typed lookup.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'goBack'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // These two views are stored as plain View without a cast, so any widget type in the layout is
    // accepted.
    target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.fake_status_bar_two = Utils.findRequiredView(source, R.id.fake_status_bar_two, "field 'fake_status_bar_two'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.el_error = Utils.findRequiredViewAsType(source, R.id.el_error, "field 'el_error'", EmptyLayout.class);
    target.iv_head_bg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'iv_head_bg'", ImageView.class);
    // The field names differ from the ids here, ll_title_one and ll_title_two feeding ll_one and
    // ll_two; renaming either side must keep this mapping.
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_title_one, "field 'll_one'", LinearLayout.class);
    target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_title_two, "field 'll_two'", LinearLayout.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.iv_album_img = Utils.findRequiredViewAsType(source, R.id.iv_album_img, "field 'iv_album_img'", RoundedImageView.class);
    target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tbLayout'", TabLayout.class);
    target.tbLayout2 = Utils.findRequiredViewAsType(source, R.id.tb_layout_two, "field 'tbLayout2'", TabLayout.class);
    // This pager is the older ViewPager type, not ViewPager2, so the layout must declare that
    // class.
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
    target.tv_head_title = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tv_head_title'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_updateNum = Utils.findRequiredViewAsType(source, R.id.tv_updateNum, "field 'tv_updateNum'", TextView.class);
    target.tv_viewNum = Utils.findRequiredViewAsType(source, R.id.tv_viewNum, "field 'tv_viewNum'", TextView.class);
    // tv_subtitle passes the clicked view to onClick, which must tell this source apart from the
    // other views that share the handler.
    view = Utils.findRequiredView(source, R.id.tv_subtitle, "field 'tv_subtitle' and method 'onClick'");
    target.tv_subtitle = Utils.castView(view, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    tvSubtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.collap = Utils.findRequiredViewAsType(source, R.id.collap, "field 'collap'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // iv_collect and iv_collect_black both reach onClick; the view argument is the only thing that
    // tells them apart.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'onClick'");
    target.iv_collect = Utils.castView(view, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect_black, "field 'iv_collect_black' and method 'onClick'");
    target.iv_collect_black = Utils.castView(view, R.id.iv_collect_black, "field 'iv_collect_black'", ImageView.class);
    ivCollectBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_bottom_two = Utils.findRequiredViewAsType(source, R.id.ll_bottom_two, "field 'll_bottom_two'", LinearLayout.class);
    target.ll_tab_wraper = Utils.findRequiredViewAsType(source, R.id.ll_tab_wraper, "field 'll_tab_wraper'", LinearLayout.class);
    target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
    target.scrollerLayout = Utils.findRequiredViewAsType(source, R.id.scrollerLayout, "field 'scrollerLayout'", ConsecutiveScrollerLayout.class);
    // The field ll_content is bound from the id activity_detail, and that view must be a
    // LinearLayout or the cast fails.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.activity_detail, "field 'll_content'", LinearLayout.class);
    // The download and share icons, in both variants, have no fields; they are looked up only to
    // receive onClick listeners.
    view = Utils.findRequiredView(source, R.id.iv_download, "method 'onClick'");
    ivDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download_black, "method 'onClick'");
    ivDownloadBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_black, "method 'onClick'");
    ivShareBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_open, ll_play_first and btn_start each call a no-argument method, so their handlers
    // never see which view was clicked.
    view = Utils.findRequiredView(source, R.id.btn_open, "method 'open'");
    btnOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.open();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_play_first, "method 'playFirst'");
    llPlayFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playFirst();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'btnStart'");
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnStart();
      }
    });
  }

  /**
   * Must run once only; nulls the target first, then the activity's fields, then removes every
   * listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    DetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each of the 28 fields this constructor set, so the activity holds no view references
    // after unbinding.
    target.iv_back = null;
    target.fake_status_bar = null;
    target.fake_status_bar_two = null;
    target.refreshLayout = null;
    target.el_error = null;
    target.iv_head_bg = null;
    target.ll_one = null;
    target.ll_two = null;
    target.ll_tab = null;
    target.iv_album_img = null;
    target.tbLayout = null;
    target.tbLayout2 = null;
    target.vpContainer = null;
    target.tv_head_title = null;
    target.tv_title = null;
    target.tv_updateNum = null;
    target.tv_viewNum = null;
    target.tv_subtitle = null;
    target.collap = null;
    target.appBarLayout = null;
    target.iv_collect = null;
    target.iv_collect_black = null;
    target.ll_bottom = null;
    target.ll_bottom_two = null;
    target.ll_tab_wraper = null;
    target.rv_tag = null;
    target.scrollerLayout = null;
    target.ll_content = null;

    // Removing each listener stops a pending click from calling an activity method after its
    // fields have been cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubtitleView.setOnClickListener(null);
    tvSubtitleView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    ivCollectBlackView.setOnClickListener(null);
    ivCollectBlackView = null;
    ivDownloadView.setOnClickListener(null);
    ivDownloadView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivDownloadBlackView.setOnClickListener(null);
    ivDownloadBlackView = null;
    ivShareBlackView.setOnClickListener(null);
    ivShareBlackView = null;
    btnOpenView.setOnClickListener(null);
    btnOpenView = null;
    llPlayFirstView.setOnClickListener(null);
    llPlayFirstView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;
  }
}
