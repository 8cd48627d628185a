package com.almevio.framework.ext

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Scales the characters from range.first up to (not including) range.last, so "￥9.90" with 0..1
 * scales only the "￥".
 */
fun CharSequence.toSizeSpan(range: IntRange, scale: Float): CharSequence {
    return SpannableString(this).apply {
        setSpan(RelativeSizeSpan(scale), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Colours the characters from range.first up to (not including) range.last.
 */
fun CharSequence.toColorSpan(range: IntRange, @ColorInt color: Int): CharSequence {
    return SpannableString(this).apply {
        setSpan(ForegroundColorSpan(color), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

@JvmName("getColorCompatOf")
fun getColorCompat(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

@Suppress("UNCHECKED_CAST")
fun <T> Any.saveAsUnChecked(): T = this as T
