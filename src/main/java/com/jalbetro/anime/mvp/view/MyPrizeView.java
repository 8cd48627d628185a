package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.bean.MyPrizeBean;

/**
 * Prize list callbacks: one page of gifts, and a coupon redeemed (its data is not read).
 */
public interface MyPrizeView extends BaseView {
    void getListSuccess(BaseModel<MyPrizeBean> baseModel);
    void couponSuccess(BaseModel<Void> baseModel);
}
