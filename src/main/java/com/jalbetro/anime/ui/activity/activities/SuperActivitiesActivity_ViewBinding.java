/*
 * Connects SuperActivitiesActivity to its layout: it looks up each annotated view in the given
 * root and stores it in the activity's public fields. It also wires the back button to the
 * activity's onClick. unbind reverses this, clearing the fields and the listener, and it may be
 * called only once.
 */
package com.jalbetro.anime.ui.activity.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalbetro.anime.R;

public class SuperActivitiesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private SuperActivitiesActivity target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View backClickView;

  @UiThread
  public SuperActivitiesActivity_ViewBinding(SuperActivitiesActivity target) {
    // Uses the window's decor view as the search root, so all ids must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperActivitiesActivity_ViewBinding(final SuperActivitiesActivity target, View source) {
    this.target = target;

    // Each findRequired lookup throws if the id is missing from the layout, so a renamed or
    // removed view fails right here when binding.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.iv_blur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'iv_blur'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'tvTaskTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperActivitiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind hits the IllegalStateException above instead of nulling the
    // fields again.
    this.target = null;

    target.fakeStatusBar = null;
    target.ivBack = null;
    target.iv_blur = null;
    target.tvTitle = null;
    target.tvTaskTitle = null;
    target.recyclerView = null;
    target.iv_bg = null;

    // Detaching the listener stops the view from calling back into a finished activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
