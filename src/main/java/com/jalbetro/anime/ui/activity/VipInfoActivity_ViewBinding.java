/*
 * Connects a VipInfoActivity to the views of its inflated layout. The constructor looks up each
 * required view by id and stores it in the activity's field. For clickable views it also attaches
 * a listener that forwards the click to the matching activity method. Each view that got a
 * listener is also kept in a private field here, so unbind can later detach it. Construction must
 * come after the layout is set, and unbind undoes the work once; a second call throws.
 */
package com.jalbetro.anime.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalbetro.anime.R;
import com.jalbetro.anime.widget.HorizontalProgressView;
import com.makeramen.roundedimageview.RoundedImageView;

public class VipInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private VipInfoActivity target;

  /**
   * Holds the back button so unbind can clear the listener set on it; the other View fields below
   * do the same for their own clickable view.
   */
  private View ivBackView;

  private View loginView;

  private View changeVipView;

  private View fanxianView;

  private View buyRecordView;

  private View progressLabelView;

  private View adBannerView;

  private View noJoinView;

  private View goSignView;

  private View openVipView;

  @UiThread
  public VipInfoActivity_ViewBinding(VipInfoActivity target) {
    // Searches the window's decor view, so the views are only found once the activity's content
    // layout has been set; a missing id makes findRequiredView throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipInfoActivity_ViewBinding(final VipInfoActivity target, View source) {
    this.target = target;

    View view;
    // The text passed here only names the binding in the exception raised when R.id.iv_back is
    // absent; castView on the next line then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'goBack'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier click's re-enable
    // has run on the main thread, so a quick double tap triggers goBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // fake_status_bar is bound as a plain View, with no type check.
    target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.iv_head_bg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'iv_head_bg'", ImageView.class);
    target.ry_vip = Utils.findRequiredViewAsType(source, R.id.ry_vip, "field 'ry_vip'", RecyclerView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_vip_label = Utils.findRequiredViewAsType(source, R.id.iv_vip_label, "field 'iv_vip_label'", ImageView.class);
    target.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tv_vip_time'", TextView.class);
    // The same pattern repeats from here: find, cast, remember for unbind, then attach a listener
    // that calls the named activity method.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'login'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_vip, "field 'tv_change_vip' and method 'changeVip'");
    target.tv_change_vip = Utils.castView(view, R.id.tv_change_vip, "field 'tv_change_vip'", TextView.class);
    changeVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeVip();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fanxian, "field 'tv_fanxian' and method 'onFanXian'");
    target.tv_fanxian = Utils.castView(view, R.id.tv_fanxian, "field 'tv_fanxian'", TextView.class);
    fanxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFanXian();
      }
    });
    target.tv_choice_price = Utils.findRequiredViewAsType(source, R.id.tv_choice_price, "field 'tv_choice_price'", TextView.class);
    target.tv_choice_price_cute = Utils.findRequiredViewAsType(source, R.id.tv_choice_price_cute, "field 'tv_choice_price_cute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_record, "field 'tv_buy_record' and method 'onBuyRecord'");
    target.tv_buy_record = Utils.castView(view, R.id.tv_buy_record, "field 'tv_buy_record'", TextView.class);
    buyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuyRecord();
      }
    });
    target.tv_go_sign = Utils.findRequiredViewAsType(source, R.id.tv_go_sign, "field 'tv_go_sign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_progress_label, "field 'tv_progress_label' and method 'onGoTiXian'");
    target.tv_progress_label = Utils.castView(view, R.id.tv_progress_label, "field 'tv_progress_label'", TextView.class);
    progressLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoTiXian();
      }
    });
    target.horizontal_progress = Utils.findRequiredViewAsType(source, R.id.horizontal_progress, "field 'horizontal_progress'", HorizontalProgressView.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_ad_banner, "field 'iv_ad_banner' and method 'AdClick'");
    target.iv_ad_banner = Utils.castView(view, R.id.iv_ad_banner, "field 'iv_ad_banner'", RoundedImageView.class);
    adBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.AdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_join, "field 'll_no_join' and method 'joinActivity'");
    target.ll_no_join = Utils.castView(view, R.id.ll_no_join, "field 'll_no_join'", LinearLayout.class);
    noJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.joinActivity();
      }
    });
    target.tv_sign_day = Utils.findRequiredViewAsType(source, R.id.tv_sign_day, "field 'tv_sign_day'", TextView.class);
    target.tv_sign_totals = Utils.findRequiredViewAsType(source, R.id.tv_sign_totals, "field 'tv_sign_totals'", TextView.class);
    // ll_go_sign and tv_open_vip have no activity field; only their click handlers are bound, so
    // the reference kept here is the only one unbind can use.
    view = Utils.findRequiredView(source, R.id.ll_go_sign, "method 'onGoSign'");
    goSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoSign();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "method 'openVip'");
    openVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openVip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before any other work means a second
    // unbind call hits the check and throws instead of clearing again.
    VipInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, code that reads these activity fields sees null rather than views from the
    // bound layout.
    target.iv_back = null;
    target.tv_title = null;
    target.fake_status_bar = null;
    target.iv_head_bg = null;
    target.ry_vip = null;
    target.web = null;
    target.iv_head = null;
    target.tv_name = null;
    target.iv_vip_label = null;
    target.tv_vip_time = null;
    target.tv_login = null;
    target.tv_change_vip = null;
    target.tv_fanxian = null;
    target.tv_choice_price = null;
    target.tv_choice_price_cute = null;
    target.tv_buy_record = null;
    target.tv_go_sign = null;
    target.tv_progress_label = null;
    target.horizontal_progress = null;
    target.rl_progress = null;
    target.iv_ad_banner = null;
    target.ll_no_join = null;
    target.tv_sign_day = null;
    target.tv_sign_totals = null;

    // Each listener captured the activity, so removing it stops the views from holding the
    // activity; every View field here was set in the constructor, so none is null on the first
    // call.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    changeVipView.setOnClickListener(null);
    changeVipView = null;
    fanxianView.setOnClickListener(null);
    fanxianView = null;
    buyRecordView.setOnClickListener(null);
    buyRecordView = null;
    progressLabelView.setOnClickListener(null);
    progressLabelView = null;
    adBannerView.setOnClickListener(null);
    adBannerView = null;
    noJoinView.setOnClickListener(null);
    noJoinView = null;
    goSignView.setOnClickListener(null);
    goSignView = null;
    openVipView.setOnClickListener(null);
    openVipView = null;
  }
}
