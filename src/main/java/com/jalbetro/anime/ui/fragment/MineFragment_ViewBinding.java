/*
 * Connects MineFragment to the views of its inflated layout: each view is looked up by id in
 * source, cast where a typed field needs it, and stored in the fragment's fields. Nineteen of the
 * views also get a debouncing click listener that forwards the tapped view to target.setUserInfo,
 * or to target.goVip for the three renew and VIP views. Each clickable view is also kept in a
 * field of this class so unbind can remove its listener later. The constructor must run on the UI
 * thread after inflation, and unbind may be called only once for each binding.
 */
package com.jalbetro.anime.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalbetro.anime.R;
import com.jalbetro.anime.widget.IntegrationModuleView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * One instance belongs to one MineFragment and one inflated view tree, from construction until
 * unbind.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public MineFragment target;

  /**
   * This field and the eighteen after it hold the clickable views only so unbind can detach their
   * listeners; some of them, such as tab_head, have no field in the fragment at all.
   */
  public View adCenterView;

  public View renewView;

  public View vipYesView;

  public View vipNoView;

  public View duihuanView;

  public View tabHeadView;

  public View serviceCenterView;

  public View settingView;

  public View messageView;

  public View invoiceView;

  public View hisPlayView;

  public View myCollectView;

  public View myDownloadView;

  public View orderView;

  public View shopView;

  public View myPrizeView;

  public View helpView;

  public View guardView;

  public View changeTimeView;

  /**
   * The lookups run in a fixed order, and the first id missing from source makes findRequiredView
   * fail, using the description string to name the field or method that needed it.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // status_bar is kept as a plain View, so no cast is needed.
    target.status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'status_bar'");
    View view;
    // ll_ad_center is both a field and a click target, so it is found once as a View, cast for the
    // field and kept in adCenterView for its listener.
    view = Utils.findRequiredView(source, R.id.ll_ad_center, "field 'll_ad_center' and method 'setUserInfo'");
    target.ll_ad_center = Utils.castView(view, R.id.ll_ad_center, "field 'll_ad_center'", LinearLayout.class);
    adCenterView = view;
    // The debouncing listener ignores a click that comes too quickly after another, so one double
    // tap does not run setUserInfo twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUserInfo(p0);
      }
    });
    target.banner_center = Utils.findRequiredViewAsType(source, R.id.banner_center, "field 'banner_center'", RoundedImageView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RoundedImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tv_vip_time'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    // tv_renew, ll_vip_yes and ll_vip_no all call goVip, so the fragment sees the same handler
    // whichever of the three is tapped.
    view = Utils.findRequiredView(source, R.id.tv_renew, "field 'tv_renew' and method 'goVip'");
    target.tv_renew = Utils.castView(view, R.id.tv_renew, "field 'tv_renew'", TextView.class);
    renewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goVip(p0);
      }
    });
    target.tv_prize_count = Utils.findRequiredViewAsType(source, R.id.tv_prize_count, "field 'tv_prize_count'", TextView.class);
    target.iv_vip_label = Utils.findRequiredViewAsType(source, R.id.iv_vip_label, "field 'iv_vip_label'", ImageView.class);
    target.view_message = Utils.findRequiredView(source, R.id.view_message, "field 'view_message'");
    view = Utils.findRequiredView(source, R.id.ll_vip_yes, "field 'll_vip_yes' and method 'goVip'");
    target.ll_vip_yes = Utils.castView(view, R.id.ll_vip_yes, "field 'll_vip_yes'", LinearLayout.class);
    vipYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goVip(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip_no, "field 'll_vip_no' and method 'goVip'");
    target.ll_vip_no = Utils.castView(view, R.id.ll_vip_no, "field 'll_vip_no'", LinearLayout.class);
    vipNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goVip(p0);
      }
    });
    // The layout id is integrationMineView while the field is integrationModuleView; the message
    // names the field so a failed lookup points at it.
    target.integrationModuleView = Utils.findRequiredViewAsType(source, R.id.integrationMineView, "field 'integrationModuleView'", IntegrationModuleView.class);
    view = Utils.findRequiredView(source, R.id.ll_duihuan, "field 'll_duihuan' and method 'setUserInfo'");
    target.ll_duihuan = Utils.castView(view, R.id.ll_duihuan, "field 'll_duihuan'", LinearLayout.class);
    duihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUserInfo(p0);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_scan_h = Utils.findRequiredViewAsType(source, R.id.tv_scan_h, "field 'tv_scan_h'", TextView.class);
    target.tv_scan_m = Utils.findRequiredViewAsType(source, R.id.tv_scan_m, "field 'tv_scan_m'", TextView.class);
    target.tv_hour_title = Utils.findRequiredViewAsType(source, R.id.tv_hour_title, "field 'tv_hour_title'", TextView.class);
    target.rl_scan_time = Utils.findRequiredViewAsType(source, R.id.rl_scan_time, "field 'rl_scan_time'", RelativeLayout.class);
    target.iv_guide_finger = Utils.findRequiredViewAsType(source, R.id.iv_guide_finger, "field 'iv_guide_finger'", ImageView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // tab_head and the views after it are needed only for clicks, so they are not cast or stored
    // in the fragment, only kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tab_head, "method 'setUserInfo'");
    tabHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUserInfo(p0);
      }
    });
    // Every view from here to tv_change_time sends its click to setUserInfo, which has to tell
    // them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_service_center, "method 'setUserInfo'");
    serviceCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUserInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'setUserInfo'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUserInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'setUserInfo'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUserInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice, "method 'setUserInfo'");
    invoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUserInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_his_play, "method 'setUserInfo'");
    hisPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUserInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_collect, "method 'setUserInfo'");
    myCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUserInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_download, "method 'setUserInfo'");
    myDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUserInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'setUserInfo'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUserInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop, "method 'setUserInfo'");
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUserInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_prize, "method 'setUserInfo'");
    myPrizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUserInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'setUserInfo'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUserInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guard, "method 'setUserInfo'");
    guardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUserInfo(p0);
      }
    });
    // Last lookup; if any earlier lookup failed, the constructor stops there and none of the later
    // listeners are attached.
    view = Utils.findRequiredView(source, R.id.tv_change_time, "method 'setUserInfo'");
    changeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUserInfo(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, since it clears the fragment's view fields and
   * detaches every listener set in the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws at once, before any field is touched, so a cleared binding is never
    // half-cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fragment's fields are nulled through the local copy, marking
    // the binding as finished.
    this.target = null;

    // Nulling the fragment's view fields keeps the fragment from holding on to a view tree that is
    // being torn down.
    target.status_bar = null;
    target.ll_ad_center = null;
    target.banner_center = null;
    target.iv_head = null;
    target.nameText = null;
    target.tv_vip_time = null;
    target.tv_age = null;
    target.tv_renew = null;
    target.tv_prize_count = null;
    target.iv_vip_label = null;
    target.view_message = null;
    target.ll_vip_yes = null;
    target.ll_vip_no = null;
    target.integrationModuleView = null;
    target.ll_duihuan = null;
    target.ll_empty = null;
    target.tv_scan_h = null;
    target.tv_scan_m = null;
    target.tv_hour_title = null;
    target.rl_scan_time = null;
    target.iv_guide_finger = null;
    target.et_content = null;

    // Each listener is removed before its view field is dropped, so the detached views no longer
    // call back into the fragment.
    adCenterView.setOnClickListener(null);
    adCenterView = null;
    renewView.setOnClickListener(null);
    renewView = null;
    vipYesView.setOnClickListener(null);
    vipYesView = null;
    vipNoView.setOnClickListener(null);
    vipNoView = null;
    duihuanView.setOnClickListener(null);
    duihuanView = null;
    tabHeadView.setOnClickListener(null);
    tabHeadView = null;
    serviceCenterView.setOnClickListener(null);
    serviceCenterView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    invoiceView.setOnClickListener(null);
    invoiceView = null;
    hisPlayView.setOnClickListener(null);
    hisPlayView = null;
    myCollectView.setOnClickListener(null);
    myCollectView = null;
    myDownloadView.setOnClickListener(null);
    myDownloadView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    myPrizeView.setOnClickListener(null);
    myPrizeView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    guardView.setOnClickListener(null);
    guardView = null;
    // Last of the nineteen listener views; after this, neither this binding nor the fragment keeps
    // a view from source.
    changeTimeView.setOnClickListener(null);
    changeTimeView = null;
  }
}
