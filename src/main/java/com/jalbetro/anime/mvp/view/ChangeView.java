package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;

/**
 * Verify code sent for a change of number; the reply is untyped.
 */
public interface ChangeView extends BaseView {
    void getVerifyCodeSuccess(BaseModel baseModel);
}
