/*
 * Callbacks for ShortVideoListPresenter: the album's video page, and the last-played id with its
 * failure signal.
 */
package com.jalbetro.anime.mvp.view

import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseView
import com.velrero.net.bean.LastPlayIdBean
import com.velrero.net.bean.ShortVideoListBean

interface ShortVideoListView:BaseView{
    fun getDataSuccess(bean: BaseModel<ShortVideoListBean>)

    fun getLastPlayIdSuccess(bean: BaseModel<LastPlayIdBean>)

    fun getLastPlayIdErro()
}
