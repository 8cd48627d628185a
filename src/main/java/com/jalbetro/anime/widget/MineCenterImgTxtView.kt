/*
 * Builds a compound view showing an icon, a title and a count, inflated from
 * view_mine_center_img_txt into this ConstraintLayout. The init block inflates the layout, binds
 * the three child views and then applies imgSrc and txtTitle from XML. The views must be bound
 * first, because obtainAttributes writes to them.
 */
package com.jalbetro.anime.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbetro.anime.R
import com.almevio.framework.ext.gone
import com.almevio.framework.ext.visible
import kotlin.jvm.JvmOverloads

class MineCenterImgTxtView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var ivTopIcon: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvCount: TextView

    private var icon: Int = 0
    private var title: String = ""

    init {
        LinearLayout.inflate(context, R.layout.view_mine_center_img_txt, this)

        ivTopIcon = findViewById(R.id.iv_top_icon)
        tvTitle = findViewById(R.id.tv_title)
        tvCount = findViewById(R.id.tv_count)

        obtainAttributes(context, attrs)
    }

    fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MineCenterImgTxtView)

        // A missing icon gives resource 0.
        icon = typedArray.getResourceId(R.styleable.MineCenterImgTxtView_imgSrc, 0)
        // A missing title becomes an empty string.
        title = typedArray.getString(R.styleable.MineCenterImgTxtView_txtTitle) ?: ""

        // The typed array is recycled once both values are read, before the views are updated.
        typedArray.recycle()

        ivTopIcon.setImageResource(icon)
        tvTitle.text = title
    }

    fun setCountText(count: String) {
        // Only the exact string "0" hides the count. "00" or an empty string still shows it.
        if ("0" == count) {
            tvCount.gone()
        } else {
            tvCount.visible()
            tvCount.text = count
        }
    }
}
