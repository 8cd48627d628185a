/*
 * Loads one page of paths for a match. The match_id, page and pageSize values go into the request
 * body as strings, and the response is a NormalListBean of PathListBean. getDataSuccess is called
 * only when both data and its items are present, and errors go to showError.
 */
package com.jalbetro.anime.mvp.presenter

import app.interceptor.RequestBodyFactory
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseObserver
import com.jalbetro.anime.base.mvp.BasePresenter
import com.jalbetro.anime.mvp.new_bean.NormalListBean
import com.jalbetro.anime.mvp.new_bean.PathListBean
import com.jalbetro.anime.mvp.view.YuanHePathListView

/**
 * 路线列表
 */
class YuanHePathListPresenter(baseView: YuanHePathListView?) :
    BasePresenter<YuanHePathListView>(baseView) {

    fun getData(match_id: String,page: Int,pageSize: Int){
        val hashMap = HashMap<String, String>()
        hashMap["match_id"] = match_id
        // Page and pageSize are sent as given, with no range check. A caller loading more must
        // advance page itself.
        hashMap["page"] = page.toString()
        hashMap["page_size"] = pageSize.toString()
        val requestBody = RequestBodyFactory.create("/client/api/v1/directMatch/path/list",hashMap)
        val observable = apiServer.getPathList(requestBody)
        addDisposable(observable, object : BaseObserver<NormalListBean<PathListBean>>(baseView) {

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }

            override fun onSuccess(o: BaseModel<NormalListBean<PathListBean>>) {
                if (o.data == null || o.data?.items == null){
                    return
                }
                baseView.getDataSuccess(o)
            }
        })
    }
}
