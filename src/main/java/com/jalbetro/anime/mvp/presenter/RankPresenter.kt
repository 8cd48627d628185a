/*
 * Fetches one page of rankings for a path, optionally narrowed to a round, and passes them to the
 * view. The parameters go into a string map that RequestBodyFactory wraps with the endpoint path.
 * The request is subscribed through addDisposable.
 */
package com.jalbetro.anime.mvp.presenter

import app.interceptor.RequestBodyFactory
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseObserver
import com.jalbetro.anime.base.mvp.BasePresenter
import com.jalbetro.anime.mvp.new_bean.RankBean
import com.jalbetro.anime.mvp.view.RankView

class RankPresenter(baseView: RankView?) : BasePresenter<RankView?>(baseView) {
    /**
     * path_id is required, while round_id may be null.
     */
    fun getData(path_id: String, round_id: String?, page: Int, pageSize: Int) {
        val map = HashMap<String, String>()
        map["page_size"] = pageSize.toString()
        map["path_id"] = path_id
        // With a null round_id the key is left out entirely rather than sent empty, so the request
        // is not filtered by round.
        if (round_id != null){
            map["round_id"] = round_id
        }
        map["page"] = page.toString()
        val body = RequestBodyFactory.create("/client/api/v1/directMatch/path/rankList", map)
        val observable = apiServer.pathRankList(body)
        addDisposable(observable, object : BaseObserver<RankBean>(baseView) {
            override fun onSuccess(o: BaseModel<RankBean>) {
                // A reply with null data is ignored, with no success or error callback.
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
