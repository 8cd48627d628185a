/*
 * Requests one page of the user's collect list and passes it to a ShopCollectListView. getData
 * builds a string map, turns it into a request body through RequestBodyFactory and subscribes
 * through addDisposable. A response with data goes to getDataSuccess, and an error message goes to
 * showError.
 */
package com.jalbetro.anime.mvp.presenter

import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseObserver
import com.jalbetro.anime.base.mvp.BasePresenter
import com.jalbetro.anime.mvp.new_bean.CommonListBean
import com.jalbetro.anime.mvp.view.ShopCollectListView
import app.interceptor.RequestBodyFactory

class ShopCollectListPresenter (baseView: ShopCollectListView?): BasePresenter<ShopCollectListView>(baseView) {

    fun getData(page:Int,pageSize:Int) {
        val map = HashMap<String, String>()
        map["page_size"] = pageSize.toString()
        map["page"] = page.toString()
        // The type is a fixed value, so only page and page_size change between calls.
        map["type"] = "401"
        val body = RequestBodyFactory.create("/client/api/v1/collect/list", map)
        val ob = apiServer.collectList(body)
        addDisposable(ob, object : BaseObserver<CommonListBean>(baseView) {
            override fun onSuccess(o: BaseModel<CommonListBean>) {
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
