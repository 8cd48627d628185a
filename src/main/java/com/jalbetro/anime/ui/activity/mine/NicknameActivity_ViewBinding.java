/*
 * Fills NicknameActivity's four view fields from the given root, with lookups that throw when an
 * id is missing. The back image and the right-hand label share one debouncing listener that passes
 * the tapped view to onClick, which tells them apart by id. Both views are kept so unbind can
 * detach the listener. unbind clears everything, and a second call throws IllegalStateException.
 */
package com.jalbetro.anime.ui.activity.mine;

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
 * Binds NicknameActivity's views; back and done go to onClick.
 */
public class NicknameActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a repeat call is rejected by checking this.
   */
  private NicknameActivity target;

  private View ivBackView;

  /**
   * Like ivBackView, kept only so unbind can remove the shared listener.
   */
  private View tvRightView;

  @UiThread
  public NicknameActivity_ViewBinding(NicknameActivity target) {
    // Searches the whole window, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NicknameActivity_ViewBinding(final NicknameActivity target, View source) {
    this.target = target;

    View view;
    // One listener serves both views; onClick receives the tapped view and branches on its id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    };
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(click);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_right is both a field and a click source, so it is looked up and cast separately.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(click);
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NicknameActivity target = this.target;
    // Prevents a double unbind from nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.et_nickname = null;

    // Both views share one listener, so each must have it removed.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
