/*
 * Each part goes through append, which adds it to one SpannableStringBuilder and spans only that
 * part's characters with colour and bold. The four-part setSpan notes where the end part starts,
 * so a ClickableSpan can cover just that part. It then switches the view to LinkMovementMethod so
 * the span receives taps. Both overloads replace the view's whole text.
 */
package com.almevio.framework.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Builds a TextView's text from coloured parts. Colours are colour resource ids; 0 keeps the
 * view's own colour.
 */
object SpannableUtil {

    interface OnSpanClickListener {
        fun onSpanEndClick()
    }

    /**
     * Shows startText + centerText + endText. A null centerText keeps the text the view already
     * shows as the centre part. With a listener, the end part is clickable.
     */
    @JvmStatic
    fun setSpan(
        context: Context, textView: TextView, startColor: Int, startText: String?, centerText: String?,
        centerColor: Int, endText: String?, endColor: Int, bold: Boolean, listener: OnSpanClickListener?
    ) {
        val builder = SpannableStringBuilder()
        append(context, builder, startText ?: "", startColor, bold)
        // The view's text is read before it is replaced, so it includes any start and end parts
        // from an earlier call.
        append(context, builder, centerText ?: textView.text.toString(), centerColor, bold)
        val endStart = builder.length
        append(context, builder, endText ?: "", endColor, bold)
        // A null or empty endText gets no click span, even when a listener is given.
        if (listener != null && builder.length > endStart) {
            val linkColor = if (endColor != 0) ContextCompat.getColor(context, endColor) else textView.currentTextColor
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = listener.onSpanEndClick()

                // Replaces the default link look: the end part keeps its own colour, or the view's
                // colour, and gets no underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = linkColor
                    ds.isUnderlineText = false
                }
            }, endStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView doesn't pass taps to the span; the
            // transparent highlight hides the background shown on a tap.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }
        textView.text = builder
    }

    /**
     * Shows startText + colorText + endText with colorText in the given colour, e.g. "16/20" with
     * "16" coloured.
     */
    @JvmStatic
    fun setSpan(
        context: Context, color: Int, colorText: String, textView: TextView,
        startText: String, endText: String, bold: Boolean
    ) {
        val builder = SpannableStringBuilder(startText)
        append(context, builder, colorText, color, bold)
        builder.append(endText)
        textView.text = builder
    }

    private fun append(context: Context, builder: SpannableStringBuilder, text: String, color: Int, bold: Boolean) {
        // start is read before appending, so the spans cover just this part; for example, "16"
        // after "Total " gives 6 to 8.
        val start = builder.length
        builder.append(text)
        // Empty text adds no spans.
        if (text.isEmpty()) return
        // The colour must be a resource id, resolved by ContextCompat.getColor; 0 adds no colour
        // span.
        if (color != 0) {
            builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), start, builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (bold) {
            builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
