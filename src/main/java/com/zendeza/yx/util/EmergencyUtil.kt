/*
 * Loops an alarm sound. startAlarm sets both flags, registers the completion listener and plays
 * the clip. Each completion replays the clip while the alarm is on and a 10-second gate is open.
 * stopAlarm clears the alarm flag and halts playback.
 */
package com.zendeza.yx.util

import com.sd.lib.util.MediaUtil
import com.zendeza.yx.R
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object EmergencyUtil {
    private var job: Job? = null

    private var isAlarm = false

    /**
     * Replay gate: it is cleared on each replay and set again by the delayed coroutine.
     */
    internal var isPlayEnd = false

    private val emergencyPlayListener = object : MediaUtil.EventListener {
        override fun onPlayStop() {
            super.onPlayStop()
        }

        override fun onProgress(position: Long, duration: Long) {
            super.onProgress(position, duration)
        }

        override fun onStarted() {
            super.onStarted()
        }

        override fun onComplete() {
            // A completion that arrives while the gate is still closed is ignored, so a clip
            // shorter than 10 s is heard twice and then stays silent.
            if (isPlayEnd && isAlarm) {
                isPlayEnd = false
                // Block replaying the alarm until 10 seconds have passed
                job = CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) {
                        delay(10.seconds)
                    }
                    isPlayEnd = true
                }
                MediaUtil.instance.playAudio(R.raw.alarm)
            }
        }
    }

    fun stopAlarm() {
        // Clearing this flag keeps a later completion from replaying; the listener stays
        // registered.
        isAlarm = false
        MediaUtil.instance.stop()
    }

    fun startAlarm() {
        isAlarm = true
        isPlayEnd = true
        MediaUtil.instance.addEventListener(emergencyPlayListener)
        MediaUtil.instance.playAudio(R.raw.alarm)
    }

}
