/*
 * Callbacks for a CategoriesListBean load. getDataSuccess delivers the response, and getDataFail
 * signals a failure without any payload.
 */
package com.jalbetro.anime.mvp.view

import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseView
import com.jalbetro.anime.mvp.new_bean.CategoriesListBean

interface GameView : BaseView {
    fun getDataSuccess(o: BaseModel<CategoriesListBean>)

    fun getDataFail()
}
