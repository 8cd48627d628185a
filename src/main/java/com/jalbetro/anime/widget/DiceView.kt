/*
 * Shows six dice that flicker through random faces while a sound clip plays, then settles on a
 * final roll, ranks it with BoBingUtils and shows a result dialog. starRandom begins each throw by
 * building a roll thread and a MediaPlayer, and the thread starts only once the clip is prepared.
 * The thread writes faces into the shared number array and posts a message each tick, and mHandler
 * redraws the images from that array on the main looper. When the clip ends, the thread is stopped
 * and joined and the faces may be replaced by a forced result. The game then either completes or
 * waits for the user to throw again.
 */
package com.jalbetro.anime.widget

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.util.DialogLauncher
import app.util.SafeHandler
import com.jalbetro.anime.R
import com.jalbetro.anime.enums.BoBingEnum
import com.jalbetro.anime.ui.dialog.YuanHeGameTipsDialog
import com.jalbetro.anime.utils.BoBingUtils

class DiceView : LinearLayout {
    private var mContext: Context = context
    private lateinit var iv_count_one: ImageView
    private lateinit var iv_count_two: ImageView
    private lateinit var iv_count_three: ImageView
    private lateinit var iv_count_four: ImageView
    private lateinit var iv_count_five: ImageView
    private lateinit var iv_count_six: ImageView
    /**
     * Holds the six dice in layout order; the die at index i is drawn from number[i].
     */
    private val imageViews: MutableList<ImageView> = ArrayList()
    /**
     * Holds a face value from 1 to 6 for each die. The roll thread and the completion listener
     * write it and mHandler reads it; a value of 0 leaves that die's image unchanged.
     */
    private var number: IntArray = IntArray(6)
    /**
     * Setting this ends the roll loop after its current tick. starRandom clears it only when a
     * thread already exists.
     */
    @Volatile
    var isStop = false
    /**
     * Blocks overlapping throws. It is set when a throw starts and cleared only by the tips dialog
     * callback, or by a shake while that dialog is showing.
     */
    @Volatile
    var isIngThrow = false
    var isCompelte = false //是否完成游戏
    /**
     * From this throw count on, the result is always replaced by a ZHUANG_YUAN list; see
     * setLessThrowCount.
     */
    private var lessThrowCount = 20 //至少投掷的次数
    private var totalThrowCount = 0//总投掷次数
    /**
     * Grows by BoBingUtils.increaseRate on each throw from the fifth up to lessThrowCount and is
     * passed to getRateList. It is reset to 0 on completion.
     */
    private var zhuangYuanRate = 0 //掷出状元的概率
    private var mMediaPlayer: MediaPlayer? = null
    private var thread: Thread? = null
    private var mListener: OnCompleteListener? = null
    private var tipsDialog: YuanHeGameTipsDialog? = null
    private lateinit var ll_one:ImageView

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        View.inflate(context, R.layout.view_dice, this)
        iv_count_one = findViewById(R.id.iv_count_one)
        iv_count_two = findViewById(R.id.iv_count_two)
        iv_count_three = findViewById(R.id.iv_count_three)
        iv_count_four = findViewById(R.id.iv_count_four)
        iv_count_five = findViewById(R.id.iv_count_five)
        iv_count_six = findViewById(R.id.iv_count_six)
        ll_one = findViewById(R.id.ll_one)
        // Runs after layout, once the width is known, and sets the height equal to the width so
        // the view is square.
        ll_one.post {
            val layoutParams = ll_one.layoutParams
            layoutParams.width = ll_one.width
            layoutParams.height = ll_one.width
            ll_one.layoutParams = layoutParams
        }
        imageViews.add(iv_count_one)
        imageViews.add(iv_count_two)
        imageViews.add(iv_count_three)
        imageViews.add(iv_count_four)
        imageViews.add(iv_count_five)
        imageViews.add(iv_count_six)
    }

    /**
     * Stops and releases the sound, and ends any running roll loop.
     */
    fun destroyView() {
        mMediaPlayer?.stop()
        mMediaPlayer?.release()
        mMediaPlayer = null
        isStop = true
    }

    fun starRandom(listener: OnCompleteListener?, isShake: Boolean = false) {
        // After a ZHUANG_YUAN the view ignores all further throws, because isCompelte is never
        // cleared in this class.
        if (isCompelte) return//游戏完成 则不再投掷

        // A shake can replace an open tips dialog, whose callback would otherwise be the only
        // thing that clears isIngThrow.
        if (isShake && tipsDialog?.isShow == true) {
            //摇一摇时若弹窗正在显示，则允许重新投掷
            isIngThrow = false
        }
        tipsDialog?.dismiss()
        if (isIngThrow) return//正在摇 不能点击
        this.mListener = listener
        // The count goes up before the throw finishes, so with a limit of 20 the 20th call is the
        // one that meets lessThrowCount.
        totalThrowCount++ //投掷次数加1
        if (thread != null && isStop) {
            isStop = false
        }
        isIngThrow = true
        // Each tick sleeps 100 ms and rolls every die with (Math.random() * 6 + 1).toInt(), so a
        // draw of 0.95 gives 6 and faces stay in 1..6. It then asks mHandler to redraw.
        thread = Thread {
            while (!isStop) {
                val message = mHandler.obtainMessage()
                try {
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                imageViews.forEachIndexed { index, _ ->
                    number[index] = (Math.random() * 6 + 1).toInt()
                }
                mHandler.sendMessage(message)
            }
        }

        mMediaPlayer?.release()
        mMediaPlayer = MediaPlayer()
        mMediaPlayer?.setDataSource("https://media.example/sounds/bobing.wav")
        mMediaPlayer?.isLooping = false
        mMediaPlayer?.prepareAsync()
        // The dice start moving only when the sound is ready, so they animate for the length of
        // the clip.
        mMediaPlayer?.setOnPreparedListener {
            mMediaPlayer?.start()
            thread?.start()
        }

        mMediaPlayer?.setOnCompletionListener {
            try {
                isStop = true
                // Joining before number is overwritten stops a late tick from replacing the forced
                // result.
                thread?.join()  //线程必须退出完毕后再进行下面操作
                // With the default of 20, throws 1-4 keep their random faces. Throws 5-19 use
                // getRateList with a rate of 1, 2, and so on times increaseRate, and throw 20 and
                // later use getZhuangYuanList.
                if (totalThrowCount >= lessThrowCount) {
                    number = BoBingUtils.getZhuangYuanList()
                    val message = mHandler.obtainMessage()
                    mHandler.sendMessage(message)
                } else {
                    if (totalThrowCount >= 5) {
                        zhuangYuanRate += BoBingUtils.increaseRate
                        number = BoBingUtils.getRateList(zhuangYuanRate)
                        val message = mHandler.obtainMessage()
                        mHandler.sendMessage(message)
                    }
                }
                // The rank comes from number after any override, so a plain random roll can also
                // complete the game.
                if (BoBingUtils.getRank(number) == BoBingEnum.ZHUANG_YUAN) {
                    isCompelte = true //完成
                    totalThrowCount = 0//重置次数
                    zhuangYuanRate = 0//重置概率
                    // The 1 s delay gives mHandler time to draw the final faces before the dialog
                    // appears.
                    SafeHandler().postDelayed({
                        DialogLauncher.showRemoveSealDialogSimple(
                            context,
                            "太棒了，你掷中了“状元”。历史精灵的封印松动啦！"
                        ) {
                            mListener?.onComplete(number.toString())
                        }

                    }, 1000)
                } else {
                    SafeHandler().postDelayed({
                        tipsDialog?.dismiss()
                        // The dialog is kept so a later throw or shake can dismiss it. Its text
                        // names the rank, or says no four was rolled when the rank is NONE.
                        tipsDialog = DialogLauncher.showGameTipsDialog(
                            context,
                            if (BoBingUtils.getRank(number) == BoBingEnum.NONE)
                                "可惜，一个“四”都没有。继续加油" else "可惜，掷出的是“${BoBingUtils.getRank(
                                number
                            ).desc}”，继续加油！"
                        ) {
                            // Throwing is allowed again only after the user closes the tips
                            // dialog.
                            isIngThrow = false
                        }
                    }, 1000)
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

        }


    }


    interface OnCompleteListener {
        fun onComplete(result: String)
    }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper because the roll thread can't touch views. The message carries
        // no data, so the handler reads number directly.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            imageViews.forEachIndexed { index, imageView ->
                when (number[index]) {
                    1 -> {
                        imageView.setImageResource(R.mipmap.ic_dice_one)
                    }
                    2 -> imageView.setImageResource(R.mipmap.ic_dice_two)
                    3 -> imageView.setImageResource(R.mipmap.ic_dice_three)
                    4 -> imageView.setImageResource(R.mipmap.ic_dice_four)
                    5 -> imageView.setImageResource(R.mipmap.ic_dice_five)
                    6 -> imageView.setImageResource(R.mipmap.ic_dice_six)
                    else -> {}
                }
            }
        }
    }

    /**
     * Sets the throw count at which ZHUANG_YUAN is forced; a change takes effect at the next
     * completion check.
     */
    fun setLessThrowCount(count: Int) {
        lessThrowCount = count
    }
}
