/*
 * Asks the server for a round's detail, or to start a round, and passes the reply to a
 * YuanHeRoundListView. Each call puts its ids into a string map and hands the map, with the
 * endpoint path, to RequestBodyFactory.create. The call is then registered through addDisposable
 * with a BaseObserver. Good replies go to the view's callbacks. Failures go to showError.
 */
package com.jalbetro.anime.mvp.presenter

import android.content.Context

import app.interceptor.RequestBodyFactory

import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseObserver
import com.jalbetro.anime.base.mvp.BasePresenter
import com.jalbetro.anime.mvp.new_bean.RoundDetailBean
import com.jalbetro.anime.mvp.view.YuanHeRoundListView

import app.util.ToastUtils2
class YuanHeRoundListPresenter(baseView: YuanHeRoundListView?) : BasePresenter<YuanHeRoundListView>(baseView) {

    fun getRoundDetail(mContext: Context, path_id: String, round_id: String) {
        val map = hashMapOf<String, String>()
        map["path_id"] = path_id
        map["round_id"] = round_id
        // The endpoint path goes to the body factory together with the map, so both are part of
        // the body it builds.
        val body = RequestBodyFactory.create("/client/api/v1/directMatch/round/detail", map)
        addDisposable(apiServer.roundDetail(body), object : BaseObserver<RoundDetailBean>(baseView) {
            override fun onSuccess(o: BaseModel<RoundDetailBean>) {
                // If a reply has null data, no callback fires, so the view is never told.
                if (o.data != null) {
                    baseView.getRoundDetailSuccess(o)
                }
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        })
    }

    fun roundStart(path_id: String, round_id: String, code: String,isOffLine:Boolean=false) {
        val map = hashMapOf<String, String>()
        map["path_id"] = path_id
        map["round_id"] = round_id
        map["code"] = code
        // With the default isOffLine=false the map holds path_id, round_id and code. Passing true
        // adds from=offline as a fourth entry.
        if (isOffLine) map["from"]="offline"
        val body = RequestBodyFactory.create("/client/api/v1/directMatch/round/start", map)
        addDisposable(apiServer.roundStart(body), object : BaseObserver<Void>(baseView) {
            override fun onSuccess(o: BaseModel<Void>) {
                // Only replies that report isSuccess() reach roundStartSuccess. Any other reply
                // ends with no callback.
                if (o.isSuccess()) {
                    baseView.roundStartSuccess(o)
                }
            }

            // An error here goes to the view and is also shown as a toast.
            override fun onError(msg: String) {
                baseView?.showError(msg)
                ToastUtils2.show(msg)
            }
        })
    }
}
