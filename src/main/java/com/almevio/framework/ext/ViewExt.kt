package com.almevio.framework.ext

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import app.util.ClickUtils
import com.almevio.framework.utils.dpToPx

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.isGone(): Boolean = visibility == View.GONE

/**
 * Click listener with debounce: a click within ClickUtils.FAST_CLICK_WINDOW ms of the last handled
 * click on this view is dropped.
 */
fun View.onClick(block: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= ClickUtils.FAST_CLICK_WINDOW) {
            lastClick = now
            block(it)
        }
    }
}

/**
 * A line of heightPx pixels in the given colour below every item of a vertical list; below the
 * last item only when includeLast.
 */
fun RecyclerView.divider(@ColorInt color: Int, heightPx: Int, includeLast: Boolean) {
    val paint = Paint().apply { this.color = color }
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        private fun hasLine(view: View, parent: RecyclerView): Boolean {
            val position = parent.getChildAdapterPosition(view)
            val count = parent.adapter?.itemCount ?: 0
            return position != RecyclerView.NO_POSITION && (includeLast || position < count - 1)
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(0, 0, 0, if (hasLine(view, parent)) heightPx else 0)
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (hasLine(child, parent)) {
                    val top = child.bottom.toFloat()
                    c.drawRect(parent.paddingLeft.toFloat(), top,
                        (parent.width - parent.paddingRight).toFloat(), top + heightPx, paint)
                }
            }
        }
    })
}

/**
 * Equal gaps of spaceDp dp between the cells of a grid with spanCount columns; with includeEdge
 * the outer edges get the same gap.
 */
fun RecyclerView.dividerGridSpace(spanCount: Int, spaceDp: Float, includeEdge: Boolean) {
    val space = dpToPx(spaceDp).toInt()
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            val column = position % spanCount
            if (includeEdge) {
                outRect.left = space - column * space / spanCount
                outRect.right = (column + 1) * space / spanCount
                if (position < spanCount) outRect.top = space
                outRect.bottom = space
            } else {
                outRect.left = column * space / spanCount
                outRect.right = space - (column + 1) * space / spanCount
                if (position >= spanCount) outRect.top = space
            }
        }
    })
}

/**
 * Sets drawable resources (0 for none) to the left, top, right and bottom of the text.
 */
fun TextView.compoundDrawable(left: Int, top: Int, right: Int, bottom: Int) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

/**
 * Shows a price such as "￥12.50" with the currency sign at 70% size.
 */
fun TextView.shopPricesizeSpan(price: String) {
    text = price.toSizeSpan(0..1, 0.7f)
}
