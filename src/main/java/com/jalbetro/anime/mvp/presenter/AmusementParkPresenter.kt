/*
 * Loads one page of relations for a given flist and passes it to the attached view. getData puts
 * the id and paging values into a string map and wraps it with the endpoint path through
 * RequestBodyFactory. It then subscribes through addDisposable, so the base presenter keeps track
 * of the request.
 */
package com.jalbetro.anime.mvp.presenter

import app.interceptor.RequestBodyFactory
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseObserver
import com.jalbetro.anime.base.mvp.BasePresenter
import com.jalbetro.anime.mvp.new_bean.CommonListBean
import com.jalbetro.anime.mvp.view.AmusementParkView

class AmusementParkPresenter(baseView: AmusementParkView?) : BasePresenter<AmusementParkView?>(baseView) {
    fun getData(flist_id: String, page: Int, pageSize: Int) {
        val map = HashMap<String, String>()
        map["page_size"] = pageSize.toString()
        map["flist_id"] = flist_id
        map["page"] = page.toString()
        // page and pageSize are sent as decimal strings with no range check.
        val body = RequestBodyFactory.create("/client/api/v1/flist/relations", map)
        val observable = apiServer.getFlistRelations(body)
        addDisposable(observable, object : BaseObserver<CommonListBean>(baseView) {
            override fun onSuccess(o: BaseModel<CommonListBean>) {
                // A reply with null data is dropped, so the view gets neither a success nor an
                // error callback.
                if (o.data != null) {
                    baseView!!.getDataSuccess(o)
                }
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        })
    }
}
