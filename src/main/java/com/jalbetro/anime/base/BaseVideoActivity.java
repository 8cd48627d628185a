package com.jalbetro.anime.base;

import android.view.WindowManager;

import com.jalbetro.anime.base.mvp.BasePresenter;

/** A player screen: transparent status bar, and the screen stays on while it is shown. */
public abstract class BaseVideoActivity<P extends BasePresenter> extends BaseActivity<P> {

    @Override
    public void setStatusBar() {
        setTransparentStatusBar();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
