/*
 * Runs a timed spot-the-difference round inside a drawer popup. onCreate wires the views and a
 * one-second CountDownTimer, then setData loads the play option at curIndex into ZhaoChaView and
 * the found-markers adapter and starts the timer. ZhaoChaView reports progress through onLeftNum;
 * once every difference is found while time remains, onComplete cancels the timer and answer()
 * submits the option to the server. Running out of time shows a failure dialog whose callback
 * moves curIndex to the next option, wrapping to 0, and calls setData again. countdownTime and
 * curIndex are shared state read and written by the timer, the handler runnable, setData and
 * answer().
 */
package com.jalbetro.anime.dialog

import android.content.Context
import android.graphics.Rect
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.svideo.common.utils.ToastUtils
import com.jalbetro.anime.R
import com.jalbetro.anime.adapter.ZhaoChaPointAdapter
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseObserver
import com.jalbetro.anime.enums.GameAddressEnum
import com.jalbetro.anime.mvp.new_bean.AnswerCorrectBean
import com.jalbetro.anime.mvp.new_bean.PointScanBean
import com.jalbetro.anime.ui.dialog.BaseDrawerPopupView
import com.jalbetro.anime.ui.dialog.YuanHeTaskErroFailDialog
import com.jalbetro.anime.widget.ZhaoChaView
import app.interceptor.ApiClient
import app.interceptor.RequestBodyFactory
import app.util.DensityUtil2
import app.util.DialogLauncher
import app.util.SafeHandler

