/*
 * Binds the three views OpenLockActicity uses and sends clicks on the back icon to goBack. The
 * title and switch are fields only, since the activity sets the switch listener itself. unbind
 * undoes this once and throws on a repeat call.
 */
package com.jalbetro.anime.ui.activity.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalbetro.anime.R;

/**
 * Binds OpenLockActicity's views and the back click.
 */
public class OpenLockActicity_ViewBinding implements Unbinder {
  private OpenLockActicity target;

  /**
   * The only clickable view, kept so that unbind can remove its listener.
   */
  private View ivBackView;

  @UiThread
  public OpenLockActicity_ViewBinding(OpenLockActicity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenLockActicity_ViewBinding(final OpenLockActicity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if iv_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'goBack'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that arrives right after another, so one quick
    // double tap finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.sw_lock = Utils.findRequiredViewAsType(source, R.id.sw_lock, "field 'sw_lock'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenLockActicity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.sw_lock = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
