/*
 * Runs a timed picture-puzzle game in a drawer popup: shuffled pieces from the scanned point's
 * play rules fill a three-column grid, the player reorders them by long-press drag, and the commit
 * button posts the resulting order as a comma-joined answer. A CountDownTimer drives the on-screen
 * seconds; when it runs out, a failure dialog waits and its callback reshuffles the pieces through
 * setData, which restarts the timer. A shared preference flag decides whether the guide overlay
 * shows first; while it does, the timer waits for the first item selection. countdownTime is
 * shared by the timer, the commit gate and the reset callbacks.
 */
package com.jalbetro.anime.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.aliyun.svideo.common.utils.ToastUtils
import com.jalbetro.anime.R
import com.jalbetro.anime.base.BaseContent
import com.jalbetro.anime.base.mvp.BaseModel
import com.jalbetro.anime.base.mvp.BaseObserver
import com.jalbetro.anime.enums.GameAddressEnum
import com.jalbetro.anime.mvp.new_bean.PointScanBean
import com.jalbetro.anime.ui.adapter.PinTuRecyclerViewAdapter
import com.jalbetro.anime.ui.dialog.BaseDrawerPopupView
import com.jalbetro.anime.ui.dialog.YuanHeTaskErroFailDialog
import com.jalbetro.anime.utils.ButtonClickAnmiUtils
import com.jalbetro.anime.utils.ItemTouchHelperCallback
import com.jalbetro.anime.utils.VibratorUtils

import app.interceptor.ApiClient
import app.interceptor.RequestBodyFactory
import app.util.DialogLauncher
import app.util.SafeHandler

import java.util.Collections
import java.util.HashMap
import java.util.Random

import app.util.SpUtils
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.listener.OnItemSwipeListener