class ZhaoChaGameDialog(
    context: Context,
    data: PointScanBean,
    listener: AnswerListener?,
) : BaseDrawerPopupView(context) {
    private var mData: PointScanBean = data
    private var mListener: AnswerListener? = listener
    private lateinit var adapter: ZhaoChaPointAdapter
    private var countTimer: CountDownTimer? = null
    /**
     * Seconds left in the current round; onComplete reads it to refuse a completion that arrives
     * after time has run out.
     */
    private var countdownTime = 60

    private lateinit var recyclerView: RecyclerView
    private lateinit var zhaoChaView: ZhaoChaView
    private lateinit var tvTime: TextView
    /**
     * Zero-based index into the play options of the current point; answer() sends it as a
     * one-based number.
     */
    private var curIndex = 0
    /**
     * Created in onCreate, so the runnable below must not run before onCreate or this lateinit
     * access throws.
     */
    private lateinit var mHandle: SafeHandler
    /**
     * A handler-driven countdown that reposts itself every second, decrementing countdownTime and
     * updating tvTime until it reaches 0.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            countdownTime--
            tvTime.setText(countdownTime.toString())
            if (countdownTime == 0) {
                // Stops further ticks while the failure dialog is shown; the dialog callback
                // restarts the loop with an immediate post.
                mHandle.removeCallbacks(this)
                DialogLauncher.showTaskErrorFailDialog(
                    context,
                    mData.getCurrent_point_play_rules()?.getError_wait_time() ?: 5,
                    YuanHeTaskErroFailDialog.TYPE_ANSWER_ERROR,
                    "秒后重新开始", GameAddressEnum.YUANHE.getDesc()
                ) {
                    countdownTime = mData.getCurrent_point_play_rules()?.getAnswer_time() ?: 60
                    curIndex++
                    if (curIndex > mData.getCurrent_point_play_rules().getPlay_options().size - 1) {
                        curIndex = 0
                    }
                    setData()
                    mHandle.post(this)
                }
                return
            }
            mHandle.safePostDelayed(this, 1000L)
        }
    }

    private fun setData() {
        mData.getCurrent_point_play_rules()?.let { currentPointPlayRules ->
            currentPointPlayRules.getPlay_options()?.let { list ->
                if (curIndex >= list.size) {
                    curIndex = 0
                }
                findViewById<TextView>(R.id.tv_desc).text =
                    "请在${currentPointPlayRules.getAnswer_time() ?: 60}秒内找出下面两张图片${list[curIndex].answer_options.size}处不同的地方。"
                // One not-yet-found marker per answer option, so the adapter shows exactly as many
                // slots as there are differences.
                val answerCorrectBeans = mutableListOf<AnswerCorrectBean>()
                list[curIndex].answer_options.forEach { answer_option ->
                    answerCorrectBeans.add(AnswerCorrectBean(false))
                }
                adapter.setNewInstance(answerCorrectBeans)
                zhaoChaView.addCorrectPoint(list[curIndex], object : ZhaoChaView.OnCompleteListener {
                    override fun onLeftNum(leftNum: Int) {
                        // Mark as found as many leading items as differences already spotted
                        val findNum = adapter.data.size - leftNum
                        adapter.data.forEachIndexed { index, answerCorrectBean ->
                            if (index < findNum && !answerCorrectBean.isFind) {
                                answerCorrectBean.isFind = true
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }

                    override fun onComplete() {
                        // A completion reported after the countdown reached 0 is ignored, because
                        // the failure path owns the round by then.
                        if (countdownTime < 1) {
                            return
                        }
                        countTimer?.cancel()
                        answer()
                    }
                })
                // Skipped after dismissal so a setData call from a late callback does not restart
                // the timer on a closed popup.
                if (!isDismiss) {
                    countTimer?.start()
                }
            }
        }

    }

    /**
     * Submits the current option to the pointAnswer endpoint; the answer field is curIndex plus
     * one, so option 0 is sent as "1".
     */
    fun answer() {
        val map = HashMap<String, String>()
        map["path_id"] = mData.getPathId()
        map["round_id"] = mData.getRoundId()
        map["point_id"] = mData.getCurrent_point_id()
        map["answer"] = (curIndex + 1).toString()
        val body = RequestBodyFactory.create("/client/api/v1/directMatch/round/pointAnswer", map)
        addDisposable(
            ApiClient.getInstance().service.pointAnswer(body),
            object : BaseObserver<PointScanBean>() {
                override fun onSuccess(t: BaseModel<PointScanBean>) {
                    // The listener and the dismissal run only after the user closes the success
                    // dialog, not as soon as the request returns.
                    DialogLauncher.showRemoveSealDialogSimple(
                        context,
                        "太棒了，找出全部区别。历史精灵的封印松动啦！"
                    ) {
                        mListener?.onAnswer(
                            (curIndex + 1).toString(),
                            true,
                            t.getData()
                        )
                        dismiss()
                        destroy()

                    }

                }

                // On failure a toast is shown and the current puzzle is set up again with the timer restarted.
                override fun onError(msg: String) {
                    ToastUtils.show(context, msg)
                    setData()
                }
            })
    }

    override fun onCreate() {
        super.onCreate()
        // Read before the CountDownTimer is built, because the timer's total length is fixed at
        // construction from this value.
        countdownTime = mData.getCurrent_point_play_rules()?.getAnswer_time() ?: 60
        // Cancels the timer first so no tick or onFinish fires against the dismissed popup.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            countTimer?.cancel()
            dismiss()
            destroy()
        }
        recyclerView = findViewById(R.id.recyclerView)
        zhaoChaView = findViewById(R.id.zhao_cha_view)
        tvTime = findViewById(R.id.tv_time)
        adapter = ZhaoChaPointAdapter()
        recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.addItemDecoration(getItemIpDecoration())
        recyclerView.adapter = adapter
        mHandle = SafeHandler()
        countTimer = object : CountDownTimer(
            countdownTime * 1000L,
            1000
        ) {
            // Shows the failure dialog for the configured wait time, defaulting to 5, then
            // advances to the next option and reloads it.
            override fun onFinish() {
                DialogLauncher.showTaskErrorFailDialog(
                    context,
                    mData.getCurrent_point_play_rules()?.getError_wait_time() ?: 5,
                    YuanHeTaskErroFailDialog.TYPE_ANSWER_ERROR,
                    "秒后重新开始", GameAddressEnum.YUANHE.getDesc()
                ) {
                    countdownTime = mData.getCurrent_point_play_rules()?.getAnswer_time() ?: 60
                    curIndex++
                    if (curIndex > mData.getCurrent_point_play_rules().getPlay_options().size - 1) {
                        curIndex = 0
                    }
                    setData()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // Converts the remaining milliseconds to displayed seconds, e.g. a tick at 59,600
                // ms rounds to 60 and shows 59.
                countdownTime = (Math.round(millisUntilFinished.toDouble() / 1000) - 1).toInt()
                if (countdownTime >= 0) {
                    tvTime.text = countdownTime.toString()
                }
            }

        }
        // Picks a random starting option among 0, 1 and 2; setData resets it to 0 if that exceeds
        // the option list.
        curIndex = (Math.random() * 3).toInt()
        setData()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancels the timer on every dismissal path, including dismissals not triggered by the
        // back button or a successful answer.
        countTimer?.cancel()
    }

    private fun getItemIpDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View, parent:
                RecyclerView, state: RecyclerView.State
            ) {
                // Adds a 20 dp gap to the right of every marker except the last, so the gap
                // appears only between markers.
                if (parent.getChildAdapterPosition(view) != state.itemCount - 1) {
                    outRect.right = DensityUtil2.dp2px(context, 20f)
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_zhao_cha_game;
    }
}
