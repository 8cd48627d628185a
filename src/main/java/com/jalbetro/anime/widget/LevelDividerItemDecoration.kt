/*
 * Draws short colored bars in the horizontal gaps between RecyclerView children and reserves those
 * gaps through item offsets. getItemOffsets gives every item itemDividerHorizontalMargin on its
 * left and right. onDraw then fills that margin on the inner sides of each child, in a band
 * dividerHeight tall.
 */
package com.jalbetro.anime.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmOverloads

class LevelDividerItemDecoration @JvmOverloads constructor(
    private val itemDividerHorizontalMargin: Int, private val dividerHeight: Int,
    dividerColor: Int = Color.parseColor("#FFFFFF")
) : RecyclerView.ItemDecoration() {
    private val mDivider: ColorDrawable
    private val mBounds = Rect()
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        canvas.save()
        // Uses integer division, so with a height of 90 and a dividerHeight of 12, top is 78 / 3 =
        // 26 and bottom is 38.
        val top = (parent.height - dividerHeight) / 3
        val bottom = top + dividerHeight
        // The clip keeps the bars inside the horizontal padding and within the band between top
        // and bottom.
        if (parent.clipToPadding) {
            canvas.clipRect(
                parent.paddingLeft, top,
                parent.width - parent.paddingRight, bottom
            )
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // These bounds include the offsets from getItemOffsets, so the margin-wide strips at
            // each edge match the reserved space.
            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, mBounds)
            // The first visible child gets no left bar and the last gets no right bar. Each gap
            // between neighbours is filled by two bars, 2 × margin wide in total.
            if (i != 0) {
                mDivider.setBounds(
                    mBounds.left, top, mBounds.left + itemDividerHorizontalMargin,
                    bottom
                )
                mDivider.draw(canvas)
            }
            if (i != childCount - 1) {
                mDivider.setBounds(
                    mBounds.right - itemDividerHorizontalMargin, top, mBounds.right,
                    bottom
                )
                mDivider.draw(canvas)
            }
        }
        canvas.restore()
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect[itemDividerHorizontalMargin, 0, itemDividerHorizontalMargin] = 0
    }

    /**
     * @param dividerColor 分割线颜色
     */
    init {
        mDivider = ColorDrawable(dividerColor)
    }
}
