/*
 * Shows two photos, each covered by a FrameLayout overlay that holds one tappable circle per
 * answer point. addCorrectPoint stores the listener, counts the answers and loads both photos. It
 * then triggers getPhotoSize, which measures the source image, scales the answer coordinates to
 * the on-screen width, and has addPoint place the circles in both overlays in the same order.
 * Tapping a circle marks the matching index green in both overlays and counts down to completion.
 * A touch on an overlay that no circle takes vibrates and blocks taps briefly, using the shared
 * canClick flag.
 */
package com.jalbetro.anime.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Vibrator
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jalbetro.anime.R
import com.jalbetro.anime.mvp.new_bean.AnswerOptionsBean
import com.jalbetro.anime.mvp.new_bean.PlayOptionsBean
import com.jalbetro.anime.utils.GlideUtil
import app.util.DensityUtil2
import app.util.SafeHandler

/**
 * 找茬
 */
class ZhaoChaView : LinearLayout {
    private lateinit var ivPhotoOne: ImageView
    private lateinit var ivPhotoTwo: ImageView
    private lateinit var flOne: FrameLayout
    private lateinit var flTwo: FrameLayout
    private var mListener: OnCompleteListener? = null
    /**
     * Answers still unfound. It is reset to the answer count in addCorrectPoint and lowered once
     * per distinct point.
     */
    private var correctPointCount = 0
    private lateinit var mContext: Context
    val WAIT_TIME = 2000L
    /**
     * Circle radius in pixels. For example, 25dp at density 2 gives 50px.
     */
    private var pointRadius = 0
    /**
     * On-screen width of the first photo. It stays 0 until the first posted layout block runs.
     */
    private var ivWithOne = 0f
    private var vibrator: Vibrator? = null


    constructor(context: Context) : super(context) {
        // The context is stored before init(), because init reads mContext.
        mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
        init()
    }


    private fun init() {
        pointRadius = DensityUtil2.dp2px(mContext, 25f)
        inflate(context, R.layout.view_zhao_cha, this)
        ivPhotoOne = findViewById(R.id.iv_photo_one)
        flOne = findViewById(R.id.fL_one)
        ivPhotoTwo = findViewById(R.id.iv_photo_two)
        flTwo = findViewById(R.id.fL_two)

        // Runs after layout so the real width is known. The height is then fixed at width / 1.58,
        // so 1000px wide gives 632px high.
        ivPhotoOne.post {
            ivWithOne = ivPhotoOne.width.toFloat()
            val lp: ViewGroup.LayoutParams = ivPhotoOne.layoutParams
            lp.height = (ivWithOne / 1.58f).toInt()
            lp.width = ivWithOne.toInt()
            ivPhotoOne.layoutParams = lp
        }

        // This is queued after the first block, so ivWithOne is already set and the second photo
        // gets the same size.
        ivPhotoTwo.post {
            val lp: ViewGroup.LayoutParams = ivPhotoTwo.layoutParams
            lp.height = (ivWithOne / 1.58f).toInt()
            lp.width = ivWithOne.toInt()
            ivPhotoTwo.layoutParams = lp
        }
        // The framework gives a touch to the overlay's own listener only when no clickable child
        // circle consumes it, so this handles taps that miss every point.
        flOne.setOnTouchListener { v, event ->
            selectErroPoint(flOne, v, event)
            Log.e("dev==", "触摸x" + event.x)
            Log.e("dev==", "触摸y" + event.y)
            // Returning false leaves the event unconsumed. Because the overlay itself is not
            // clickable, later events of that gesture do not come back here.
            false
        }
        flTwo.setOnTouchListener { v, event ->
            selectErroPoint(
                flTwo,
                v,
                event
            )
            false
        }
    }

    /**
     * Once a miss is accepted, it vibrates for vibraTIme ms and blocks further misses and circle
     * taps for 200 ms. Touches in that window are dropped.
     */
    private fun selectErroPoint(flContent: FrameLayout, v: View, event: MotionEvent) {
        if (!canClick) {
            return
        }
        v.post {
            val vibrator: Vibrator =
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(vibraTIme)
        }
        canClick = false
        SafeHandler().postDelayed({
            canClick = true
        }, 200)
    }

    private var vibraTIme = 300L
    /**
     * Ratio of the source image width to the displayed width. It is used to divide raw answer
     * coordinates.
     */
    private var realProportion = 1.0f

