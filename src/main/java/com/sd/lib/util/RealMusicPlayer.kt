/*
 * Defines the player contract and backs it with Android's MediaPlayer. A caller sets the
 * callbacks, then calls reset, setSource, prepare and play in that order; stop or an error clears
 * the prepared flag, so play does nothing until prepare runs again. The prepared flag, the lazily
 * made MediaPlayer and a one-second progress ticker on the main looper are the state every method
 * shares.
 */
package com.sd.lib.util

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

/** The player MediaUtil drives; progress reports run with the player as receiver. */
interface MusicPlayer {
    val isPlaying: Boolean
    fun onPrepared(block: MusicPlayer.() -> Unit)
    fun onCompletion(block: MusicPlayer.() -> Unit)
    fun onProgress(block: MusicPlayer.(position: Int) -> Unit)
    fun duration(): Int
    fun reset()
    fun setSource(path: String)
    fun setSource(fd: AssetFileDescriptor)
    fun prepare()
    fun play()
    fun stop()
    fun release()
}

/** Android's MediaPlayer, made again after release; progress is reported every second while playing. */
class RealMusicPlayer(val context: Context) : MusicPlayer, MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    private var player: MediaPlayer? = null
    /**
     * After release sets player to null, the next access builds a fresh player through
     * createPlayer.
     */
    private val mediaPlayer get() = player ?: createPlayer(this).also { player = it }
    private var prepared = false
    private var preparedBlock: (MusicPlayer.() -> Unit)? = null
    private var completionBlock: (MusicPlayer.() -> Unit)? = null
    private var progressBlock: (MusicPlayer.(Int) -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reschedules itself only while playing, so the chain ends on its own once isPlaying turns
     * false; each run reports currentPosition in milliseconds.
     */
    private val tick: Runnable = Runnable {
        if (isPlaying) {
            progressBlock?.invoke(this, mediaPlayer.currentPosition)
            handler.postDelayed(tick, 1000L)
        }
    }

    /**
     * Checking prepared first also keeps this and duration from touching, and so creating, a
     * player before prepare or after release.
     */
    override val isPlaying: Boolean get() = prepared && mediaPlayer.isPlaying
    override fun onPrepared(block: MusicPlayer.() -> Unit) { preparedBlock = block }
    override fun onCompletion(block: MusicPlayer.() -> Unit) { completionBlock = block }
    override fun onProgress(block: MusicPlayer.(position: Int) -> Unit) { progressBlock = block }
    override fun duration(): Int = if (prepared) mediaPlayer.duration else 0

    override fun reset() {
        handler.removeCallbacks(tick)
        prepared = false
        mediaPlayer.reset()
    }

    override fun setSource(path: String) = mediaPlayer.setDataSource(path)

    /**
     * use closes the descriptor once MediaPlayer has taken its data source.
     */
    override fun setSource(fd: AssetFileDescriptor) = fd.use {
        mediaPlayer.setDataSource(it.fileDescriptor, it.startOffset, it.length)
    }

    override fun prepare() {
        // The blocking prepare; the flag is set only if it returns without throwing.
        mediaPlayer.prepare()
        prepared = true
    }

    override fun play() {
        if (!prepared) return
        mediaPlayer.start()
        // Removing first keeps a single ticker even when play is called twice.
        handler.removeCallbacks(tick)
        handler.post(tick)
    }

    override fun stop() {
        handler.removeCallbacks(tick)
        if (prepared) mediaPlayer.stop()
        prepared = false
    }

    override fun release() {
        stop()
        player?.release()
        player = null
    }

    /** MediaPlayer posts this after prepare(); it is dropped when a stop or reset came first. */
    override fun onPrepared(mp: MediaPlayer) {
        if (prepared) preparedBlock?.invoke(this)
    }

    override fun onCompletion(mp: MediaPlayer) {
        handler.removeCallbacks(tick)
        completionBlock?.invoke(this)
    }

    /** Handled here, so MediaPlayer calls no completion after an error. */
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        handler.removeCallbacks(tick)
        prepared = false
        return true
    }
}
