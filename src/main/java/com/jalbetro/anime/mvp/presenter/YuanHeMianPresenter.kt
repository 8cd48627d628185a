/*
 * Drives one round of a match for a YuanHeMianView: fetching its detail and point tips, submitting
 * a scanned code or an answer for a point, and ending the round. Every call sends path_id and
 * round_id, adding point_id, answer or code where needed, through RequestBodyFactory.create and
 * the matching apiServer method, and registers the observable with addDisposable. The tips, answer
 * and scan responses check for the GAME_OVER code first. If it is set, they show a tips dialog
 * with the caller's Context and address and skip the view. Errors always reach showError, and
 * outside getRoundDetail they can also be shown to the user as a toast or a dialog.
 */
package com.jalbetro.anime.mvp.presenter

import android.content.Context
import app.interceptor.RequestBodyFactory
import app.util.DialogLauncher
import com.jalbetro.anime.base.BaseContent
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseObserver
import com.jalbetro.anime.base.mvp.BasePresenter
import com.jalbetro.anime.mvp.new_bean.PointScanBean
import com.jalbetro.anime.mvp.new_bean.PointTipsBean
import com.jalbetro.anime.mvp.new_bean.RoundDetailBean
import com.jalbetro.anime.mvp.view.YuanHeMianView
import com.jalbetro.anime.ui.dialog.YuanHeTaskErroFailDialog
import app.util.ToastUtils2
/**
 * 比赛场次数据：详情、提示、扫码、答题与结束
 */
class YuanHeMianPresenter(baseView: YuanHeMianView?) :
    BasePresenter<YuanHeMianView>(baseView) {

    fun getPointTips(mContext: Context,path_id:String,round_id:String,address:String){
        val hashMap = HashMap<String, String>()
        hashMap["path_id"] = path_id
        hashMap["round_id"] = round_id
        val requestBody = RequestBodyFactory.create("/client/api/v1/directMatch/round/pointTips",hashMap)
        val observable = apiServer.getPointTips(requestBody)
        addDisposable(observable, object : BaseObserver<PointTipsBean>(baseView) {

            override fun onError(msg: String) {
                baseView?.showError(msg)
                // Error messages containing 通关 are not toasted, though showError still receives
                // them; any other message is also shown as a toast.
                if (!msg.contains("通关")) {
                    ToastUtils2.show(msg)
                }
            }

            override fun onSuccess(o: BaseModel<PointTipsBean>) {
                // GAME_OVER is tested before data, so a finished match shows the ended dialog even
                // when the response carries data, and getPointTipsSuccess is not called.
                if (o.code == BaseContent.GAME_OVER){
                    DialogLauncher.showTipsDialog(mContext,"比赛已结束！你可以查看自己的排名",false,address,null)
                    return
                }
                if (o.data == null){
                    return
                }
                baseView.getPointTipsSuccess(o)
            }
        })
    }

    fun getRoundDetail(mContext: Context,path_id:String,round_id:String){
        val hashMap = HashMap<String, String>()
        hashMap["path_id"] = path_id
        hashMap["round_id"] = round_id
        val requestBody = RequestBodyFactory.create("/client/api/v1/directMatch/round/detail",hashMap)
        val observable = apiServer.roundDetail(requestBody)
        addDisposable(observable, object : BaseObserver<RoundDetailBean>(baseView) {

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }

            override fun onSuccess(o: BaseModel<RoundDetailBean>) {
                if (o.data == null){
                    return
                }
                baseView.getRoundDetailSuccess(o)
            }
        })
    }

    /**
     * Each response ends in one of three ways: the ended dialog on GAME_OVER, pointAnswerErro on
     * ANSWER_ERRO, or pointAnswerSuccess when data is present. Anything else is dropped.
     */
    fun pointAnswer(mContext: Context,path_id:String,round_id:String,pointId:String,answer:String,address:String){
        val hashMap = HashMap<String, String>()
        hashMap["path_id"] = path_id
        hashMap["round_id"] = round_id
        hashMap["point_id"] = pointId
        hashMap["answer"] = answer
        val requestBody = RequestBodyFactory.create("/client/api/v1/directMatch/round/pointAnswer",hashMap)
        val observable = apiServer.pointAnswer(requestBody)
        addDisposable(observable, object : BaseObserver<PointScanBean>(baseView) {

            override fun onError(msg: String) {
                baseView?.showError(msg)
                ToastUtils2.show(msg)
            }

            override fun onSuccess(o: BaseModel<PointScanBean>) {
                if (o.code == BaseContent.GAME_OVER){
                    DialogLauncher.showTipsDialog(mContext,"比赛已结束！你可以查看自己的排名",false,address,null)
                    return
                }

                // ANSWER_ERRO is tested after GAME_OVER, so a finished match is reported as ended
                // rather than as a wrong answer. The wrong-answer path needs no data in the
                // response.
                if (o.code == BaseContent.ANSWER_ERRO){
                    baseView.pointAnswerErro()
                    return
                }

                if (o.data == null){
                    return
                }
                baseView.pointAnswerSuccess(o)
            }
        })
    }

    /**
     * A failed scan is shown to the user in a task error dialog of type TYPE_CARD_FAIL. This
     * happens both in onError and when a response arrives without data.
     */
    fun pointScan(mContext: Context, path_id: String, round_id: String, code: String,address: String){
        val hashMap = HashMap<String, String>()
        hashMap["path_id"] = path_id
        hashMap["round_id"] = round_id
        hashMap["code"] = code
        val requestBody = RequestBodyFactory.create("/client/api/v1/directMatch/round/pointScan",hashMap)
        val observable = apiServer.pointScan(requestBody)
        addDisposable(observable, object : BaseObserver<PointScanBean>(baseView) {

            override fun onError(msg: String) {
                baseView?.showError(msg)
                DialogLauncher.showTaskErrorFailDialog(mContext,0,YuanHeTaskErroFailDialog.TYPE_CARD_FAIL, msg,address,null)
            }

            override fun onSuccess(o: BaseModel<PointScanBean>) {
                if (o.code == BaseContent.GAME_OVER){
                    DialogLauncher.showTipsDialog(mContext,"比赛已结束！你可以查看自己的排名",false,address,null)
                    return
                }

                if (o.data == null){
                    // A missing payload counts as a failed scan. The dialog shows the response's
                    // own message, just as onError shows the message it receives.
                    DialogLauncher.showTaskErrorFailDialog(mContext,0,YuanHeTaskErroFailDialog.TYPE_CARD_FAIL, o.message,address,null)
                    return
                }
                baseView.getPointScanSuccess(o)
            }
        })
    }

    /**
     * This call takes no Context, so it does not test GAME_OVER or show the ended dialog. Only the
     * null test on data decides between roundEndSuccess and a toast.
     */
    fun roundEnd(path_id: String, round_id: String){
        val hashMap = HashMap<String, String>()
        hashMap["path_id"] = path_id
        hashMap["round_id"] = round_id
        val requestBody = RequestBodyFactory.create("/client/api/v1/directMatch/round/end",hashMap)
        val observable = apiServer.roundEnd(requestBody)
        addDisposable(observable, object : BaseObserver<RoundDetailBean.UserBean>(baseView) {

            override fun onError(msg: String) {
                baseView?.showError(msg)
                ToastUtils2.show(msg)
            }

            override fun onSuccess(o: BaseModel<RoundDetailBean.UserBean>) {

                // When no data comes back, the response message is toasted, so the outcome is not
                // silent.
                if (o.data != null){
                    baseView.roundEndSuccess(o)
                }else{
                    ToastUtils2.show(o.message)
                }
            }
        })
    }

}
