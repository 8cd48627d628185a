/*
 * Loads one page of currency log entries for the view, filtered by direction. The caller supplies
 * paging and inout, while change_types is fixed. All values are sent as strings in a request body
 * built with the endpoint path, and the call is subscribed through addDisposable.
 */
package com.jalbetro.anime.mvp.presenter

import app.interceptor.RequestBodyFactory
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseObserver
import com.jalbetro.anime.base.mvp.BasePresenter
import com.jalbetro.anime.mvp.new_bean.ScoreListBean
import com.jalbetro.anime.mvp.view.ScoreListView

class ScoreListPresenter(baseView: ScoreListView?) : BasePresenter<ScoreListView?>(baseView) {
    fun getData(page: Int, pageSize: Int, inout: Int) {
        val map = HashMap<String, String>()
        map["page_size"] = pageSize.toString()
        // This value is the same on every call; only page, page_size and inout vary.
        map["change_types"] = "3"
        // inout is forwarded as given, with no check on its value.
        map["inout"] = inout.toString()
        map["page"] = page.toString()
        val body = RequestBodyFactory.create("/client/api/v1/user/currency/logList", map)
        val observable = apiServer.currencyLogList(body)
        addDisposable(observable, object : BaseObserver<ScoreListBean>(baseView) {
            override fun onSuccess(o: BaseModel<ScoreListBean>) {
                // The view is only notified when data is non-null.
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
