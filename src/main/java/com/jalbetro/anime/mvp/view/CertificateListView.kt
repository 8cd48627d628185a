/*
 * Callback that receives a successful response holding a NormalListBean of PathDetailBean items,
 * which is the generic list wrapper typed for path details.
 */
package com.jalbetro.anime.mvp.view

import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseView
import com.jalbetro.anime.mvp.new_bean.NormalListBean
import com.jalbetro.anime.mvp.new_bean.PathDetailBean

interface CertificateListView: BaseView {
    fun getDataSuccess(o: BaseModel<NormalListBean<PathDetailBean>>)
}
