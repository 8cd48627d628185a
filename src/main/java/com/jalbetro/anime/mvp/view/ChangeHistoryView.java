package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.bean.ChangeHistoryBean;

import java.util.List;

/**
 * Redeem history: the list, or getListErro when the request failed.
 */
public interface ChangeHistoryView extends BaseView {
    void getListSucccess(BaseModel<List<ChangeHistoryBean>> baseModel);
    void getListErro();
}
