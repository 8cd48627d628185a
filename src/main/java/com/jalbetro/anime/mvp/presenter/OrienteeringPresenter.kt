/*
 * Loads one page of the directMatch list and hands it to the view. Page and size become string
 * parameters, wrapped with the path into a request body. The call is subscribed through
 * addDisposable, which lets the base presenter manage it.
 */
package com.jalbetro.anime.mvp.presenter

import app.interceptor.RequestBodyFactory
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseObserver
import com.jalbetro.anime.base.mvp.BasePresenter
import com.jalbetro.anime.mvp.new_bean.AmusementParkListBean
import com.jalbetro.anime.mvp.view.OrienteeringView

class OrienteeringPresenter(baseView: OrienteeringView?) : BasePresenter<OrienteeringView?>(baseView) {
    fun getData(page: Int, pageSize: Int) {
        val map = HashMap<String, String>()
        map["page_size"] = pageSize.toString()
        map["page"] = page.toString()
        val body = RequestBodyFactory.create("/client/api/v1/directMatch/list", map)
        val observable = apiServer.directMatchList(body)
        // The decoded payload type is AmusementParkListBean, even though the endpoint is
        // directMatch/list.
        addDisposable(observable, object : BaseObserver<AmusementParkListBean>(baseView) {
            override fun onSuccess(o: BaseModel<AmusementParkListBean>) {
                // Only data is null-checked here, and a null-data reply triggers no view callback.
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
