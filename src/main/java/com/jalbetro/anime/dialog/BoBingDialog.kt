/*
 * Runs a dice-throwing drawer popup for a point whose rules arrive in a PointScanBean. Tapping the
 * throw button rolls the DiceView and passes the result straight to the listener as unconfirmed.
 * Shaking the device rolls it and sends the result to the server through answer, and the reply
 * decides whether the listener hears a confirmed answer. The shake sensor and dice view are set up
 * in onCreate and released in onDismiss, so onCreate must run first.
 */
package com.jalbetro.anime.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.aliyun.svideo.common.utils.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.jalbetro.anime.R
import com.jalbetro.anime.base.BaseContent
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseObserver
import com.jalbetro.anime.mvp.new_bean.PointScanBean
import com.jalbetro.anime.ui.dialog.BaseDrawerPopupView
import com.jalbetro.anime.utils.ButtonClickAnmiUtils
import com.jalbetro.anime.utils.SensorManagerHelper
import com.jalbetro.anime.widget.DiceView
import app.interceptor.ApiClient
import app.interceptor.RequestBodyFactory
import app.util.DialogLauncher

class BoBingDialog(
    context: Context,
    pointScanBean: PointScanBean,
    listener: AnswerListener?
) : BaseDrawerPopupView(context) {
    internal val mListener = listener
    private var mData = pointScanBean
    private lateinit var sensorHelper: SensorManagerHelper
    private lateinit var diceView: DiceView
    override fun getImplLayoutId(): Int = R.layout.dialog_bo_bing

    override fun onCreate() {
        super.onCreate()
        ButtonClickAnmiUtils.addClickScale(findViewById(R.id.iv_throw_dice))
        ButtonClickAnmiUtils.addClickScale(findViewById(R.id.iv_back))
        diceView = findViewById(R.id.dice_view)
        // The throw limit comes from the point rules; if the rules or max_cnt are null, 10 is
        // used.
        diceView.setLessThrowCount(mData.current_point_play_rules?.max_cnt?:10)
        findViewById<ImageView>(R.id.iv_throw_dice).setOnClickListener {
            diceView.starRandom(object : DiceView.OnCompleteListener {
                override fun onComplete(result: String) {
                    // The tap path reports the roll with false and null and closes without
                    // contacting the server.
                    mListener?.onAnswer(result, false, null)
                    dismiss()
                }

            })
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_ruler).setOnClickListener {
            DialogLauncher.showBoBingRulerDialog(context)
        }
        findViewById<TextView>(R.id.tv_desc).text =
            mData.current_point_play_rules?.play_title ?: "博饼，是闽南地区一项重要的中秋节俗。今天必须掷出任意“状元”才能解封历史精灵，需要一定的运气哦，快快出手吧"
        val tv_tips: TextView? = findViewById(R.id.tv_tips)
        tv_tips?.let {
            it.text = mData.current_point_play_rules?.answer_tips ?: ""
            // Tips show only when answer_tips is non-empty; a null value sets empty text and hides
            // the view.
            it.isVisible = !StringUtils.isEmpty(mData.current_point_play_rules?.answer_tips)
        }
        sensorHelper = SensorManagerHelper(context!!)
        sensorHelper.setOnShakeListener(object : SensorManagerHelper.OnShakeListener {
            override fun onShake() {
                // Shake rolls pass true as a second argument to starRandom and, unlike taps, route
                // the result through answer.
                diceView.starRandom(object : DiceView.OnCompleteListener {
                    override fun onComplete(result: String) {
                        answer(result)
                    }

                }, true)
            }

        })
    }

    fun answer(answer: String) {
        val map = hashMapOf<String, String>()
        // Each id is force-unwrapped, so a null pathId, roundId or current_point_id throws before
        // any request is built.
        map["path_id"] = mData.pathId!!
        map["round_id"] = mData.roundId!!
        map["point_id"] = mData.current_point_id!!
        map["answer"] = answer
        val requestBody = RequestBodyFactory.create("/client/api/v1/directMatch/round/pointAnswer", map)
        addDisposable(
            ApiClient.getInstance().service.pointAnswer(requestBody),
            object : BaseObserver<PointScanBean>() {
                override fun onSuccess(model: BaseModel<PointScanBean>) {
                    // A reply whose code equals ANSWER_ERRO is ignored: the popup stays open, the
                    // sensor keeps listening and the listener is not told.
                    if (model.code==BaseContent.ANSWER_ERRO){
                       return
                    }
                    mListener?.onAnswer(answer, true, null)
                    dismiss()
                    destroy()
                }

                override fun onError(msg: String) {
                    // Failures only show a toast; the popup stays open.
                    ToastUtils.show(context, msg)
                }
            })

    }

    override fun onDismiss() {
        super.onDismiss()
        sensorHelper.stop()
        diceView.destroyView()
    }
}
