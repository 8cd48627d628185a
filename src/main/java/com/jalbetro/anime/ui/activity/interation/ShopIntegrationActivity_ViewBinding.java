/*
 * Connects the points-mall layout to ShopIntegrationActivity: five views are written into its
 * fields, and the back, rules and detail views send clicks to onClick. A single debounced listener
 * serves all three views, because onClick tells them apart by the clicked view's id. The three
 * click views are kept here so unbind can detach the listener from each. unbind also nulls the
 * five fields, and a second call throws.
 */
package com.jalbetro.anime.ui.activity.interation;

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
import com.jalbetro.anime.widget.EmptyLayout;

/**
 * Binds ShopIntegrationActivity's views; back, rules and detail go to onClick.
 */
public class ShopIntegrationActivity_ViewBinding implements Unbinder {
  private ShopIntegrationActivity target;

  private View ivBackView;

  private View tvRulerView;

  private View tvDetailView;

  @UiThread
  public ShopIntegrationActivity_ViewBinding(ShopIntegrationActivity target) {
    // Uses the decor view as the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopIntegrationActivity_ViewBinding(final ShopIntegrationActivity target, View source) {
    this.target = target;

    View view;
    // Sharing one instance is enough because the clicked view is passed through and onClick
    // switches on its id.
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
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    // The grid and the empty layout get no click binding here; the activity sets the grid's item
    // listeners on its adapter itself.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.el_error = Utils.findRequiredViewAsType(source, R.id.el_error, "field 'el_error'", EmptyLayout.class);
    // tv_ruler and tv_detail have no field in the activity, so only this object holds them, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_ruler, "method 'onClick'");
    tvRulerView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
    tvDetailView = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopIntegrationActivity target = this.target;
    // Clearing target first means a second unbind throws here instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_score = null;
    target.rv_list = null;
    target.el_error = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRulerView.setOnClickListener(null);
    tvRulerView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
  }
}
