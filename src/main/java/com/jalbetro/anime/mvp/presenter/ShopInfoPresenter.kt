/*
 * Fetches one page of park points filtered by park, type and floor, and passes it to a
 * ShopInfoView. getData puts every argument as a string into a map, wraps the map with the
 * endpoint path through RequestBodyFactory, and subscribes through addDisposable.
 */
package com.jalbetro.anime.mvp.presenter

import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseObserver
import com.jalbetro.anime.base.mvp.BasePresenter
import com.jalbetro.anime.mvp.new_bean.NormalListBean
import com.jalbetro.anime.mvp.new_bean.ShopInfoBean
import com.jalbetro.anime.mvp.view.ShopInfoView
import app.interceptor.RequestBodyFactory

class ShopInfoPresenter (baseView: ShopInfoView?): BasePresenter<ShopInfoView>(baseView) {
    fun getData(park_id:String,type: Int,floor:Int,page:Int,pageSize:Int) {
        val map = HashMap<String, String>()
        map["page_size"] = pageSize.toString()
        map["park_id"] = park_id
        map["type"] = type.toString()
        map["floor"] = floor.toString()
        map["page"] = page.toString()
        val body = RequestBodyFactory.create("/client/api/v1/park/point/list", map)
        val ob = apiServer.parkPointList(body)
        addDisposable(ob, object : BaseObserver<NormalListBean<ShopInfoBean>>(baseView) {
            override fun onSuccess(o: BaseModel<NormalListBean<ShopInfoBean>>) {
                // A successful response with null data reaches neither callback, so the view gets
                // no signal in that case.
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
