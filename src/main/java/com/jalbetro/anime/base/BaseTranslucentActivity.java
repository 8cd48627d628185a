package com.jalbetro.anime.base;

import com.jalbetro.anime.base.mvp.BasePresenter;

/** A presenter screen drawn under a transparent status bar (its layout holds a fake status-bar view). */
public abstract class BaseTranslucentActivity<P extends BasePresenter> extends BaseActivity<P> {

    @Override
    public void setStatusBar() {
        setTransparentStatusBar();
    }
}
