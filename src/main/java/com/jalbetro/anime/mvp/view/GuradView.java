/*
 * Has two callbacks: the read reply arrives typed as GuradBean, while the save reply stays an
 * untyped BaseModel.
 */
package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.bean.GuradBean;

/**
 * Guard settings: read back, and saved.
 */
public interface GuradView extends BaseView {
    void getGuradSuccess(BaseModel<GuradBean> baseModel);

    void updateGuradSuccess(BaseModel baseModel);
}
