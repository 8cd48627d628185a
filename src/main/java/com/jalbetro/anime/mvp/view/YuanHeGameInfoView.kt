/*
 * Callbacks for two separate loads. One receives a CategoriesListBean response; the other receives
 * a search reply that holds a plain List of RoundListBean, not a wrapper bean.
 */
package com.jalbetro.anime.mvp.view

import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseView
import com.jalbetro.anime.mvp.new_bean.CategoriesListBean
import com.jalbetro.anime.mvp.new_bean.RoundListBean

interface YuanHeGameInfoView : BaseView {
    fun getDataSuccess(o: BaseModel<CategoriesListBean>)

    fun getSearchListSuccess(o: BaseModel<List<RoundListBean>>)
}
