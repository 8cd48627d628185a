package com.jalbetro.anime.base;

import com.jalbetro.anime.base.mvp.BasePresenter;

/** A settings-style presenter screen: white status bar with dark icons. */
public abstract class BaseWhiteSetActivity<P extends BasePresenter> extends BaseWhiteActivity<P> {
}
