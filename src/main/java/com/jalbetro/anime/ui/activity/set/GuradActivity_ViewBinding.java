/*
 * Connects GuradActivity's layout to its public fields and click handler. The constructor looks up
 * each view by id, casts it and stores it in the activity, then hooks four views to one shared
 * listener that forwards to target.onClick. unbind reverses that work and may run only once,
 * because a second call finds target already null and throws.
 */
package com.jalbetro.anime.ui.activity.set;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalbetro.anime.R;

/**
 * Binds GuradActivity's views; back, the two time fields and save go to onClick.
 */
public class GuradActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second call can be detected.
   */
  private GuradActivity target;

  /**
   * These four views are kept only so that unbind can remove their click listeners.
   */
  private View ivBackView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  /**
   * btn_save is bound for its click alone and has no activity field, so this is the binding's only
   * handle on it.
   */
  private View btnSaveView;

  @UiThread
  public GuradActivity_ViewBinding(GuradActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuradActivity_ViewBinding(final GuradActivity target, View source) {
    this.target = target;

    View view;
    // One debounced listener serves all four views, so onClick must tell them apart by the clicked
    // view's id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    };
    // findRequiredView throws an error quoting this description if the layout lacks the id, so a
    // renamed id breaks at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(click);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Both edit texts are bound as fields only, with no click handling.
    target.et_use_time = Utils.findRequiredViewAsType(source, R.id.et_use_time, "field 'et_use_time'", EditText.class);
    target.et_rest_time = Utils.findRequiredViewAsType(source, R.id.et_rest_time, "field 'et_rest_time'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuradActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.et_use_time = null;
    target.et_rest_time = null;
    target.tv_start_time = null;
    target.tv_end_time = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
