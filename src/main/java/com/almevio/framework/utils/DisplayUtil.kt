/*
 * Converts dp or sp sizes to pixels with TypedValue.applyDimension. It reads display metrics from
 * SumAppHelper.application unless a Context is passed. The JvmName and JvmMultifileClass
 * annotations expose these functions to Java as static methods of a DisplayUtil class.
 */
@file:JvmName("DisplayUtil")
@file:JvmMultifileClass

package com.almevio.framework.utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.Dimension
import com.almevio.framework.helper.SumAppHelper

fun dpToPx(dpValue: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpValue,
        SumAppHelper.application.resources.displayMetrics
    )
}

fun spToPx(spValue: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        spValue,
        SumAppHelper.application.resources.displayMetrics
    )
}

/**
 * toInt truncates toward zero, so 10 dp at density 2.625 gives 26.25 and returns 26.
 */
fun dpToPx(dpValue: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpValue.toFloat(),
        SumAppHelper.application.resources.displayMetrics
    ).toInt()
}

fun dpToPx(context: Context, @Dimension(unit = Dimension.DP) dp: Int): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        context.resources.displayMetrics
    )
}
