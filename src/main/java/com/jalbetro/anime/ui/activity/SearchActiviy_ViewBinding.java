/*
 * Connects SearchActiviy's annotated fields to the views in its layout and routes clicks on four
 * of them to the activity's handlers. The constructor looks up each view by id and fails if a
 * required view is absent or has the wrong type. It also installs debouncing click listeners that
 * call goBack, deletHis or clearValue. unbind reverses all of this once: it clears every field and
 * listener and drops the target, so a second call throws.
 */
package com.jalbetro.anime.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalbetro.anime.R;
import com.google.android.material.tabs.TabLayout;

public class SearchActiviy_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already released.
   */
  private SearchActiviy target;

  /**
   * Views that carry click listeners are kept so that unbind can detach those listeners.
   */
  private View ivBackView;

  private View tvRightView;

  private View ivDeleteView;

  private View rlClearView;

  @UiThread
  public SearchActiviy_ViewBinding(SearchActiviy target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActiviy_ViewBinding(final SearchActiviy target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'goBack'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters rapid repeat clicks before calling goBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'goBack'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // tv_right shares goBack with iv_back; goBack tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack(v);
      }
    });
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager2.class);
    target.ll_search_his = Utils.findRequiredViewAsType(source, R.id.ll_search_his, "field 'll_search_his'", LinearLayout.class);
    target.ll_search_his_one = Utils.findRequiredViewAsType(source, R.id.ll_search_his_one, "field 'll_search_his_one'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'deletHis'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteView = view;
    // Taps on iv_delete go to deletHis, which clears the saved history.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deletHis();
      }
    });
    target.ry_search_his = Utils.findRequiredViewAsType(source, R.id.ry_search_his, "field 'ry_search_his'", RecyclerView.class);
    target.ll_search_hot = Utils.findRequiredViewAsType(source, R.id.ll_search_hot, "field 'll_search_hot'", LinearLayout.class);
    target.ry_search_hot = Utils.findRequiredViewAsType(source, R.id.ry_search_hot, "field 'ry_search_hot'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_clear, "field 'rl_clear' and method 'clearValue'");
    target.rl_clear = Utils.castView(view, R.id.rl_clear, "field 'rl_clear'", RelativeLayout.class);
    rlClearView = view;
    // Taps on rl_clear go to clearValue, which empties the input and shows the history panel
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearValue();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActiviy target = this.target;
    // Guards against a second unbind, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_right = null;
    target.rl_search = null;
    target.tabLayout = null;
    target.mViewPager = null;
    target.ll_search_his = null;
    target.ll_search_his_one = null;
    target.iv_delete = null;
    target.ry_search_his = null;
    target.ll_search_hot = null;
    target.ry_search_hot = null;
    target.et_search = null;
    target.rl_clear = null;

    // Each listener is removed so the retained views no longer hold references back to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    rlClearView.setOnClickListener(null);
    rlClearView = null;
  }
}
