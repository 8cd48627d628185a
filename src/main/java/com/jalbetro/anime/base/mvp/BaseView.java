package com.jalbetro.anime.base.mvp;

/**
 * What every MVP screen offers its presenter. BaseObserver drives the progress calls around a
 * request and hands a response whose code is an error to onErrorCode.
 */
public interface BaseView {

    void showError(String msg);

    /**
     * A response arrived with an error code, BaseModel.CODE_NOT_LOGIN among them.
     */
    void onErrorCode(BaseModel model);

    void showProgress();

    void hideProgress();

    void onProgress(int progress);
}
