/*
 * Drives the MediaUtil singleton with ShadowMediaPlayer and records listener callbacks as strings.
 * The test plays a raw sound to completion, toggles a file on and off, and then toggles between
 * the file and the sound. Along the way it checks the play state and the order of events. The
 * instance is shared, so release is called at the end.
 */
package com.sd.lib.util

import android.os.Looper.getMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MediaUtilTest {
    @Test
    fun rawSoundAndFilePlayStopAndComplete() {
        // MediaInfo(3000, 0) gives every source a 3000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val events = mutableListOf<String>()
        val listener = object : MediaUtil.EventListener {
            override fun onProgress(position: Long, duration: Long) { events.add("progress $duration") }
            override fun onStarted() { events.add("started") }
            override fun onPlayStop() { events.add("stop") }
            override fun onComplete() { events.add("complete") }
        }
        val media = MediaUtil.getInstance()
        media.addEventListener(listener)

        media.playAudio(com.zendeza.yx.R.raw.alarm)
        assertTrue(media.isPlaying())
        // Idling 3500 ms passes the 3000 ms end; distinct collapses the repeated progress events.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertFalse(media.isPlaying())
        assertEquals(listOf("started", "progress 3000", "stop", "complete"), events.distinct())

        events.clear()
        media.toggle("/sdcard/voice.mp3", listener)
        shadowOf(getMainLooper()).idle()
        assertTrue(media.isPlaying())
        media.toggle("/sdcard/voice.mp3", listener)
        assertFalse(media.isPlaying())
        // The list opens with stop before started: starting the file is preceded by a stop report.
        assertEquals(listOf("stop", "started", "progress 3000", "stop"), events)

        // Toggling the sound while the file plays, then the file again, plays each rather than stopping the other.
        media.toggle("/sdcard/voice.mp3", listener)
        media.toggle(com.zendeza.yx.R.raw.alarm, listener)
        assertTrue(media.isPlaying())
        media.toggle("/sdcard/voice.mp3", listener)
        assertTrue(media.isPlaying())
        media.release()
    }
}
