package com.zendeza.yx.util

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/** Reports the device's azimuth, pitch and roll in degrees while registered. */
class CompassOrientationUtil : SensorEventListener {
    private var sensorManager: SensorManager? = null
    private var callback: ((Double, Double, Double) -> Unit)? = null
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private var hasGravity = false
    private var hasGeomagnetic = false

    fun init(context: Context, callback: (azimuth: Double, pitch: Double, roll: Double) -> Unit) {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        this.callback = callback
    }

    fun register() {
        val manager = sensorManager ?: return
        manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let { manager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
        manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.let { manager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
    }

    fun unRegister() {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> event.values.copyInto(gravity, endIndex = 3).also { hasGravity = true }
            Sensor.TYPE_MAGNETIC_FIELD -> event.values.copyInto(geomagnetic, endIndex = 3).also { hasGeomagnetic = true }
        }
        if (!hasGravity || !hasGeomagnetic) return
        val rotation = FloatArray(9)
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) return
        val orientation = SensorManager.getOrientation(rotation, FloatArray(3))
        callback?.invoke(
            Math.toDegrees(orientation[0].toDouble()),
            Math.toDegrees(orientation[1].toDouble()),
            Math.toDegrees(orientation[2].toDouble())
        )
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
