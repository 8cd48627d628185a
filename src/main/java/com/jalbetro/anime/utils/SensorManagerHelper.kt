/*
 * Samples the accelerometer no more often than every UPDATE_INTERVAL ms and compares each kept
 * sample with the one before it. The change in the three axes is turned into a speed figure, and
 * the listener is called when that figure reaches SPEED_THRESHOLD.
 */
package com.jalbetro.anime.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import kotlin.math.sqrt

/**
 * Shake detection on the accelerometer. Listening starts when the helper is created and ends with
 * stop(); a shake is reported at most once per SHAKE_INTERVAL ms.
 */
class SensorManagerHelper(context: Context) : SensorEventListener {

    interface OnShakeListener {
        fun onShake()
    }

    /**
     * Null when the system has no sensor service; start and stop then do nothing.
     */
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    private var onShakeListener: OnShakeListener? = null
    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f
    private var lastUpdate = 0L
    private var lastShake = 0L

    init {
        start()
    }

    fun start() {
        // Returns without registering when the device has no accelerometer.
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
    }

    fun setOnShakeListener(listener: OnShakeListener?) {
        onShakeListener = listener
    }

    override fun onSensorChanged(event: SensorEvent) {
        val now = SystemClock.elapsedRealtime()
        val interval = now - lastUpdate
        // A sample that comes too early is dropped and does not move the baseline.
        if (interval < UPDATE_INTERVAL) return
        lastUpdate = now
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        val dx = x - lastX
        val dy = y - lastY
        val dz = z - lastZ
        lastX = x
        lastY = y
        lastZ = z
        // Worked example: a change of (3, 4, 0) has length 5, and over 100 ms it gives 5 / 100 *
        // 10000 = 500, below the threshold; reaching 3000 in 100 ms needs a change of length 30.
        val speed = sqrt((dx * dx + dy * dy + dz * dz).toDouble()) / interval * 10000
        // The baseline keeps moving while a shake goes on, but only a new report resets lastShake,
        // so further peaks within 1000 ms are ignored.
        if (speed >= SPEED_THRESHOLD && now - lastShake >= SHAKE_INTERVAL) {
            lastShake = now
            onShakeListener?.onShake()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    companion object {
        const val SPEED_THRESHOLD = 3000.0
        const val UPDATE_INTERVAL = 70L
        const val SHAKE_INTERVAL = 1000L
    }
}
