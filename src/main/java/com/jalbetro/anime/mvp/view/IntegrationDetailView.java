/*
 * Callback contract the detail screen implements; it extends BaseView with one method that
 * receives a list response wrapped in BaseModel.
 */
package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.mvp.bean.CollectBean;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;

import java.util.List;

public interface IntegrationDetailView extends BaseView {
    /**
     * 签到明细列表获取成功
     */
    void getSignDetailListSuccess(BaseModel<List<CollectBean>> res);

}
