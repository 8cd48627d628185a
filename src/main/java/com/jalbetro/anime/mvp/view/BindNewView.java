package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;

/**
 * Binding a new mobile number: the verify code was sent, then the number was bound. Both replies
 * are untyped.
 */
public interface BindNewView extends BaseView {
    void getVerifyCodeSuccess(BaseModel baseModel);
    void bindSuccess(BaseModel baseModel);
}
