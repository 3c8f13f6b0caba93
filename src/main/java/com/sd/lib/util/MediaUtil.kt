/*
 * Plays one audio source at a time, either a file path or a raw resource, through a lazily built
 * RealMusicPlayer, and passes its events to a single EventListener. currentPath and currentRaw
 * remember the last source. This lets toggle stop playback when the same source is already
 * playing. Otherwise toggle tells the old listener that playback stopped, starts the new source
 * and installs the new listener. Only one listener is held, so adding one replaces the previous
 * one.
 */
package com.sd.lib.util

import android.media.MediaPlayer
import android.net.Uri
import com.blankj.utilcode.util.Utils

class MediaUtil private constructor() {
    companion object {
        /**
         * The instance is created eagerly, and its init block calls initPlayer, which forces the
         * lazy player to be built at that moment.
         */
        @JvmField val instance = MediaUtil()

        fun getInstance(): MediaUtil {
            return instance
        }
    }

    private var eventListener: EventListener? = null

    private val player: MusicPlayer by lazy {
        RealMusicPlayer(Utils.getApp())
    }

    init {
        initPlayer()
    }

    private fun initPlayer() {
        // When the player reports it is prepared, playback starts and the listener hears
        // onStarted.
        player.onPrepared {
            player.play()
            eventListener?.onStarted()
        }
        player.onCompletion {
            eventListener?.onPlayStop()
            eventListener?.onComplete()
        }
        // Each progress tick sends the position together with the player's current duration, both
        // widened to Long.
        player.onProgress { position ->
            eventListener?.onProgress(position.toLong(), duration().toLong())
        }
    }

    private var currentPath: String? = null
    private var currentRaw: Int = 0

    fun isPlaying(): Boolean {
        return player.isPlaying
    }

    fun addEventListener(listener: EventListener) {
        this.eventListener = listener
    }

    fun removeEventListener(listener: EventListener) {
        // The listener is cleared only if it is the one held, so a stale listener removing itself
        // does not detach a newer one.
        if (this.eventListener == listener) {
            this.eventListener = null
        }
    }

    /**
     * 播放
     */
    fun playAudio(filePath: String?) {
        try {
            currentPath = filePath
            // Setting currentRaw to 0 keeps toggle(rawId) from matching after a file plays,
            // because 0 stands for no raw source.
            currentRaw = 0
            player.reset()
            // A null path throws here after the state has been reset, and the catch below only
            // prints the error.
            player.setSource(filePath!!)
            player.prepare()
            player.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 播放
     */
    fun playAudio(rawId: Int) {
        try {
            currentRaw = rawId
            currentPath = null
            player.reset()
            player.setSource(Utils.getApp().resources.openRawResourceFd(rawId))
            player.prepare()
            player.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 开始/暂停
     */
    fun toggle(filePath: String, listener: EventListener) {
        if (filePath == currentPath && isPlaying()) {
            stop()
        } else {
            // The outgoing listener hears onPlayStop before the new source starts and before it is
            // replaced.
            eventListener?.onPlayStop()
            playAudio(filePath)
            addEventListener(listener)
        }
    }

    /**
     * 开始/暂停
     */
    fun toggle(rawId: Int, listener: EventListener) {
        if (rawId == currentRaw && isPlaying()) {
            stop()
        } else {
            eventListener?.onPlayStop()
            playAudio(rawId)
            addEventListener(listener)
        }
    }

    /**
     * 停止
     */
    fun stop() {
        player.stop()
        if (null != eventListener) {
            eventListener?.onPlayStop()
        }
    }

    /**
     * 释放
     */
    fun release() {
        // The listener is cleared first, so the stop below sends no onPlayStop during release.
        eventListener = null
        stop()
        player.release()
    }

    /**
     * 获取长度
     */
    fun getDuration(path: String?): Long {
        // Opens a separate MediaPlayer just to read the length, then releases it. MediaPlayer.create
        // returns null when the source can't be opened, and this call then throws.
        return MediaPlayer.create(Utils.getApp(), Uri.parse(path)).run { duration.toLong().also { release() } }
    }

    /**
     * 事件回调
     */
    interface EventListener {
        /**
         * 播放进度
         */
        fun onProgress(position: Long, duration: Long) {}

        /**
         * 正在播放
         */
        fun onStarted() {}

        /**
         * 停止播放
         */
        fun onPlayStop() {}

        /**
         * 播放完成
         */
        fun onComplete() {}
    }
}
