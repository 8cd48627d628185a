/*
 * Loads the round date list of one path for a YuanHeRoundInfoView and passes any response that has
 * data to getDataSuccess. Errors go to showError, and a null data field gives no callback.
 */
package com.jalbetro.anime.mvp.presenter

import app.interceptor.RequestBodyFactory
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseObserver
import com.jalbetro.anime.base.mvp.BasePresenter
import com.jalbetro.anime.mvp.new_bean.RoundListBean
import com.jalbetro.anime.mvp.view.YuanHeRoundInfoView

/**
 * 路线场次日期列表数据
 */
class YuanHeRoundInfoPresenter(baseView: YuanHeRoundInfoView?) :
    BasePresenter<YuanHeRoundInfoView>(baseView) {

    fun getData(path_id: String){
        val hashMap = HashMap<String, String>()
        hashMap["path_id"] = path_id
        hashMap["page"] = "1"
        // Uses the same roundDateList endpoint as YuanHeGameInfoPresenter.getSearchList but leaves
        // out pre_round_day_cnt and next_round_day_cnt. Only page 1 is asked for, so a path with
        // more than 50 dates gets just the first 50 here.
        hashMap["page_size"] = "50"
        val requestBody = RequestBodyFactory.create("/client/api/v1/directMatch/path/roundDateList",hashMap)
        val observable = apiServer.getRoundDateList(requestBody)
        addDisposable(observable, object : BaseObserver<List<RoundListBean>>(baseView) {

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }

            override fun onSuccess(o: BaseModel<List<RoundListBean>>) {
                if (o.data == null){
                    return
                }
                baseView.getDataSuccess(o)
            }
        })
    }
}
