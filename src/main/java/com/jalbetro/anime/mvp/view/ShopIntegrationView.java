/*
 * Declares callbacks for a points shop screen: the shop items as a plain List, the rule and detail
 * URLs as raw BaseModel results, and the sign-in info.
 */
package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.bean.ShopInterationBean;
import com.jalbetro.anime.mvp.bean.SignInfoBean;

import java.util.List;

public interface ShopIntegrationView extends BaseView {
    void getIntegrationShopListSuccess(BaseModel<List<ShopInterationBean>> baseModel);

    void getYouZanIntegrationRulerUrlSuccess(BaseModel baseModel);

    void getYouZanIntegrationDetailUrlSuccess(BaseModel baseModel);
    void getSignInfoSuccess(BaseModel<SignInfoBean> baseModel);
}
