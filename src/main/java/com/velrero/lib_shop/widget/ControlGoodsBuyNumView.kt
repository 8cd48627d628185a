package com.velrero.lib_shop.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.velrero.lib_shop.R
import com.velrero.lib_shop.dialog.InputContentDialog

/**
 * Quantity stepper: the minus button, the plus button and the number dialog each update curNum and
 * the shown text together, then report the new value to the listener if one is set.
 */
class ControlGoodsBuyNumView : LinearLayout {
    private var mContext: Context

    /**
     * Read from XML before inflation; it selects which layout gets inflated.
     */
    private var showSmalllayout: Boolean = false
    internal var curNum = 1
    internal lateinit var tvNum: TextView
    private lateinit var llReduce: LinearLayout
    private lateinit var tvIncreace: TextView

    /**
     * Setting count updates the field and the text but does not call the listener.
     */
    var count: Int
        get() = curNum
        set(num) {
            curNum = num
            tvNum.text = num.toString()
        }
    private var listener: OnNumChangeListener? = null

    constructor(context: Context) : super(context) {
        this.mContext = context
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mContext = context
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.mContext = context
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Must run before inflate, because the layout choice depends on showSmalllayout.
        obtainAttributes(context, attrs)
        inflate(
                context,
                if (showSmalllayout) R.layout.view_control_goods_buy_num_small else R.layout.view_control_goods_buy_num,
                this
        )
        tvNum = findViewById(R.id.tv_num)
        llReduce = findViewById(R.id.ll_reduce)
        tvIncreace = findViewById(R.id.tv_increace)

        tvNum.setOnClickListener {
            // The dialog is prefilled with the currently shown text; the submitted text becomes
            // both the display and curNum.
            InputContentDialog.show(context, "请输入数量", true, tvNum.text.toString(), object : InputContentDialog.OnSubMitListener {
                override fun onSubMit(content: String) {
                    tvNum.text = content
                    curNum = content.toInt()
                    listener?.onChange(curNum)
                }
            })
        }

        llReduce.setOnClickListener {
            // The minus button stops at 1: from 2 a tap gives 1, and further taps do nothing and
            // send no callback.
            if (curNum != 1) {
                curNum--
                tvNum.text = curNum.toString()
                listener?.onChange(curNum)
            }
        }

        tvIncreace.setOnClickListener {
            // The plus button has no upper bound.
            curNum++
            tvNum.text = curNum.toString()
            listener?.onChange(curNum)
        }
    }


    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        // Views built in code pass null attrs, so the flag stays false and the full-size layout is
        // used.
        if (null != attrs) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.ControlGoodsBuyNumView)
            showSmalllayout = array.getBoolean(R.styleable.ControlGoodsBuyNumView_show_small_layout, false)
            // TypedArray must be recycled once its values are read.
            array.recycle()
        }
    }

    fun setOnNumChangeListener(listener: OnNumChangeListener) {
        this.listener = listener
    }

    interface OnNumChangeListener {
        fun onChange(num: Int)
    }
}
