/*
 * Callback that receives a successful CategoriesListBean response. Its single method has the same
 * shape as the one in VideoView.
 */
package com.jalbetro.anime.mvp.view

import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseView
import com.jalbetro.anime.mvp.new_bean.CategoriesListBean

interface YuanHeCertificateView : BaseView {
    fun getDataSuccess(o: BaseModel<CategoriesListBean>)
}
