/*
 * Callback that receives a successful ScoreListBean response from a presenter. It adds nothing
 * else to BaseView.
 */
package com.jalbetro.anime.mvp.view

import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseView
import com.jalbetro.anime.mvp.new_bean.ScoreListBean

interface ScoreListView : BaseView {
    fun getDataSuccess(o: BaseModel<ScoreListBean>)
}
