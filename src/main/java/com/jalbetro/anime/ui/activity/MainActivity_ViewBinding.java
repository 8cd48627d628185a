/*
 * Binds the main screen's views onto a MainActivity instance, routes their clicks back to it, and
 * undoes both on request. The constructor finds each view by id under a source view and writes it
 * into the matching activity field. For clickable views it also installs a debouncing listener
 * that calls checkTab or goNewerVip with the tapped view. Ten of those views are kept here so that
 * unbind can strip their listeners before dropping every reference. unbind may run only once,
 * after construction.
 */
package com.jalbetro.anime.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalbetro.anime.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It is null after unbind, which is how a second unbind is
   * detected.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove its click listener. The same holds for each of the other View
   * fields below.
   */
  private View llHomeView;

  private View llMineView;

  private View llAudioView;

  private View rlHisView;

  private View llLoginView;

  private View ivNewerVipView;

  private View ivPlayView;

  private View llVideoView;

  private View llGameView;

  private View ivCloseLoginView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs on the UI thread. After it returns, every field that unbind clears is non-null until
   * unbind is called.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an IllegalStateException naming the field when the id is absent or
    // the view has another type. A layout change that drops one of these ids therefore fails here
    // rather than later with a null.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager2.class);
    target.bnv = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bnv'", BottomNavigationView.class);
    // One lookup serves both the field and the click handler. The description string names both,
    // so an error says which binding failed.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'checkTab'");
    target.ll_home = Utils.castView(view, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    llHomeView = view;
    // checkTab receives the clicked view itself. One method thus serves all eight views bound to
    // it here and must tell them apart by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkTab(p0);
      }
    });
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
    target.iv_game = Utils.findRequiredViewAsType(source, R.id.iv_game, "field 'iv_game'", ImageView.class);
    target.tv_game = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'tv_game'", TextView.class);
    target.iv_his_logo = Utils.findRequiredViewAsType(source, R.id.iv_his_logo, "field 'iv_his_logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine, "field 'll_mine' and method 'checkTab'");
    target.ll_mine = Utils.castView(view, R.id.ll_mine, "field 'll_mine'", LinearLayout.class);
    llMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkTab(p0);
      }
    });
    target.iv_mine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'iv_mine'", ImageView.class);
    target.tv_mine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tv_mine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_audio, "field 'll_audio' and method 'checkTab'");
    target.ll_audio = Utils.castView(view, R.id.ll_audio, "field 'll_audio'", LinearLayout.class);
    llAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkTab(p0);
      }
    });
    target.iv_audio = Utils.findRequiredViewAsType(source, R.id.iv_audio, "field 'iv_audio'", ImageView.class);
    target.tv_audio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tv_audio'", TextView.class);
    target.rl_tab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rl_tab'", RelativeLayout.class);
    target.cv_login = Utils.findRequiredViewAsType(source, R.id.cv_login, "field 'cv_login'", CardView.class);
    view = Utils.findRequiredView(source, R.id.rl_his, "field 'rl_his' and method 'checkTab'");
    target.rl_his = Utils.castView(view, R.id.rl_his, "field 'rl_his'", RelativeLayout.class);
    rlHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'll_login' and method 'checkTab'");
    target.ll_login = Utils.castView(view, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    llLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkTab(p0);
      }
    });
    // Both this image and iv_play below route to goNewerVip, so that method gets the same call
    // whichever of the two is tapped.
    view = Utils.findRequiredView(source, R.id.iv_newer_vip, "field 'iv_newer_vip' and method 'goNewerVip'");
    target.iv_newer_vip = Utils.castView(view, R.id.iv_newer_vip, "field 'iv_newer_vip'", ImageView.class);
    ivNewerVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNewerVip(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'goNewerVip'");
    target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNewerVip(p0);
      }
    });
    target.cv_his = Utils.findRequiredViewAsType(source, R.id.cv_his, "field 'cv_his'", CardView.class);
    target.rl_his_play = Utils.findRequiredViewAsType(source, R.id.rl_his_play, "field 'rl_his_play'", RelativeLayout.class);
    target.iv_play_gif = Utils.findRequiredViewAsType(source, R.id.iv_play_gif, "field 'iv_play_gif'", ImageView.class);
    // ll_video, ll_game and iv_close_login have no activity field. They are looked up only to
    // attach the checkTab listener, and their view is still kept so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ll_video, "method 'checkTab'");
    llVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_game, "method 'checkTab'");
    llGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_login, "method 'checkTab'");
    ivCloseLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkTab(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call fails instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding no longer points at the activity even if a
    // later line throws.
    this.target = null;

    target.vp = null;
    target.bnv = null;
    target.ll_home = null;
    target.iv_home = null;
    target.tv_home = null;
    target.iv_video = null;
    target.tv_video = null;
    target.iv_game = null;
    target.tv_game = null;
    target.iv_his_logo = null;
    target.ll_mine = null;
    target.iv_mine = null;
    target.tv_mine = null;
    target.ll_audio = null;
    target.iv_audio = null;
    target.tv_audio = null;
    target.rl_tab = null;
    target.cv_login = null;
    target.rl_his = null;
    target.ll_login = null;
    target.iv_newer_vip = null;
    target.iv_play = null;
    target.cv_his = null;
    target.rl_his_play = null;
    target.iv_play_gif = null;

    // Removing each listener drops the anonymous classes' reference to target, so these views no
    // longer keep the activity reachable through this binding.
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llMineView.setOnClickListener(null);
    llMineView = null;
    llAudioView.setOnClickListener(null);
    llAudioView = null;
    rlHisView.setOnClickListener(null);
    rlHisView = null;
    llLoginView.setOnClickListener(null);
    llLoginView = null;
    ivNewerVipView.setOnClickListener(null);
    ivNewerVipView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    llVideoView.setOnClickListener(null);
    llVideoView = null;
    llGameView.setOnClickListener(null);
    llGameView = null;
    ivCloseLoginView.setOnClickListener(null);
    ivCloseLoginView = null;
  }
}
