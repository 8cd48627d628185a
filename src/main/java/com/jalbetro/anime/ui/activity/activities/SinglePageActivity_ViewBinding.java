/*
 * Writes nine views found by id in the given root into SinglePageActivity's fields. They run from
 * two fake status bars and two back images to the title texts and the WebView, and no listeners
 * are set. unbind nulls every field and throws if called twice. Binding needs the layout to be
 * set, because each lookup fails with IllegalStateException when its id is absent.
 */
package com.jalbetro.anime.ui.activity.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalbetro.anime.R;

/**
 * Finds the views of SinglePageActivity, stores them in its fields. unbind undoes it.
 */
public class SinglePageActivity_ViewBinding implements Unbinder {
  private SinglePageActivity target;

  @UiThread
  public SinglePageActivity_ViewBinding(SinglePageActivity target) {
    // Uses the decor view as the root when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SinglePageActivity_ViewBinding(SinglePageActivity target, View source) {
    this.target = target;

    // findRequiredView returns a plain View, so fields bound this way get no type check.
    target.fakeStatusBarOne = Utils.findRequiredView(source, R.id.fake_status_bar_one, "field 'fakeStatusBarOne'");
    // findRequiredViewAsType also checks the class and throws if, say, iv_back_one is not an
    // ImageView.
    target.iv_back_one = Utils.findRequiredViewAsType(source, R.id.iv_back_one, "field 'iv_back_one'", ImageView.class);
    target.fakeStatusBarSecond = Utils.findRequiredView(source, R.id.fake_status_bar_second, "field 'fakeStatusBarSecond'");
    target.iv_back_two = Utils.findRequiredViewAsType(source, R.id.iv_back_two, "field 'iv_back_two'", ImageView.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.ll_second = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SinglePageActivity target = this.target;
    // target doubles as the bound flag, and it is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBarOne = null;
    target.iv_back_one = null;
    target.fakeStatusBarSecond = null;
    target.iv_back_two = null;
    target.ll_one = null;
    target.ll_second = null;
    target.tv_title = null;
    target.tv_right = null;
    target.web = null;
  }
}
