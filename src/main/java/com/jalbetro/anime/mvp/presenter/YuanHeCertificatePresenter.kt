/*
 * Requests the category list for the slug "flist_gushi", the same request AudioPresenter builds,
 * and passes it to this view. The one-entry map is wrapped with the endpoint path into a request
 * body and subscribed through addDisposable.
 */
package com.jalbetro.anime.mvp.presenter

import app.interceptor.RequestBodyFactory
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseObserver
import com.jalbetro.anime.base.mvp.BasePresenter
import com.jalbetro.anime.mvp.new_bean.CategoriesListBean
import com.jalbetro.anime.mvp.view.YuanHeCertificateView

class YuanHeCertificatePresenter(baseView: YuanHeCertificateView?) : BasePresenter<YuanHeCertificateView?>(baseView) {
    fun getData() {
        val map = HashMap<String, String>()
        map["category_slug"] = "flist_gushi"
        val body = RequestBodyFactory.create("/client/api/v1/flist/categories", map)
        val observable = apiServer.categories(body)
        addDisposable(observable, object : BaseObserver<CategoriesListBean>(baseView) {
            override fun onSuccess(o: BaseModel<CategoriesListBean>) {
                // The reply is forwarded only if data and its list are non-null; otherwise the
                // view gets no callback at all.
                if (o.data != null && o.data.list != null) {
                    baseView!!.getDataSuccess(o)
                }
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        })
    }
}
