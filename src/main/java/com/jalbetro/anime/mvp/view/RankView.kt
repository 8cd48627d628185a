/*
 * Callback that receives a successful RankBean response from a presenter. It adds nothing else to
 * BaseView.
 */
package com.jalbetro.anime.mvp.view

import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseView
import com.jalbetro.anime.mvp.new_bean.RankBean

interface RankView : BaseView {
    fun getDataSuccess(o: BaseModel<RankBean>)
}
