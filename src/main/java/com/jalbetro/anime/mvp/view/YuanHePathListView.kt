/*
 * Callback that receives a successful response with a NormalListBean of PathListBean entries,
 * which is the shared list wrapper typed for paths.
 */
package com.jalbetro.anime.mvp.view

import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseView
import com.jalbetro.anime.mvp.new_bean.NormalListBean
import com.jalbetro.anime.mvp.new_bean.PathListBean

interface YuanHePathListView : BaseView {
    fun getDataSuccess(o: BaseModel<NormalListBean<PathListBean>>)
}
