/*
 * Writes PerfectInfoActivity's eight view fields from a root view and gives skip, birthday and
 * save each a separate debounced listener that forwards the clicked view to onClick. unbind clears
 * the fields and detaches the three listeners, and can run only once.
 */
package com.jalbetro.anime.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalbetro.anime.R;

/**
 * Binds PerfectInfoActivity's views and its three clicks (skip, birthday, save) to onClick.
 */
public class PerfectInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this.
   */
  private PerfectInfoActivity target;

  private View tvRightView;

  private View tvBbAgeView;

  /**
   * Save has no activity field, so this reference is all unbind has to detach its listener.
   */
  private View btnSaveView;

  @UiThread
  public PerfectInfoActivity_ViewBinding(PerfectInfoActivity target) {
    // Looks up ids in the window's decor view, so all of them must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectInfoActivity_ViewBinding(final PerfectInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view is of another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // The debounced listener drops a click that arrives before the previous debounced click has
    // been handled; onClick adds its own ClickUtils check for save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_bb_nick = Utils.findRequiredViewAsType(source, R.id.et_bb_nick, "field 'et_bb_nick'", EditText.class);
    // The four radio buttons get no listener; onClick reads their checked state when save is
    // tapped.
    target.rb_prince = Utils.findRequiredViewAsType(source, R.id.rb_prince, "field 'rb_prince'", RadioButton.class);
    target.rb_princess = Utils.findRequiredViewAsType(source, R.id.rb_princess, "field 'rb_princess'", RadioButton.class);
    target.rb_dad = Utils.findRequiredViewAsType(source, R.id.rb_dad, "field 'rb_dad'", RadioButton.class);
    target.rb_mom = Utils.findRequiredViewAsType(source, R.id.rb_mom, "field 'rb_mom'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_bb_age, "field 'tv_bb_age' and method 'onClick'");
    target.tv_bb_age = Utils.castView(view, R.id.tv_bb_age, "field 'tv_bb_age'", TextView.class);
    tvBbAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectInfoActivity target = this.target;
    // Throws on a second call rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_right = null;
    target.et_bb_nick = null;
    target.rb_prince = null;
    target.rb_princess = null;
    target.rb_dad = null;
    target.rb_mom = null;
    target.tv_bb_age = null;

    // Detaching the listeners ends their hold on the activity, which each captures as target.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvBbAgeView.setOnClickListener(null);
    tvBbAgeView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
