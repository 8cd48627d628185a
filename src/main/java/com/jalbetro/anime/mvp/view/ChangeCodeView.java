/*
 * Declares the single callback that receives the ExchangeCodeBean result of a code exchange.
 */
package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.new_bean.ExchangeCodeBean;

public interface ChangeCodeView extends BaseView {

    void changeSuccess(BaseModel<ExchangeCodeBean> baseModel);
}
