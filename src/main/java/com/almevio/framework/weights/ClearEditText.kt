/*
 * The end compound drawable slot is the clear button's only state. A TextWatcher and a focus
 * listener both call updateClearButton, which fills or empties that slot and keeps the other
 * three. onTouchEvent reads the slot to decide whether a lifted finger hit the button. The
 * setText("") it then makes fires the watcher, which hides the button again.
 */
package com.almevio.framework.weights

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * Edit text with a clear button at its end, shown while it has focus and text; tapping the button
 * empties the field. The button is the end drawable given in the layout, else the platform's clear
 * icon.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Index 2 of the relative drawables is the end slot; it already holds any layout drawable,
     * because this initializer runs after the superclass constructor.
     */
    private val clearDrawable: Drawable? =
        (compoundDrawablesRelative[2] ?: ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel))?.apply {
            // setCompoundDrawablesRelative keeps each drawable's own bounds, so a fallback icon
            // with none is given 20 dp, for example 55 pixels at density 2.75.
            if (bounds.isEmpty) {
                val size = (20 * resources.displayMetrics.density).toInt()
                setBounds(0, 0, size, size)
            }
        }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateClearButton()
            }
        })
        // Setting another focus listener on this view replaces this one.
        setOnFocusChangeListener { _, _ -> updateClearButton() }
        updateClearButton()
    }

    private fun updateClearButton() {
        val show = hasFocus() && !text.isNullOrEmpty()
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) clearDrawable else null, drawables[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val shown = compoundDrawablesRelative[2]
        if (event.action == MotionEvent.ACTION_UP && shown != null) {
            // The hit band is the drawable's width at the end edge. In a 600 pixel LTR view with
            // 24 pixels of end padding and a 55 pixel icon, that is x from 521 to 600.
            val start = if (layoutDirection == LAYOUT_DIRECTION_RTL) 0 else width - paddingEnd - shown.bounds.width()
            val end = if (layoutDirection == LAYOUT_DIRECTION_RTL) paddingStart + shown.bounds.width() else width
            if (event.x >= start && event.x <= end) {
                setText("")
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
