/*
 * Adds MAX_STAR star ImageViews to the layout's contentLayout and dims those above the current
 * rating. Setting star clamps the value and redraws through showStar, which sets each star's alpha
 * and picks the matching LEVELS label for levelText.
 */
package com.velrero.lib_shop.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.velrero.lib_shop.R
import com.velrero.lib_shop.databinding.ViewStarCommentRatingBinding

/**
 * A 0..5 star rating under a title (the layout's android:text). Tapping the n-th star sets n;
 * the level text names the rating.
 */
class StarCommentRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewStarCommentRatingBinding.inflate(LayoutInflater.from(context), this, true)
    private val stars = mutableListOf<ImageView>()

    /**
     * The initializer sets the field directly without running this setter, which is why init calls
     * showStar itself. Out-of-range values are clamped, so 7 becomes 5 and -1 becomes 0, which
     * keeps LEVELS[star] in bounds.
     */
    var star: Int = 0
        set(value) {
            field = value.coerceIn(0, MAX_STAR)
            showStar()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        binding.titleText.text = a.getText(0)
        a.recycle()
        // 24dp converted to pixels; at density 3.0 each star is 72 px square.
        val size = (24 * resources.displayMetrics.density).toInt()
        for (i in 1..MAX_STAR) {
            val iv = ImageView(context)
            iv.setImageResource(R.mipmap.shop_ic_star)
            iv.setOnClickListener { star = i }
            binding.contentLayout.addView(iv, LinearLayout.LayoutParams(size, size))
            stars.add(iv)
        }
        showStar()
    }

    private fun showStar() {
        // With star 3, indexes 0 to 2 are fully opaque and indexes 3 and 4 are drawn at 0.25
        // alpha.
        stars.forEachIndexed { index, iv -> iv.alpha = if (index < star) 1f else 0.25f }
        binding.levelText.text = LEVELS[star]
    }

    companion object {
        const val MAX_STAR = 5
        private val LEVELS = arrayOf("", "非常差", "差", "一般", "好", "非常好")
    }
}
