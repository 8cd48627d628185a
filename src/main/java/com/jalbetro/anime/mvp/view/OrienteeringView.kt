/*
 * Callback through which a presenter delivers a successful AmusementParkListBean response to the
 * view that implements it.
 */
package com.jalbetro.anime.mvp.view

import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseView
import com.jalbetro.anime.mvp.new_bean.AmusementParkListBean

interface OrienteeringView : BaseView {
    fun getDataSuccess(o: BaseModel<AmusementParkListBean>)
}