class PinTuGameDialog(context: Context, data: PointScanBean, listener: AnswerListener?) :
    BaseDrawerPopupView(context) {

    private var mData: PointScanBean = data
    private var mListener: AnswerListener? = listener
    private lateinit var adapter: PinTuRecyclerViewAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var ll_guide: LinearLayout
    private lateinit var tvTime: TextView
    /**
     * Remaining seconds; it is set in onCreate before the timer is built, so the timer's total
     * length comes from this value.
     */
    private var countdownTime = 60
    private val DEFAULT_TIME = 60
    private var answer = ""
    /**
     * True until the timer has been started once; it keeps onItemSelect and setData from starting
     * the timer while the guide is still pending.
     */
    private var isFirst = true
    private var countTimer: CountDownTimer? = null
    private lateinit var mHandle: SafeHandler

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pin_tu_game
    }

    override fun onCreate() {
        super.onCreate()
        ButtonClickAnmiUtils.addClickScale(findViewById(R.id.iv_commit))
        // Picks the time limit: rules with answer_time 0 give DEFAULT_TIME (60), rules with
        // answer_time 45 give 45, and no rules give 0, which leaves the commit button ignoring
        // clicks.
        countdownTime =
            if (mData.current_point_play_rules != null && mData.current_point_play_rules?.answer_time == 0) {
                DEFAULT_TIME
            } else if (mData.current_point_play_rules != null) {
                mData.current_point_play_rules!!.answer_time
            } else {
                0
            }
        val iv_back = findViewById<ImageView>(R.id.iv_back)
        iv_back.setOnClickListener {
            countTimer?.cancel()
            dismiss()
            destroy()
        }
        val iv_commit = findViewById<ImageView>(R.id.iv_commit)
        iv_commit.setOnClickListener { v: View? ->
            if (countdownTime < 1) {
                return@setOnClickListener
            }
            answer()
        }
        recyclerView = findViewById(R.id.recyclerView)
        ll_guide = findViewById(R.id.ll_guide)
        tvTime = findViewById(R.id.tv_time)
        mHandle = SafeHandler()
        initAdapter()
        // The duration is fixed when the timer is built, so every later start() runs for this same
        // length even if countdownTime is recomputed afterwards.
        countTimer = object : CountDownTimer(countdownTime * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Converts the remaining milliseconds to the seconds shown, one below the rounded
                // value: 59,990 ms rounds to 60 and shows 59, and the last tick near 1,000 ms
                // shows 0.
                countdownTime = (Math.round(millisUntilFinished.toDouble() / 1000) - 1).toInt()
                if (countdownTime >= 0) tvTime.text = countdownTime.toString()
            }

            override fun onFinish() {
                // Uses error_wait_time from the rules, or 10 seconds if there are no rules, as the
                // penalty wait before the retry callback runs.
                DialogLauncher.showTaskErrorFailDialog(
                    context, mData.current_point_play_rules?.error_wait_time ?: 10,
                    YuanHeTaskErroFailDialog.TYPE_ANSWER_ERROR, "秒后重新拼图",
                    GameAddressEnum.YUANHE.desc
                ) {
                    // Resets the seconds with the same rule as onCreate, so the commit button
                    // works again before the restarted timer's first tick.
                    countdownTime =
                        if (mData.current_point_play_rules != null && mData.current_point_play_rules?.answer_time == 0) {
                            DEFAULT_TIME
                        } else if (mData.current_point_play_rules != null) {
                            mData.current_point_play_rules!!.answer_time
                        } else {
                            0
                        }
                    // Reshuffles the pieces; because isFirst is already false here, setData also
                    // restarts the timer unless the popup has been dismissed.
                    setData()
                }
            }
        }

        // Once the guide has been seen, hide it and start the countdown immediately
        val hasShowPinTuGuide = SpUtils.get("hasShowPinTuGuide", false) as Boolean
        // On the first-ever open the flag is false, so the guide stays visible and the timer waits
        // for onItemSelect instead.
        if (hasShowPinTuGuide) {
            ll_guide.visibility = GONE
            countTimer?.start()
        }
        SpUtils.put("hasShowPinTuGuide", true)
        // setData runs while isFirst is still true, so it never starts the timer a second time
        // after the start() above.
        setData()
        if (hasShowPinTuGuide) isFirst = false
    }

    override fun onDismiss() {
        // Clears the guide flag on dismissal, so the next onCreate reads false and shows the guide
        // again.
        SpUtils.put("hasShowPinTuGuide", false)
        countTimer?.cancel()
        super.onDismiss()
    }

    var runnable: Runnable = object : Runnable {
        override fun run() {
            countdownTime--
            tvTime.text = countdownTime.toString()
            if (countdownTime == 0) {
                mHandle.removeCallbacks(this)
                DialogLauncher.showTaskErrorFailDialog(
                    context, mData.current_point_play_rules?.error_wait_time ?: 10,
                    YuanHeTaskErroFailDialog.TYPE_ANSWER_ERROR, "秒后重新拼图",
                    GameAddressEnum.YUANHE.desc
                ) {
                    countdownTime =
                        if (mData.current_point_play_rules != null && mData.current_point_play_rules?.answer_time == 0) {
                            DEFAULT_TIME
                        } else if (mData.current_point_play_rules != null) {
                            mData.current_point_play_rules!!.answer_time
                        } else {
                            0
                        }
                    setData()
                    mHandle.post(this)
                }
                return
            }
            mHandle.safePostDelayed(this, 1000L)
        }
    }

    fun answer() {
        // Rebuilds the answer from scratch each time, in the adapter's current order with a
        // trailing comma: pieces A, B, C give "A,B,C,".
        answer = ""
        for (pinTuGameBean in adapter.data) {
            answer += pinTuGameBean.value + ","
        }
        val params = HashMap<String, String>()
        // The path, round and point ids tie the answer to the scanned point that opened this
        // popup.
        params["path_id"] = mData.pathId
        params["round_id"] = mData.roundId
        params["point_id"] = mData.current_point_id
        params["answer"] = answer
        val body = RequestBodyFactory.create("/client/api/v1/directMatch/round/pointAnswer", params)
        addDisposable(ApiClient.getInstance().service.pointAnswer(body), object :
            BaseObserver<PointScanBean?>() {
            override fun onSuccess(model: BaseModel<PointScanBean?>) {
                // A wrong arrangement only shows a toast; the timer keeps running and the player
                // can drag and submit again.
                if (model.code == BaseContent.ANSWER_ERRO) {
                    ToastUtils.show(context, "拼组错误，请继续拼图")
                } else {
                    // On any other response code the timer is cancelled before the listener gets
                    // the answer and the server's new point data, so onFinish cannot fire after
                    // the popup closes.
                    countTimer?.cancel()
                    mListener?.onAnswer(answer, true, model.data)
                    dismiss()
                    destroy()
                }
            }

            override fun onError(msg: String) {
                // Network or server errors only show the message; the game state and timer are
                // left as they are.
                ToastUtils.show(context, msg)
            }
        })
    }

    fun initAdapter() {
        adapter = PinTuRecyclerViewAdapter()
        adapter.setOnItemSelectListener(object : PinTuRecyclerViewAdapter.ItemSelectListener {
            // The first selected piece hides the guide and starts the countdown; later selections
            // only hide the guide again.
            override fun onItemSelect(source: RecyclerView.ViewHolder?) {
                ll_guide.visibility = GONE
                if (isFirst) {
                    countTimer?.start()
                }
                isFirst = false
            }
        })
        adapter.setOnItemDragStartListener { viewHolder: RecyclerView.ViewHolder?, pos: Int ->
            VibratorUtils.vibrate(context.applicationContext)
            Log.d("ljx==", "drag start")
            val vh = viewHolder as PinTuRecyclerViewAdapter.ViewHolder?

            if (vh == null) return@setOnItemDragStartListener
            val endColor =
                Color.rgb(245, 245, 245)
            val viewBg = vh.itemView.findViewById<View>(R.id.view_bg)
            viewBg.visibility = visibility
            vh.itemView.scaleX = 1.05f
            vh.itemView.scaleY = 1.05f
            val colorAnimator = ValueAnimator.ofArgb(Color.WHITE, endColor)
            colorAnimator.addUpdateListener { animation: ValueAnimator ->
                vh.itemView.setBackgroundColor(animation.animatedValue as Int)
            }
            colorAnimator.setDuration(300)
            colorAnimator.start()
        }
        adapter.setOnItemDragEndListener { viewHolder: RecyclerView.ViewHolder?, pos: Int ->
            Log.d("ljx==", "drag end")
            val vh = viewHolder as PinTuRecyclerViewAdapter.ViewHolder?
            if (vh == null) return@setOnItemDragEndListener
            val startColor = Color.rgb(245, 245, 245)
            val viewBg = vh.itemView.findViewById<View>(R.id.view_bg)
            viewBg.visibility = GONE
            vh.itemView.scaleX = 1f
            vh.itemView.scaleY = 1f
            val colorAnimator = ValueAnimator.ofArgb(startColor, Color.WHITE)
            colorAnimator.addUpdateListener { animation: ValueAnimator ->
                vh.itemView.setBackgroundColor(animation.animatedValue as Int)
            }
            colorAnimator.setDuration(300)
            colorAnimator.start()
        }
        // Long-press drag reorders adapter's data, and that order is what answer() submits.
        val callback = ItemTouchHelperCallback(adapter)
        callback.setSwipeEnabled(true)
        callback.setLongPressDragEnabled(true)
        val mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper.attachToRecyclerView(recyclerView)
        // Three columns set the puzzle's grid width, so the list order maps row by row onto the
        // picture.
        val gridLayoutManager = GridLayoutManager(context, 3)
        recyclerView.setLayoutManager(gridLayoutManager)
        recyclerView.setAdapter(adapter)
    }

    var onItemSwipeListener: OnItemSwipeListener = object : OnItemSwipeListener {
        override fun onItemSwipeStart(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val colorAnimator =
                ValueAnimator.ofArgb(Color.rgb(245, 245, 245), Color.WHITE)
            colorAnimator.addUpdateListener { animation: ValueAnimator ->
                viewHolder.itemView.setBackgroundColor(
                    animation.animatedValue as Int
                )
            }
            colorAnimator.setDuration(300)
            colorAnimator.start()
        }

        override fun clearView(viewHolder: RecyclerView.ViewHolder, position: Int) {}

        override fun onItemSwiped(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val colorAnimator = ValueAnimator.ofArgb(Color.rgb(245, 245, 245), Color.WHITE)
            colorAnimator.addUpdateListener { animation: ValueAnimator ->
                viewHolder.itemView.setBackgroundColor(
                    animation.animatedValue as Int
                )
            }
            colorAnimator.setDuration(300)
            colorAnimator.start()
        }

        override fun onItemSwipeMoving(
            canvas: Canvas?,
            viewHolder: RecyclerView.ViewHolder?,
            dX: Float,
            dY: Float,
            isCurrentlyActive: Boolean
        ) {
        }
    }

    var dragListener: OnItemDragListener = object : OnItemDragListener {
        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val colorAnimator = ValueAnimator.ofArgb(Color.WHITE, Color.rgb(245, 245, 245))
            colorAnimator.addUpdateListener { animation: ValueAnimator ->
                viewHolder.itemView.setBackgroundColor(
                    animation.animatedValue as Int
                )
            }
            colorAnimator.setDuration(300)
            colorAnimator.start()
        }

        override fun onItemDragMoving(
            source: RecyclerView.ViewHolder,
            from: Int,
            target: RecyclerView.ViewHolder,
            to: Int
        ) {
        }

        override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val colorAnimator =
                ValueAnimator.ofArgb(Color.rgb(245, 245, 245), Color.WHITE)
            colorAnimator.addUpdateListener { animation: ValueAnimator ->
                viewHolder.itemView.setBackgroundColor(
                    animation.animatedValue as Int
                )
            }
            colorAnimator.setDuration(300)
            colorAnimator.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun setData() {
        // Clears the grid first so that, when there are no play rules, the board stays empty.
        adapter.replaceData(null)
        if (mData.current_point_play_rules != null) {
            val rand = Random()
            val pinTuGameDataList = mData.current_point_play_rules.play_options
            // Shuffles the play_options list in place, so the rules' own list order changes on
            // each reset and the new order is what is displayed.
            Collections.shuffle(pinTuGameDataList, rand)
            adapter.replaceData(mData.current_point_play_rules?.play_options)
        }
        // Restarts the timer only after it has been started once and while the popup is still
        // open, so a reset never starts it while the guide is showing.
        if (!isFirst && !isDismiss) {
            countTimer?.start()
        }
    }

    interface OnCompleteListener {
        fun onComplete(answer: String)
    }
}
