package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.mvp.bean.CollectBean;

import e3.BaseView;
import e3.Result;

import java.util.List;

/**
 * Callback contract the presenter uses to hand over the sign-in detail list.
 */
public interface IntegrationDetailView extends BaseView {
    /**
     * 签到明细列表获取成功
     */
    void getSignDetailListSuccess(Result<List<CollectBean>> res);

}
