/*
 * Binding for NoVipSignActivity. It finds six views under the source root and stores them in the
 * activity's public fields, and it attaches a debounced click listener to three views that all
 * forward to the activity's single onClick. The back and rule views only get listeners and are
 * never stored on the activity. unbind clears the fields and removes the three listeners, and it
 * may be called only once.
 */
package com.jalbetro.anime.ui.activity.interation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalbetro.anime.R;
import com.jalbetro.anime.widget.MyScrollView;
import com.sch.calendar.CalendarView;

public class NoVipSignActivity_ViewBinding implements Unbinder {
  private NoVipSignActivity target;

  private View view2131231262;

  private View view2131232197;

  private View view2131232204;

  @UiThread
  public NoVipSignActivity_ViewBinding(NoVipSignActivity target) {
    // Binds against the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoVipSignActivity_ViewBinding(final NoVipSignActivity target, View source) {
    this.target = target;

    View view;
    target.scrillview = Utils.findRequiredViewAsType(source, R.id.scrillview, "field 'scrillview'", MyScrollView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    // tv_sign is both a field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onClick'");
    target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    // Listener views are held here so that unbind can still reach them after the activity fields
    // are cleared.
    view2131232204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_lable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tv_lable'", TextView.class);
    target.tv_sign_desc = Utils.findRequiredViewAsType(source, R.id.tv_sign_desc, "field 'tv_sign_desc'", TextView.class);
    target.tv_sign_day = Utils.findRequiredViewAsType(source, R.id.tv_sign_day, "field 'tv_sign_day'", TextView.class);
    // A required lookup: a layout without this id throws when binding, rather than leaving the
    // click unhandled.
    view = Utils.findRequiredView(source, R.id.iv_back_one, "method 'onClick'");
    view2131231262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ruler, "method 'onClick'");
    view2131232197 = view;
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
    NoVipSignActivity target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrillview = null;
    target.calendarView = null;
    target.tv_sign = null;
    target.tv_lable = null;
    target.tv_sign_desc = null;
    target.tv_sign_day = null;

    view2131232204.setOnClickListener(null);
    view2131232204 = null;
    view2131231262.setOnClickListener(null);
    view2131231262 = null;
    view2131232197.setOnClickListener(null);
    view2131232197 = null;
  }
}
