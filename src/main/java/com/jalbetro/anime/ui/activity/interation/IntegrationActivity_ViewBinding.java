/*
 * Connects IntegrationActivity's fields to views in its layout and sends clicks from five views to
 * the activity's onClick. Each view is looked up in the root view by id. Views that take a click
 * also have their reference kept here, so unbind can remove their listeners. unbind then clears
 * every field on the activity and detaches those listeners. A second call throws.
 */
package com.jalbetro.anime.ui.activity.interation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.jalbetro.anime.R;
import com.jalbetro.anime.widget.IntegrationModuleView;
import com.jalbetro.anime.widget.KeepSignView;
import com.jalbetro.anime.widget.VipSignRebaseMoneyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IntegrationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null on unbind, which marks these bindings as cleared.
   */
  private IntegrationActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View ivBackTwoView;

  private View tvRulerView;

  private View tvMoreView;

  private View ivBackOneView;

  private View tvIntegrationDetailView;

  @UiThread
  public IntegrationActivity_ViewBinding(IntegrationActivity target) {
    // With no root given, the window's decor view is used, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegrationActivity_ViewBinding(final IntegrationActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView fails with this description in its message if the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back_two, "field 'ivBack' and method 'onClick'");
    // castView checks that the found view is an ImageView before assigning it.
    target.ivBack = Utils.castView(view, R.id.iv_back_two, "field 'ivBack'", ImageView.class);
    ivBackTwoView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession,
    // then passes the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These are bound as plain View, so no type check is made.
    target.fake_status_bar_one = Utils.findRequiredView(source, R.id.fake_status_bar_one, "field 'fake_status_bar_one'");
    target.fake_status_bar_second = Utils.findRequiredView(source, R.id.fake_status_bar_second, "field 'fake_status_bar_second'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.ll_second = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", LinearLayout.class);
    target.tvIntegration = Utils.findRequiredViewAsType(source, R.id.tv_integration, "field 'tvIntegration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ruler, "field 'tvRuler' and method 'onClick'");
    target.tvRuler = Utils.castView(view, R.id.tv_ruler, "field 'tvRuler'", TextView.class);
    tvRulerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvMakeIntegration = Utils.findRequiredViewAsType(source, R.id.rv_make_integration, "field 'rvMakeIntegration'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
    target.rvChangeIntegration = Utils.findRequiredViewAsType(source, R.id.rv_change_integration, "field 'rvChangeIntegration'", RecyclerView.class);
    target.scrollerLayout = Utils.findRequiredViewAsType(source, R.id.scrollerLayout, "field 'scrollerLayout'", ConsecutiveScrollerLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The field integrationModuleView is filled from the id integrationMineView.
    target.integrationModuleView = Utils.findRequiredViewAsType(source, R.id.integrationMineView, "field 'integrationModuleView'", IntegrationModuleView.class);
    target.vipSignRebaseMoneyView = Utils.findRequiredViewAsType(source, R.id.vipSignRebaseMoneyView, "field 'vipSignRebaseMoneyView'", VipSignRebaseMoneyView.class);
    target.keepSignView = Utils.findRequiredViewAsType(source, R.id.keep_sign_view, "field 'keepSignView'", KeepSignView.class);
    target.tv_activity_title = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tv_activity_title'", TextView.class);
    // This field is typed as ConsecutiveScrollerLayout even though its name mentions a scroll
    // view.
    target.scrollView_limit_activity = Utils.findRequiredViewAsType(source, R.id.scrollView_limit_activity, "field 'scrollView_limit_activity'", ConsecutiveScrollerLayout.class);
    target.tv_activity_time = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tv_activity_time'", TextView.class);
    target.view_activities = Utils.findRequiredView(source, R.id.view_activities, "field 'view_activities'");
    // This view and tv_integration_detail are bound only for clicks. No activity field receives
    // them, so the activity must tell them apart by id in onClick.
    view = Utils.findRequiredView(source, R.id.iv_back_one, "method 'onClick'");
    ivBackOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integration_detail, "method 'onClick'");
    tvIntegrationDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegrationActivity target = this.target;
    // A second unbind, or one after a failed clear, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped first, so this binding no longer holds the activity.
    this.target = null;

    target.ivBack = null;
    target.fake_status_bar_one = null;
    target.fake_status_bar_second = null;
    target.tvTitle = null;
    target.ll_one = null;
    target.ll_second = null;
    target.tvIntegration = null;
    target.tvRuler = null;
    target.rvMakeIntegration = null;
    target.tvMore = null;
    target.bgView = null;
    target.rvChangeIntegration = null;
    target.scrollerLayout = null;
    target.refreshLayout = null;
    target.integrationModuleView = null;
    target.vipSignRebaseMoneyView = null;
    target.keepSignView = null;
    target.tv_activity_title = null;
    target.scrollView_limit_activity = null;
    target.tv_activity_time = null;
    target.view_activities = null;

    // Listeners are removed before the references are dropped. Otherwise the views would keep
    // callbacks into the cleared activity.
    ivBackTwoView.setOnClickListener(null);
    ivBackTwoView = null;
    tvRulerView.setOnClickListener(null);
    tvRulerView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    ivBackOneView.setOnClickListener(null);
    ivBackOneView = null;
    tvIntegrationDetailView.setOnClickListener(null);
    tvIntegrationDetailView = null;
  }
}
