/*
 * Runs a timed tile-ordering puzzle in a drawer popup: the current point's play options are
 * shuffled into a three-column drag grid, and a countdown shows the seconds left. Pressing commit
 * joins the tile values in grid order and posts them, with the path, round and point ids, to the
 * point-answer endpoint. A wrong-answer code only shows a toast and lets play continue. Success
 * stops the timer, shows the seal dialog, and then reports to the listener and closes. When time
 * runs out, a wait dialog appears; afterwards the countdown is reset and the tiles are reshuffled.
 */
package com.jalbetro.anime.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.aliyun.svideo.common.utils.ToastUtils
import com.jalbetro.anime.R
import com.jalbetro.anime.base.BaseContent
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseObserver
import com.jalbetro.anime.enums.GameAddressEnum
import com.jalbetro.anime.mvp.new_bean.PointScanBean
import com.jalbetro.anime.ui.dialog.BaseDrawerPopupView
import com.jalbetro.anime.ui.dialog.YuanHeTaskErroFailDialog
import com.jalbetro.anime.utils.ButtonClickAnmiUtils
import com.jalbetro.anime.widget.pintu.DragGridView
import app.interceptor.ApiClient
import app.interceptor.RequestBodyFactory
import app.util.DialogLauncher
import app.util.SafeHandler
import com.jalbetro.anime.ui.adapter.DragAdapter
import okhttp3.MultipartBody
import java.util.Collections
import java.util.HashMap
import java.util.Random

class PinTuGame2Dialog(context: Context, data: PointScanBean, listener: AnswerListener?) : BaseDrawerPopupView(context) {
    private var mData: PointScanBean = data
    private var mListener: AnswerListener? = listener
    private var countTimer: CountDownTimer? = null
    private val DEFAULT_TIME = 60
    /**
     * Seconds left. It is set from the play rules before the timer starts and rewritten on each
     * tick, and commit is refused while it is below 1.
     */
    private var countdownTime = DEFAULT_TIME
    private lateinit var mDragGridView: DragGridView
    private lateinit var mDragAdapter: DragAdapter
    private lateinit var tvTime: TextView
    private lateinit var mHandle: SafeHandler
    /**
     * Rebuilt on each commit and handed to the listener on success.
     */
    private var answer = ""

