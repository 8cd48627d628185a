/*
 * Inflates the activity_integration layout or wraps an already inflated copy, and exposes its
 * views as typed final fields. Both inflate overloads end in bind, which finds each required view
 * under the root in a fixed order and passes them all to the constructor. If any view is absent,
 * bind stops at the first one missing and throws a NullPointerException naming its resource id, so
 * a binding object never exists with a null field. Once built, the binding holds only references
 * and has no other state; reading its fields later returns the same views that bind found.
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

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.jalbetro.anime.R;
import com.jalbetro.anime.widget.IntegrationModuleView;
import com.jalbetro.anime.widget.KeepSignView;
import com.jalbetro.anime.widget.VipSignRebaseMoneyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIntegrationBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts it to RelativeLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final View fakeStatusBarOne;

  @NonNull
  public final View fakeStatusBarSecond;

  @NonNull
  public final IntegrationModuleView integrationMineView;

  @NonNull
  public final ImageView ivBackOne;

  @NonNull
  public final ImageView ivBackTwo;

  @NonNull
  public final KeepSignView keepSignView;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvChangeIntegration;

  @NonNull
  public final RecyclerView rvMakeIntegration;

  /**
   * All four ConsecutiveScrollerLayout fields are separate views found under separate ids. Each
   * field's declared type must match the class the layout gives that id, or assigning the lookup
   * result in bind throws ClassCastException.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scrollViewChange;

  @NonNull
  public final ConsecutiveScrollerLayout scrollViewLimitActivity;

  @NonNull
  public final ConsecutiveScrollerLayout scrollViewTask;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvIntegration;

  @NonNull
  public final TextView tvIntegrationDetail;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRuler;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final View viewActivities;

  @NonNull
  public final View viewScoreChange;

  @NonNull
  public final VipSignRebaseMoneyView vipSignRebaseMoneyView;

  public ActivityIntegrationBinding(@NonNull RelativeLayout rootView, @NonNull View bgView,
      @NonNull View fakeStatusBarOne, @NonNull View fakeStatusBarSecond,
      @NonNull IntegrationModuleView integrationMineView, @NonNull ImageView ivBackOne,
      @NonNull ImageView ivBackTwo, @NonNull KeepSignView keepSignView,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llSecond,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvChangeIntegration, @NonNull RecyclerView rvMakeIntegration,
      @NonNull ConsecutiveScrollerLayout scrollViewChange,
      @NonNull ConsecutiveScrollerLayout scrollViewLimitActivity,
      @NonNull ConsecutiveScrollerLayout scrollViewTask,
      @NonNull ConsecutiveScrollerLayout scrollerLayout, @NonNull TextView tvActivityTime,
      @NonNull TextView tvActivityTitle, @NonNull TextView tvIntegration,
      @NonNull TextView tvIntegrationDetail, @NonNull TextView tvMore, @NonNull TextView tvRuler,
      @NonNull TextView tvTitleTwo, @NonNull View viewActivities, @NonNull View viewScoreChange,
      @NonNull VipSignRebaseMoneyView vipSignRebaseMoneyView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.fakeStatusBarOne = fakeStatusBarOne;
    this.fakeStatusBarSecond = fakeStatusBarSecond;
    this.integrationMineView = integrationMineView;
    this.ivBackOne = ivBackOne;
    this.ivBackTwo = ivBackTwo;
    this.keepSignView = keepSignView;
    this.llOne = llOne;
    this.llSecond = llSecond;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.rvChangeIntegration = rvChangeIntegration;
    this.rvMakeIntegration = rvMakeIntegration;
    this.scrollViewChange = scrollViewChange;
    this.scrollViewLimitActivity = scrollViewLimitActivity;
    this.scrollViewTask = scrollViewTask;
    this.scrollerLayout = scrollerLayout;
    this.tvActivityTime = tvActivityTime;
    this.tvActivityTitle = tvActivityTitle;
    this.tvIntegration = tvIntegration;
    this.tvIntegrationDetail = tvIntegrationDetail;
    this.tvMore = tvMore;
    this.tvRuler = tvRuler;
    this.tvTitleTwo = tvTitleTwo;
    this.viewActivities = viewActivities;
    this.viewScoreChange = viewScoreChange;
    this.vipSignRebaseMoneyView = vipSignRebaseMoneyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object passed in as rootView, so views reached through it and through the fields
    // belong to one hierarchy.
    return rootView;
  }

  /**
   * Without a parent, the root's XML layout parameters are not resolved against any container, and
   * the returned view is not attached anywhere; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityIntegrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params suited to it, but
    // attachToRoot is false so inflate returns the layout's own root. With true it would return
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_integration, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 27 views in a fixed order, each through ViewBindings.findChildViewById, which
   * searches the views below rootView. rootView itself is not looked up; it is cast and used as
   * the root.
   */
  @NonNull
  public static ActivityIntegrationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every path through this labeled block either returns a binding or breaks out, so the code
    // after the block runs only when some lookup came back null.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.fake_status_bar_one;
      View fakeStatusBarOne = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBarOne == null) {
        break missingId;
      }

      id = R.id.fake_status_bar_second;
      View fakeStatusBarSecond = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBarSecond == null) {
        break missingId;
      }

      id = R.id.integrationMineView;
      // The lookup's generic result is cast to the declared local type at assignment, so a view of
      // another class under this id fails with ClassCastException, not with the missing-id path.
      IntegrationModuleView integrationMineView = ViewBindings.findChildViewById(rootView, id);
      if (integrationMineView == null) {
        break missingId;
      }

      id = R.id.iv_back_one;
      ImageView ivBackOne = ViewBindings.findChildViewById(rootView, id);
      if (ivBackOne == null) {
        break missingId;
      }

      id = R.id.iv_back_two;
      ImageView ivBackTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTwo == null) {
        break missingId;
      }

      id = R.id.keep_sign_view;
      KeepSignView keepSignView = ViewBindings.findChildViewById(rootView, id);
      if (keepSignView == null) {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_change_integration;
      RecyclerView rvChangeIntegration = ViewBindings.findChildViewById(rootView, id);
      if (rvChangeIntegration == null) {
        break missingId;
      }

      id = R.id.rv_make_integration;
      RecyclerView rvMakeIntegration = ViewBindings.findChildViewById(rootView, id);
      if (rvMakeIntegration == null) {
        break missingId;
      }

      id = R.id.scrollView_change;
      ConsecutiveScrollerLayout scrollViewChange = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewChange == null) {
        break missingId;
      }

      id = R.id.scrollView_limit_activity;
      ConsecutiveScrollerLayout scrollViewLimitActivity = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLimitActivity == null) {
        break missingId;
      }

      id = R.id.scrollView_task;
      ConsecutiveScrollerLayout scrollViewTask = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewTask == null) {
        break missingId;
      }

      // A fourth scroller, distinct from the three scrollView_ ids above; it is looked up and
      // checked on its own.
      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.tv_activity_time;
      TextView tvActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_integration;
      TextView tvIntegration = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegration == null) {
        break missingId;
      }

      id = R.id.tv_integration_detail;
      TextView tvIntegrationDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegrationDetail == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_ruler;
      TextView tvRuler = ViewBindings.findChildViewById(rootView, id);
      if (tvRuler == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.view_activities;
      View viewActivities = ViewBindings.findChildViewById(rootView, id);
      if (viewActivities == null) {
        break missingId;
      }

      id = R.id.view_score_change;
      View viewScoreChange = ViewBindings.findChildViewById(rootView, id);
      if (viewScoreChange == null) {
        break missingId;
      }

      // The last lookup: reaching the return below means all 27 locals are non-null.
      id = R.id.vipSignRebaseMoneyView;
      VipSignRebaseMoneyView vipSignRebaseMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (vipSignRebaseMoneyView == null) {
        break missingId;
      }

      // Arguments are positional and many neighbours share a type, for example the seven
      // TextViews, so a swapped pair would still compile; the order must follow the constructor's
      // parameter list exactly.
      return new ActivityIntegrationBinding((RelativeLayout) rootView, bgView, fakeStatusBarOne,
          fakeStatusBarSecond, integrationMineView, ivBackOne, ivBackTwo, keepSignView, llOne,
          llSecond, refreshLayout, rlTop, rvChangeIntegration, rvMakeIntegration, scrollViewChange,
          scrollViewLimitActivity, scrollViewTask, scrollerLayout, tvActivityTime, tvActivityTitle,
          tvIntegration, tvIntegrationDetail, tvMore, tvRuler, tvTitleTwo, viewActivities,
          viewScoreChange, vipSignRebaseMoneyView);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // tv_more alone is missing, the 22 lookups before it succeed and the message ends with
    // ":id/tv_more".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; lookups after it never run, so another absent view
    // shows up only after this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
