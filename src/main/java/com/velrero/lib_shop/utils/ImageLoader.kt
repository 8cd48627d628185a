package com.velrero.lib_shop.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView

/**
 * Builds styled text for a TextView: create().append(text).setTextSize(sizeDp, start, end).into(view).
 */
class ImageLoader private constructor() {

    private val builder = SpannableStringBuilder()

    fun append(text: CharSequence?): ImageLoader {
        builder.append(text ?: "")
        return this
    }

    /**
     * Sets characters start until end (exclusive) of the text built so far to sizeDp dp.
     */
    fun setTextSize(sizeDp: Int, start: Int, end: Int): ImageLoader {
        builder.setSpan(AbsoluteSizeSpan(sizeDp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun into(textView: TextView) {
        textView.text = builder
    }

    companion object {
        @JvmStatic
        fun create(): ImageLoader = ImageLoader()
    }
}