    /**
     * Loads the first image only to read its intrinsic size, then places the points on both
     * overlays from that one ratio.
     */
    fun getPhotoSize(data: PlayOptionsBean, url: String) {
        Glide.with(getContext())
            .load(url).into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    val imageWidth = resource.intrinsicWidth
                    // For example, a 2000px-wide image shown at 1000px gives 2.0, so an answer at
                    // x=800 lands at 400.
                    realProportion = (imageWidth / ivWithOne)
                    // isDealXY marks the bean as already scaled, so loading the same data again
                    // does not divide the coordinates twice.
                    if (!data.isDealXY) {
                        data.isDealXY = true
                        data.answer_options.forEach { bean ->
                            bean.x = (bean.x / realProportion)
                            bean.y = (bean.y / realProportion)
                        }
                    }

                    addPoint(data.answer_options, ivPhotoOne, flOne)
                    addPoint(data.answer_options, ivPhotoTwo, flTwo)
                }
            })

    }


    /**
     * Rebuilds one overlay from the list. The child index equals the list index, which
     * notifyCorrectPointSel relies on.
     */
    private fun addPoint(
        pointList: List<AnswerOptionsBean>,
        ivPhoto: ImageView,
        flContent: FrameLayout
    ) {
        try {
            // Clearing first keeps the indexes aligned when the points are rebuilt.
            flContent.removeAllViews()
            this@ZhaoChaView.let {
                // Posted so the photo's measured size is ready. The overlay then takes that size
                // and the margins match the photo.
                ivPhoto.post {
                    val lP = ivPhoto.getLayoutParams()
                    lP.width = ivPhoto.width
                    lP.height = ivPhoto.height
                    flContent.layoutParams = lP
                    pointList.forEachIndexed { index, bean ->
                        val layout = LayoutInflater.from(mContext)
                            .inflate(R.layout.view_photo_diff_item, this, false) as FrameLayout
                        val view = layout.findViewById<TextView>(R.id.tv_point)
                        // The tag records whether this point is found. Only the first tap counts,
                        // and notifyCorrectPointSel also sets it in the other overlay.
                        view.tag = false
                        view.setOnClickListener {
                            if (view.tag == false) {
                                if (canClick) {
                                    notifyCorrectPointSel(index, bean)
                                    view.tag = true
                                }
                            }
                        }
                        // The item was inflated against this LinearLayout, so its params are
                        // LinearLayout.LayoutParams, which carry margins.
                        val lp =
                            layout.layoutParams as LinearLayout.LayoutParams
                        // The center is clamped so a 2 × pointRadius square stays inside the
                        // photo. With width 1000 and radius 50: x=980 gives 900, x=30 gives 0, and
                        // x=400 gives 350.
                        val leftMargin = if (bean.x > ivPhoto.width - pointRadius) {
                            (ivPhoto.width - pointRadius * 2)
                        } else if (bean.x < pointRadius) {
                            0
                        } else {
                            bean.x.toInt() - pointRadius
                        }
                        lp.leftMargin = leftMargin
                        val topMargin = if (bean.y > ivPhoto.height - pointRadius) {
                            (ivPhoto.height - pointRadius * 2)
                        } else if (bean.y < pointRadius) {
                            0
                        } else {
                            bean.y.toInt() - pointRadius
                        }
                        lp.topMargin = topMargin
                        flContent.addView(layout, lp)
                    }
                }
            }
        } catch (e: java.lang.Exception) {

        }
    }


    private var erroWaitTime = 0

    /**
     * Lowers the count, turns the circle at the same index in both overlays green and marks it
     * found, then reports the count left. onComplete fires only when the count reaches 0.
     */
    private fun notifyCorrectPointSel(index: Int, answerOptionsBean: AnswerOptionsBean) {
        correctPointCount--
        if (flOne.childCount > index) {
            val tvPoint =
                (flOne.getChildAt(index) as FrameLayout).findViewById<TextView>(R.id.tv_point)
            tvPoint.background =
                ContextCompat.getDrawable(mContext, R.drawable.oval_stroke_green_4)
            tvPoint.tag = true
        }

        if (flTwo.childCount > index) {
            val tvPoint =
                (flTwo.getChildAt(index) as FrameLayout).findViewById<TextView>(R.id.tv_point)
            tvPoint.background =
                ContextCompat.getDrawable(mContext, R.drawable.oval_stroke_green_4)
            tvPoint.tag = true
        }

        mListener?.onLeftNum(correctPointCount)
        if (correctPointCount == 0) {
            mListener?.onComplete()
        }
    }

    /**
     * Cleared for 200 ms after each miss. Both misses and circle taps check it.
     */
    private var canClick = true

    /**
     * Entry point. The count is set here, so with an empty answer list there is nothing to tap and
     * onComplete is never reached.
     */
    fun addCorrectPoint(data: PlayOptionsBean, listener: OnCompleteListener?) {
        this.mListener = listener
        correctPointCount = data.answer_options.size
        if (data.image_1 != null) {
            GlideUtil.loadImage(mContext, data.image_1!!.path, ivPhotoOne)
        }

        if (data.image_2 != null) {
            GlideUtil.loadImage(mContext, data.image_2!!.path, ivPhotoTwo)
        }
        // Posted so the size lookup runs after the layout block that sets ivWithOne.
        ivPhotoOne.post {
            getPhotoSize(data, data.image_1?.path ?: "")
        }
    }


    /**
     * Receives the remaining count after each found point, then a completion call when none
     * remain.
     */
    interface OnCompleteListener {
        fun onComplete()
        fun onLeftNum(leftNum: Int)
    }

}
