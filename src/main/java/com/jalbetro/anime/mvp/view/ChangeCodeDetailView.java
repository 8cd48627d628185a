/*
 * Declares the one callback through which a presenter delivers a single code's detail reply.
 */
package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.bean.ChangeCodeDetailBean;

/**
 * Detail of one redeemed code.
 */
public interface ChangeCodeDetailView extends BaseView {
    void getDataSuccess(BaseModel<ChangeCodeDetailBean> baseModel);
}
