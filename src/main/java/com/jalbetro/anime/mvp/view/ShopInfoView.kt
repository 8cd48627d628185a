/*
 * Receives the park point page that ShopInfoPresenter loads once the response carries data.
 */
package com.jalbetro.anime.mvp.view

import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseView
import com.jalbetro.anime.mvp.new_bean.NormalListBean
import com.jalbetro.anime.mvp.new_bean.ShopInfoBean

interface ShopInfoView:BaseView{
    fun getDataSuccess(bean: BaseModel<NormalListBean<ShopInfoBean>>)
}
