package com.almevio.framework.interfaces

/**
 * Told how a payment ended; registered with PayListenerUtils.
 */
interface PayResultListener {
    fun onPaySuccess()
    fun onPayCancel()
    fun onPayError()
}
