/*
 * Declares callbacks for third-party binding: a typed AuthBindBean on bind, and raw BaseModel
 * results for cancelling a binding or the account.
 */
package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.new_bean.AuthBindBean;

public interface OtherBindView extends BaseView {

    void otherBindSuccess(BaseModel<AuthBindBean> baseModel);
    void cancelBindSuccess(BaseModel baseModel);
    void cancelAcountSuccess(BaseModel baseModel);
}
