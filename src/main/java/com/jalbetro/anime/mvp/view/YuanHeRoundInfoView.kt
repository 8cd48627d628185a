/*
 * Callback for a list of RoundListBean. Because of @Throws, Java code sees ParseException as a
 * checked exception on getDataSuccess and must catch or declare it.
 */
package com.jalbetro.anime.mvp.view

import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseView
import com.jalbetro.anime.mvp.new_bean.RoundListBean

import java.text.ParseException

interface YuanHeRoundInfoView : BaseView {
    @Throws(ParseException::class)
    fun getDataSuccess(o: BaseModel<List<RoundListBean>>)
}
