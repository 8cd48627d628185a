/*
 * Connects SplashActivity's fields and click handlers to its layout. The constructor looks up
 * tv_start, iv_open_image and tv_pre_load under a root view and routes clicks on the first two to
 * start and clickBanner; unbind undoes this and may run only once.
 */
package com.jalbetro.anime.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalbetro.anime.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    private View view7f080752;
    private View view7f0802da;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        // Without an explicit root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method if the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'start'");
        target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", TextView.class);
        view7f080752 = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, on top of the
        // activity's own ClickUtils check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.start();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_open_image, "field 'iv_open_image' and method 'clickBanner'");
        target.iv_open_image = Utils.castView(view, R.id.iv_open_image, "field 'iv_open_image'", ImageView.class);
        view7f0802da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBanner();
            }
        });
        target.tv_pre_load = Utils.findRequiredViewAsType(source, R.id.tv_pre_load, "field 'tv_pre_load'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        // A second call throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_start = null;
        target.iv_open_image = null;
        target.tv_pre_load = null;

        // Listeners are removed so the views no longer reference the activity after unbinding.
        view7f080752.setOnClickListener(null);
        view7f080752 = null;
        view7f0802da.setOnClickListener(null);
        view7f0802da = null;
    }
}
