/*
 * Callbacks fired by YuanHeRoundListPresenter. Round detail fires only when the data is non-null,
 * and round start fires only when the reply reports success.
 */
package com.jalbetro.anime.mvp.view

import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseView
import com.jalbetro.anime.mvp.new_bean.RoundDetailBean

interface YuanHeRoundListView : BaseView {
    fun getRoundDetailSuccess(o: BaseModel<RoundDetailBean>)

    fun roundStartSuccess(o: BaseModel<Void>)
}
