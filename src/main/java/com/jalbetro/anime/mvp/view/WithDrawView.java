package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;

/**
 * Withdrawal requested; the reply is untyped.
 */
public interface WithDrawView extends BaseView {
    void withDrawSuccess(BaseModel baseModel);
}
