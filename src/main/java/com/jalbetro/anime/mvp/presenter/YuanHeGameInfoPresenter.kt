/*
 * Loads two lists for a YuanHeGameInfoView: the categories for one fixed category_slug, and the
 * round date list of a given path. Both methods put their parameters in a string map, pass it with
 * an endpoint path to RequestBodyFactory.create, call the matching apiServer method and register
 * the observable with addDisposable. Errors go to showError, and a response without the needed
 * data is dropped without any view call.
 */
package com.jalbetro.anime.mvp.presenter

import app.interceptor.RequestBodyFactory
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseObserver
import com.jalbetro.anime.base.mvp.BasePresenter
import com.jalbetro.anime.mvp.new_bean.CategoriesListBean
import com.jalbetro.anime.mvp.new_bean.RoundListBean
import com.jalbetro.anime.mvp.view.YuanHeGameInfoView

/**
 * 比赛信息界面数据：分类与场次日期列表
 */
class YuanHeGameInfoPresenter(baseView: YuanHeGameInfoView?) :
    BasePresenter<YuanHeGameInfoView>(baseView) {

    fun getData(){
        val hashMap = HashMap<String, String>()
        hashMap["category_slug"] = "flist_gushi"
        val requestBody = RequestBodyFactory.create("/client/api/v1/flist/categories",hashMap)
        val observable = apiServer.categories(requestBody)
        addDisposable(observable, object : BaseObserver<CategoriesListBean>(baseView) {

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }

            override fun onSuccess(o: BaseModel<CategoriesListBean>) {
                // The list is tested as well as data, so getDataSuccess is reached only when there
                // is a list to show.
                if (o.data == null || o.data?.list ==null){
                    return
                }
                baseView.getDataSuccess(o)
            }
        })
    }

    fun getSearchList(path_id: String){
        val hashMap = HashMap<String, String>()
        hashMap["path_id"] = path_id
        hashMap["page"] = "1"
        hashMap["page_size"] = "50"
        // Same endpoint as YuanHeRoundInfoPresenter.getData, but this call also fixes
        // pre_round_day_cnt at 15 and next_round_day_cnt at 0, and asks only for the first page of
        // 50.
        hashMap["pre_round_day_cnt"] = "15"
        hashMap["next_round_day_cnt"] = "0"
        val requestBody = RequestBodyFactory.create("/client/api/v1/directMatch/path/roundDateList",hashMap)
        val observable = apiServer.getRoundDateList(requestBody)
        addDisposable(observable, object : BaseObserver<List<RoundListBean>>(baseView) {

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }

            override fun onSuccess(o: BaseModel<List<RoundListBean>>) {
                // An empty list still reaches getSearchListSuccess; only a null data is dropped.
                if (o.data == null){
                    return
                }
                baseView.getSearchListSuccess(o)
            }
        })
    }

}
