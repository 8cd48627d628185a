/*
 * Binds NewOrderDetailActivity by putting twenty-six views, found by id in the given root, into
 * its public fields. Four of them, the two back images and the back-previous and back-home texts,
 * each get a debouncing listener that forwards the clicked view to onClick. Those four views are
 * also kept in fields of their own, so unbind can detach the listeners after it has nulled the
 * activity's fields. unbind may run only once: the first call nulls target and a second one throws
 * IllegalStateException. Every lookup also throws when its id is absent or its view is of another
 * class, so the layout must be set before binding.
 */
package com.jalbetro.anime.ui.activity.interation;

import android.view.View;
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
import com.jalbetro.anime.widget.LineLayoutTextView;
import com.jalbetro.anime.widget.MyScrollView;

/**
 * Finds the views of NewOrderDetailActivity, stores them in its fields and routes their clicks to
 * its methods. unbind undoes both.
 */
public class NewOrderDetailActivity_ViewBinding implements Unbinder {
  private NewOrderDetailActivity target;

  /**
   * Views of the four clickable fields, held here because unbind clears their listeners after the
   * activity's own fields are already null.
   */
  private View ivBackOneView;

  private View ivBackTwoView;

  private View tvBackPreviousView;

  private View tvBackHomeView;

  @UiThread
  public NewOrderDetailActivity_ViewBinding(NewOrderDetailActivity target) {
    // The decor view is searched when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs on the UI thread. The source must contain every id below, or binding stops at the first
   * missing one.
   */
  @UiThread
  public NewOrderDetailActivity_ViewBinding(final NewOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the IllegalStateException reports if iv_back_one is missing.
    view = Utils.findRequiredView(source, R.id.iv_back_one, "field 'ivBackOne' and method 'onClick'");
    target.ivBackOne = Utils.castView(view, R.id.iv_back_one, "field 'ivBackOne'", ImageView.class);
    ivBackOneView = view;
    // Each clickable view gets its own listener instance, but all four call the same onClick,
    // which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups with a class throw if the view under the id is not of that class; for example,
    // linelayout_order_status must be a LineLayoutTextView.
    target.linelayoutOrderStatus = Utils.findRequiredViewAsType(source, R.id.linelayout_order_status, "field 'linelayoutOrderStatus'", LineLayoutTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tvShopTitle'", TextView.class);
    target.tvEffectTime = Utils.findRequiredViewAsType(source, R.id.tv_effect_time, "field 'tvEffectTime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.linelayoutChannel = Utils.findRequiredViewAsType(source, R.id.linelayout_channel, "field 'linelayoutChannel'", LineLayoutTextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.linelayoutMoney = Utils.findRequiredViewAsType(source, R.id.linelayout_money, "field 'linelayoutMoney'", LineLayoutTextView.class);
    target.linelayoutIntegration = Utils.findRequiredViewAsType(source, R.id.linelayout_integration, "field 'linelayoutIntegration'", LineLayoutTextView.class);
    target.linelayoutOrderNum = Utils.findRequiredViewAsType(source, R.id.linelayout_order_num, "field 'linelayoutOrderNum'", LineLayoutTextView.class);
    target.linelayoutPayTime = Utils.findRequiredViewAsType(source, R.id.linelayout_pay_time, "field 'linelayoutPayTime'", LineLayoutTextView.class);
    target.linelayoutHelpTime = Utils.findRequiredViewAsType(source, R.id.linelayout_help_time, "field 'linelayoutHelpTime'", LineLayoutTextView.class);
    // The two fake status bars are bound as plain View, with no class check.
    target.fakeStatusBarOne = Utils.findRequiredView(source, R.id.fake_status_bar_one, "field 'fakeStatusBarOne'");
    target.fakeStatusBarSecond = Utils.findRequiredView(source, R.id.fake_status_bar_second, "field 'fakeStatusBarSecond'");
    // The field ivBack holds the view with id iv_back_two, whose clicks reach onClick like those
    // of the other three.
    view = Utils.findRequiredView(source, R.id.iv_back_two, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back_two, "field 'ivBack'", ImageView.class);
    ivBackTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order of lookups only decides which missing id is reported first.
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.ll_second = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", LinearLayout.class);
    target.scrillview = Utils.findRequiredViewAsType(source, R.id.scrillview, "field 'scrillview'", MyScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_back_previous, "field 'tvBackPrevious' and method 'onClick'");
    target.tvBackPrevious = Utils.castView(view, R.id.tv_back_previous, "field 'tvBackPrevious'", TextView.class);
    tvBackPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_back_home, like tv_back_previous, is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_back_home, "field 'tvBackHome' and method 'onClick'");
    target.tvBackHome = Utils.castView(view, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
    tvBackHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linelayoutPostage = Utils.findRequiredViewAsType(source, R.id.linelayout_postage, "field 'linelayoutPostage'", LineLayoutTextView.class);
    target.linelayout_begin_sign_time = Utils.findRequiredViewAsType(source, R.id.linelayout_begin_sign_time, "field 'linelayout_begin_sign_time'", LineLayoutTextView.class);
    target.linelayout_end_sign_time = Utils.findRequiredViewAsType(source, R.id.linelayout_end_sign_time, "field 'linelayout_end_sign_time'", LineLayoutTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOrderDetailActivity target = this.target;
    // The null check guards against a second unbind; target is cleared right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-six fields are cleared in binding order, so the activity holds no view after
    // unbind.
    target.ivBackOne = null;
    target.linelayoutOrderStatus = null;
    target.tvTitle = null;
    target.tvShopTitle = null;
    target.tvEffectTime = null;
    target.tvAmount = null;
    target.rlTop = null;
    target.linelayoutChannel = null;
    target.llMoney = null;
    target.linelayoutMoney = null;
    target.linelayoutIntegration = null;
    target.linelayoutOrderNum = null;
    target.linelayoutPayTime = null;
    target.linelayoutHelpTime = null;
    target.fakeStatusBarOne = null;
    target.fakeStatusBarSecond = null;
    target.ivBack = null;
    target.tvMobile = null;
    target.ll_one = null;
    target.ll_second = null;
    target.scrillview = null;
    target.tvBackPrevious = null;
    target.tvBackHome = null;
    target.linelayoutPostage = null;
    target.linelayout_begin_sign_time = null;
    target.linelayout_end_sign_time = null;

    // Listeners are removed through the saved views, because target.ivBackOne and the other fields
    // were nulled just above.
    ivBackOneView.setOnClickListener(null);
    ivBackOneView = null;
    ivBackTwoView.setOnClickListener(null);
    ivBackTwoView = null;
    tvBackPreviousView.setOnClickListener(null);
    tvBackPreviousView = null;
    tvBackHomeView.setOnClickListener(null);
    tvBackHomeView = null;
  }
}
