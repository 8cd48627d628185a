/*
 * Adds a press effect to a view: it shrinks while pressed and returns to full size on release or
 * cancel.
 */
package com.jalbetro.anime.utils

import android.view.MotionEvent
import android.view.View

object ButtonClickAnmiUtils {


    @JvmOverloads
    fun addClickScale(view: View?, scale: Float? = 0.9f, duration: Int = 100) {
        view ?: return
        view.setOnTouchListener { touchedView, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                touchedView.animate()
                    .scaleX(scale!!)
                    .scaleY(scale!!)
                    .setDuration(duration.toLong())
                    .start()
            } else if (event.action == MotionEvent.ACTION_UP) {
                touchedView.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(duration.toLong())
                    .start()
            } else if (event.action == MotionEvent.ACTION_CANCEL) {
                touchedView.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(duration.toLong())
                    .start()
            }
            // Returning false leaves the event unconsumed, so the view's normal click handling
            // still runs.
            false
        }
    }
}
