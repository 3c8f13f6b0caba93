/*
 * Builds the MediaPlayer for a RealMusicPlayer, holding a partial wake lock during playback,
 * tagged as media music, and sending prepared, completion and error events to the owner.
 */
package com.sd.lib.util

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.PowerManager

internal fun createPlayer(owner: RealMusicPlayer): MediaPlayer {
    val player = MediaPlayer()
    player.setWakeMode(owner.context, PowerManager.PARTIAL_WAKE_LOCK)

    val audioAttributes: AudioAttributes = AudioAttributes.Builder()
        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        .setUsage(AudioAttributes.USAGE_MEDIA)
        .build()
    player.setAudioAttributes(audioAttributes)

    player.setOnPreparedListener(owner)
    player.setOnCompletionListener(owner)
    player.setOnErrorListener(owner)
    return player
}
