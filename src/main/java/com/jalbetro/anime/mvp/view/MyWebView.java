package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.bean.PayInfoBean;
import com.jalbetro.anime.mvp.new_bean.SinglePageBean;

/**
 * Web screen callbacks: single-page content, the BOS order list has orders, and pay info.
 */
public interface MyWebView extends BaseView {
    void getSinglePageDataSuccess(BaseModel<SinglePageBean> baseModel);
    void getBosListSuccess();
    void getPayInfoSuccess(BaseModel<PayInfoBean> baseModel);
}
