/*
 * Butter Knife binding for HomeFragment. The constructor finds each required view in the source
 * view, checks it against the field's type and stores it on the fragment. Clickable views also get
 * a debouncing click listener that forwards the tapped view to goMessage, checkMore, getHis,
 * search or clickHead. Those clickable views are also kept in this object's view* fields, because
 * unbind needs them to remove the listeners after it nulls the fragment's fields. The constructor
 * runs on the UI thread, and the fragment's view fields stay null until it does; unbind works only
 * once.
 */
package com.jalbetro.anime.ui.fragment;

import android.view.View;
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
import com.jalbetro.anime.widget.EmptyLayout;
import com.jalbetro.anime.widget.MyScrollView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  /**
   * Holds the rl_message_one view only so unbind can remove its listener; each view* field below
   * does the same for one clickable view, and several of them share a handler.
   */
  public View viewRlMessageOne;

  public View viewRlMessageTwo;

  /**
   * ll_ad_bottom and ll_his_more both call checkMore, passing the tapped view, so the handler gets
   * the view to tell them apart.
   */
  public View viewLlAdBottom;

  /**
   * iv_rocket, rl_his_one and rl_his_two all call getHis.
   */
  public View viewIvRocket;

  public View viewLlHisMore;

  public View viewLlSearchOne;

  public View viewLlSearchSecond;

  public View viewLlHeadOne;

  public View viewLlHeadTwo;

  public View viewRlHisOne;

  public View viewRlHisTwo;

  /**
   * Lookups run in the order written. The first id that is missing or has the wrong type throws,
   * which leaves the fragment with only the fields set before it. Since the constructor never
   * completes, no Unbinder exists to clear those fields.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // One local is reused for every view that gets a listener, whether or not it also gets a
    // field.
    View view;
    // The three fake status bar views are bound as plain View with no type requested, so no cast
    // check is made for them.
    target.status_bar2 = Utils.findRequiredView(source, R.id.fake_status_bar2, "field 'status_bar2'");
    target.fake_status_bar_second = Utils.findRequiredView(source, R.id.fake_status_bar_second, "field 'fake_status_bar_second'");
    target.fake_status_bar_three = Utils.findRequiredView(source, R.id.fake_status_bar_three, "field 'fake_status_bar_three'");
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.ll_second = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", LinearLayout.class);
    // The layout id is scrillview while the field is mScrollView; the quoted text only names the
    // field in the error message.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrillview, "field 'mScrollView'", MyScrollView.class);
    target.iv_banner_bg = Utils.findRequiredViewAsType(source, R.id.iv_banner_bg, "field 'iv_banner_bg'", ImageView.class);
    target.iv_banner_bg_second = Utils.findRequiredViewAsType(source, R.id.iv_banner_bg_second, "field 'iv_banner_bg_second'", ImageView.class);
    target.bg_rl = Utils.findRequiredViewAsType(source, R.id.bg_rl, "field 'bg_rl'", ImageView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.el_error = Utils.findRequiredViewAsType(source, R.id.el_error, "field 'el_error'", EmptyLayout.class);
    target.iv_msg_one = Utils.findRequiredViewAsType(source, R.id.iv_msg_one, "field 'iv_msg_one'", ImageView.class);
    target.iv_msg_two = Utils.findRequiredViewAsType(source, R.id.iv_msg_two, "field 'iv_msg_two'", ImageView.class);
    // The description names both the field and the method, so an error for a missing
    // rl_message_one mentions every binding that needs it.
    view = Utils.findRequiredView(source, R.id.rl_message_one, "field 'rl_message_one' and method 'goMessage'");
    // castView checks the view that was just found against RelativeLayout; the lookup and the cast
    // are separate steps because the same view also receives the listener.
    target.rl_message_one = Utils.castView(view, R.id.rl_message_one, "field 'rl_message_one'", RelativeLayout.class);
    viewRlMessageOne = view;
    // Each anonymous listener captures the final target, so these views keep the fragment
    // reachable until unbind removes the listeners. DebouncingOnClickListener drops clicks that
    // arrive while an earlier click is still being debounced, so a quick double tap reaches
    // goMessage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMessage(p0);
      }
    });
    // A second message entry point, wired to the same goMessage handler as rl_message_one.
    view = Utils.findRequiredView(source, R.id.rl_message_two, "field 'rl_message_two' and method 'goMessage'");
    target.rl_message_two = Utils.castView(view, R.id.rl_message_two, "field 'rl_message_two'", RelativeLayout.class);
    viewRlMessageTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMessage(p0);
      }
    });
    target.ry_jingang = Utils.findRequiredViewAsType(source, R.id.ry_jingang, "field 'ry_jingang'", RecyclerView.class);
    target.tv_his_title = Utils.findRequiredViewAsType(source, R.id.tv_his_title, "field 'tv_his_title'", TextView.class);
    target.ry_his = Utils.findRequiredViewAsType(source, R.id.ry_his, "field 'ry_his'", RecyclerView.class);
    target.ll_his = Utils.findRequiredViewAsType(source, R.id.ll_his, "field 'll_his'", LinearLayout.class);
    // ll_ad_bottom is both a field and a click target, so its description also mentions checkMore.
    view = Utils.findRequiredView(source, R.id.ll_ad_bottom, "field 'll_ad_bottom' and method 'checkMore'");
    target.ll_ad_bottom = Utils.castView(view, R.id.ll_ad_bottom, "field 'll_ad_bottom'", LinearLayout.class);
    viewLlAdBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkMore(p0);
      }
    });
    target.banner_bottom = Utils.findRequiredViewAsType(source, R.id.banner_bottom, "field 'banner_bottom'", RoundedImageView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_no_login_second = Utils.findRequiredViewAsType(source, R.id.tv_no_login_second, "field 'tv_no_login_second'", TextView.class);
    target.tv_no_login = Utils.findRequiredViewAsType(source, R.id.tv_no_login, "field 'tv_no_login'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.iv_head_second = Utils.findRequiredViewAsType(source, R.id.iv_head_second, "field 'iv_head_second'", RoundedImageView.class);
    target.tv_name_second = Utils.findRequiredViewAsType(source, R.id.tv_name_second, "field 'tv_name_second'", TextView.class);
    target.tv_age_second = Utils.findRequiredViewAsType(source, R.id.tv_age_second, "field 'tv_age_second'", TextView.class);
    target.ll_floor = Utils.findRequiredViewAsType(source, R.id.ll_floor, "field 'll_floor'", LinearLayout.class);
    target.rl_reward_tips = Utils.findRequiredViewAsType(source, R.id.rl_reward_tips, "field 'rl_reward_tips'", RelativeLayout.class);
    // iv_rocket is bound as an ImageView but, like the two history rows below, forwards its clicks
    // to getHis.
    view = Utils.findRequiredView(source, R.id.iv_rocket, "field 'iv_rocket' and method 'getHis'");
    target.iv_rocket = Utils.castView(view, R.id.iv_rocket, "field 'iv_rocket'", ImageView.class);
    viewIvRocket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getHis(p0);
      }
    });
    // view_message is a field with no listener, so it has no matching view* field here.
    target.view_message = Utils.findRequiredView(source, R.id.view_message, "field 'view_message'");
    // ll_his_more has no field on the fragment and is found only to attach the checkMore listener,
    // yet it is still required and throws if absent.
    view = Utils.findRequiredView(source, R.id.ll_his_more, "method 'checkMore'");
    viewLlHisMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkMore(p0);
      }
    });
    // ll_search_one and ll_search_second both call search, just as the two head views below both
    // call clickHead.
    view = Utils.findRequiredView(source, R.id.ll_search_one, "method 'search'");
    viewLlSearchOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_second, "method 'search'");
    viewLlSearchSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_head_one, "method 'clickHead'");
    viewLlHeadOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHead(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_head_two, "method 'clickHead'");
    viewLlHeadTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHead(p0);
      }
    });
    // rl_his_one and rl_his_two have no fields on the fragment; only this object keeps them, in
    // the view* fields, so their listeners can be removed later.
    view = Utils.findRequiredView(source, R.id.rl_his_one, "method 'getHis'");
    viewRlHisOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getHis(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_his_two, "method 'getHis'");
    viewRlHisTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getHis(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, so a caller must not reuse the Unbinder after the
   * first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the fragment's fields be cleared after this binding has already dropped
    // its own reference.
    this.target = null;

    // After this block each of these fragment fields reads null, so fragment code that runs after
    // unbind has to expect that.
    target.status_bar2 = null;
    target.fake_status_bar_second = null;
    target.fake_status_bar_three = null;
    target.banner = null;
    target.ll_one = null;
    target.ll_second = null;
    target.mScrollView = null;
    target.iv_banner_bg = null;
    target.iv_banner_bg_second = null;
    target.bg_rl = null;
    target.rl_main = null;
    target.refreshLayout = null;
    target.el_error = null;
    target.iv_msg_one = null;
    target.iv_msg_two = null;
    target.rl_message_one = null;
    target.rl_message_two = null;
    target.ry_jingang = null;
    target.tv_his_title = null;
    target.ry_his = null;
    target.ll_his = null;
    target.ll_ad_bottom = null;
    target.banner_bottom = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_no_login_second = null;
    target.tv_no_login = null;
    target.tv_age = null;
    target.iv_head_second = null;
    target.tv_name_second = null;
    target.tv_age_second = null;
    target.ll_floor = null;
    target.rl_reward_tips = null;
    target.iv_rocket = null;
    target.view_message = null;

    // Removing each listener breaks the link from the view to the captured fragment, and dropping
    // the view* reference means this binding no longer holds the view either.
    viewRlMessageOne.setOnClickListener(null);
    viewRlMessageOne = null;
    viewRlMessageTwo.setOnClickListener(null);
    viewRlMessageTwo = null;
    viewLlAdBottom.setOnClickListener(null);
    viewLlAdBottom = null;
    viewIvRocket.setOnClickListener(null);
    viewIvRocket = null;
    viewLlHisMore.setOnClickListener(null);
    viewLlHisMore = null;
    viewLlSearchOne.setOnClickListener(null);
    viewLlSearchOne = null;
    viewLlSearchSecond.setOnClickListener(null);
    viewLlSearchSecond = null;
    viewLlHeadOne.setOnClickListener(null);
    viewLlHeadOne = null;
    viewLlHeadTwo.setOnClickListener(null);
    viewLlHeadTwo = null;
    viewRlHisOne.setOnClickListener(null);
    viewRlHisOne = null;
    viewRlHisTwo.setOnClickListener(null);
    viewRlHisTwo = null;
  }
}
