/*
 * Callback through which a presenter hands a successful CommonListBean response to the screen.
 */
package com.jalbetro.anime.mvp.view

import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseView
import com.jalbetro.anime.mvp.new_bean.CommonListBean

interface AmusementParkView:BaseView {
    fun getDataSuccess(o: BaseModel<CommonListBean>)
}
