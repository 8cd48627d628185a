package com.almevio.framework.utils

import android.content.Context
import com.almevio.framework.interfaces.PayResultListener

/**
 * Registry of the screens waiting for a payment result. Whoever receives the result from the
 * payment SDK reports it here, and every registered listener is told.
 */
class PayListenerUtils private constructor() {

    private val listeners = ArrayList<PayResultListener>()

    fun addListener(listener: PayResultListener) {
        synchronized(listeners) {
            if (!listeners.contains(listener)) listeners.add(listener)
        }
    }

    fun removeListener(listener: PayResultListener) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    fun notifySuccess() = snapshot().forEach { it.onPaySuccess() }

    fun notifyCancel() = snapshot().forEach { it.onPayCancel() }

    fun notifyError() = snapshot().forEach { it.onPayError() }

    private fun snapshot(): List<PayResultListener> = synchronized(listeners) { ArrayList(listeners) }

    companion object {
        private val instance = PayListenerUtils()

        @JvmStatic
        fun getInstance(context: Context?): PayListenerUtils = instance
    }
}
