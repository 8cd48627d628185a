/*
 * Fetches one page of the user's joined certificate entries from the myJoinCertList endpoint and
 * passes the result to the view. The page and size values are turned into strings and wrapped with
 * the path into a request body. The subscription is registered with addDisposable for the base
 * presenter to manage.
 */
package com.jalbetro.anime.mvp.presenter

import app.interceptor.RequestBodyFactory
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseObserver
import com.jalbetro.anime.base.mvp.BasePresenter
import com.jalbetro.anime.mvp.new_bean.NormalListBean
import com.jalbetro.anime.mvp.new_bean.PathDetailBean
import com.jalbetro.anime.mvp.view.CertificateListView

class CertificateListPresenter(baseView: CertificateListView?) : BasePresenter<CertificateListView?>(baseView) {
    fun getData(page: Int, pageSize: Int) {
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        map["page_size"] = pageSize.toString()
        val body = RequestBodyFactory.create("/client/api/v1/directMatch/myJoinCertList", map)
        val observable = apiServer.myJoinCertList(body)
        // The payload is a NormalListBean whose items are PathDetailBean entries.
        addDisposable(observable, object : BaseObserver<NormalListBean<PathDetailBean>>(baseView) {
            override fun onSuccess(o: BaseModel<NormalListBean<PathDetailBean>>) {
                // The view is only notified when data and its items are both non-null; otherwise
                // the reply is silently skipped.
                if (o.data != null && o.data.items != null) {
                    baseView!!.getDataSuccess(o)
                }
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        })
    }
}
