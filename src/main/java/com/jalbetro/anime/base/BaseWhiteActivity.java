package com.jalbetro.anime.base;

import com.jalbetro.anime.base.mvp.BasePresenter;

/** A presenter screen with a white status bar and dark icons. */
public abstract class BaseWhiteActivity<P extends BasePresenter> extends BaseActivity<P> {

    @Override
    public void setStatusBar() {
        setStatusBarWhite();
    }
}
