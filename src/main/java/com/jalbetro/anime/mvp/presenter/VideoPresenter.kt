/*
 * Requests the category list for the fixed slug "flist_donghua" and hands it to the view. Every
 * call sends the same one-entry request body. It is subscribed through addDisposable, so the base
 * presenter can manage it.
 */
package com.jalbetro.anime.mvp.presenter

import app.interceptor.RequestBodyFactory
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseObserver
import com.jalbetro.anime.base.mvp.BasePresenter
import com.jalbetro.anime.mvp.new_bean.CategoriesListBean
import com.jalbetro.anime.mvp.view.VideoView

class VideoPresenter(baseView: VideoView?) : BasePresenter<VideoView?>(baseView) {
    fun getData() {
        val map = HashMap<String, String>()
        map["category_slug"] = "flist_donghua"
        val body = RequestBodyFactory.create("/client/api/v1/flist/categories", map)
        val observable = apiServer.categories(body)
        addDisposable(observable, object : BaseObserver<CategoriesListBean>(baseView) {
            override fun onSuccess(o: BaseModel<CategoriesListBean>) {
                // Data and its list must both be non-null before the view hears of success.
                if (o.data != null && o.data.list != null) {
                    baseView!!.getDataSuccess(o)
                }
            }

            override fun onError(msg: String) {
                // Errors go to showError with the observer's message.
                baseView?.showError(msg)
            }
        })
    }
}