    fun answer() {
        this.answer = ""

        // Values are joined in the adapter's current order with a comma after each one, so values
        // 3, 1, 2 give "3,1,2,", and an empty adapter sends an empty string.
        for (datum in mDragAdapter.getData()) {
            answer += datum.getValue() + ","
        }
        var map: MutableMap<String, String> = HashMap()
        map.put("path_id", mData.getPathId())
        map.put("round_id", mData.getRoundId())
        map.put("point_id", mData.getCurrent_point_id())
        map.put("answer", answer)

        var requestBody: MultipartBody =
            RequestBodyFactory.create("/client/api/v1/directMatch/round/pointAnswer", map)

        addDisposable(ApiClient.getInstance().service.pointAnswer(requestBody), object :
            BaseObserver<PointScanBean?>() {

            override fun onSuccess(t: BaseModel<PointScanBean?>) {
                // A wrong arrangement leaves the timer running, so the player can keep rearranging
                // until time runs out.
                if (t.code == BaseContent.ANSWER_ERRO) {
                    ToastUtils.show(context, "拼组错误，请继续拼图")
                    return
                }
                // Cancelled before the success dialog so that onFinish cannot open the failure
                // dialog over it.
                if (countTimer != null) countTimer!!.cancel()

                DialogLauncher.showRemoveSealDialogSimple(
                    context,
                    "太棒了，完成拼图。历史精灵的封印松动啦！"
                ) {
                    // Runs only from the seal dialog's callback and passes on the server's
                    // returned bean together with the answer that was sent.
                    mListener?.onAnswer(this@PinTuGame2Dialog.answer, true, t.data)
                    dismiss()
                    destroy()
                }
            }

            override fun onError(msg: String?) {
                ToastUtils.show(context, msg)
            }
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pin_tu_game2
    }

    fun initAdapter() {
        mDragGridView.setTouch(true)
        mDragGridView.setNumColumns(3)
        mDragAdapter = DragAdapter(context)
        mDragGridView.setAdapter(mDragAdapter)
    }

    override fun onCreate() {
        super.onCreate()

        mDragGridView= findViewById(R.id.dragGridView)

        ButtonClickAnmiUtils.addClickScale(findViewById<View>(R.id.iv_commit))

        // An answer_time of 0 falls back to DEFAULT_TIME (60) and any other value is used as is;
        // missing play rules give 0, which blocks commit at the check below.
        this.countdownTime = if ((mData.getCurrent_point_play_rules() != null && mData.getCurrent_point_play_rules()!!
                .answer_time == 0)
        ) DEFAULT_TIME else (if (mData.getCurrent_point_play_rules() != null) mData
            .getCurrent_point_play_rules()!!.answer_time else 0)

        findViewById<View>(R.id.iv_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (countTimer != null) countTimer!!.cancel()
                dismiss()
                destroy()
            }
        })
        findViewById<View>(R.id.iv_commit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Rejects commits once the count reaches 0 or goes negative, even though the label
                // may still show 0.
                if (countdownTime < 1) {
                    return
                }
                answer()
            }
        })

        // tvTime must be assigned before the timer ticks, and initAdapter must run before setData,
        // which fills mDragAdapter and starts countTimer.
        tvTime = findViewById(R.id.tv_time)
        mHandle = SafeHandler()

        //初始化adapter
        initAdapter()

        //倒计时
        countTimer = object : CountDownTimer(countdownTime * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds the remaining milliseconds to whole seconds and subtracts one: with 60 s,
                // a first tick near 60000 ms gives 59, and a tick near 1000 ms gives 0.
                countdownTime = (Math.round(millisUntilFinished.toDouble() / 1000) - 1).toInt()
                // Negative values, which come from ticks under 500 ms, are kept out of the label.
                if (countdownTime >= 0) tvTime.setText(countdownTime.toString() + "")
            }

            override fun onFinish() {
                // The wait dialog uses the rules' error_wait_time, or 10 when the rules or that
                // value are null.
                DialogLauncher.showTaskErrorFailDialog(
                    context,
                    mData.getCurrent_point_play_rules()?.error_wait_time ?: 10,
                    YuanHeTaskErroFailDialog.TYPE_ANSWER_ERROR, "秒后重新拼图",
                    GameAddressEnum.YUANHE.desc
                ) {
                    // Same derivation as in onCreate, so the next round is allowed to commit again
                    // before setData restarts the timer.
                    countdownTime =
                        (if ((mData.getCurrent_point_play_rules() != null && mData.getCurrent_point_play_rules()!!
                                .answer_time == 0)
                        ) DEFAULT_TIME else (if (mData.getCurrent_point_play_rules() != null) mData
                            .getCurrent_point_play_rules()!!.answer_time else 0))

                    this@PinTuGame2Dialog.setData()
                }
            }
        }

        //设置数据
        setData()
    }

    /**
     * Cancelling here keeps onTick and onFinish from running after the popup is gone, whichever
     * way it was closed.
     */
    override fun onDismiss() {
        countTimer?.cancel()
        super.onDismiss()
    }

    fun setData() {
        if (mData.getCurrent_point_play_rules() != null) {
            val r: Random = Random()

            // Shuffles the play_options list held by mData in place, so every call, including the
            // retry after a timeout, starts from a new random order.
            Collections.shuffle(mData.getCurrent_point_play_rules()!!.play_options, r)
            mDragAdapter.updateData(mData.getCurrent_point_play_rules()!!.play_options)
        }

        // start() counts from the duration fixed when countTimer was built in onCreate. With
        // missing rules, the tiles are not refilled, but the timer still starts.
        countTimer?.start()
    }
}
