/*
 * Vibrates for DURATION ms. On API 26 and later it uses a one-shot effect at the default
 * amplitude, and below that the older duration call; it does nothing when there is no vibrator
 * service or no hardware.
 */
package com.jalbetro.anime.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * A short vibration as touch feedback.
 */
object VibratorUtils {
    const val DURATION = 50L

    @JvmStatic
    fun vibrate(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? ?: return
        if (!vibrator.hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(DURATION, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(DURATION)
        }
    }
}
