/*
 * Loads bitmaps through plain streams with no cache. getBitmap picks the source by prefix and
 * blocks; display runs it on the IO pool and posts the result back to the view. A WeakHashMap from
 * each view to its last requested URL decides whether a result is still wanted, without keeping
 * the views alive.
 */
package com.sd.lib.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.sd.lib.R
import java.net.URL
import java.util.WeakHashMap

/** Loads images from http(s) URLs, files and file:///android_asset/ paths. */
object SDWebImage {
    private const val ASSET_PREFIX = "file:///android_asset/"
    private val pending = WeakHashMap<ImageView, String>()

    /** Blocking: call it off the main thread. */
    fun getBitmap(url: String?): Bitmap? {
        if (url.isNullOrEmpty()) return null
        // Any exception, from a bad path to a network error, becomes null.
        return runCatching {
            when {
                url.startsWith(ASSET_PREFIX) -> Utils.getApp().assets.open(url.removePrefix(ASSET_PREFIX)).use { BitmapFactory.decodeStream(it) }
                url.startsWith("http://") || url.startsWith("https://") -> URL(url).openStream().use { BitmapFactory.decodeStream(it) }
                else -> BitmapFactory.decodeFile(url.removePrefix("file://"))
            }
        }.getOrNull()
    }

    /** Shows the default avatar until the image arrives; a later call for the same view wins. */
    fun display(imageView: ImageView, url: String?) {
        imageView.setImageResource(R.mipmap.icon_default_avatar)
        if (url.isNullOrEmpty()) return
        pending[imageView] = url
        ThreadUtils.getIoPool().execute {
            val bitmap = getBitmap(url) ?: return@execute
            imageView.post {
                if (pending[imageView] == url) imageView.setImageBitmap(bitmap)
            }
        }
    }
}

fun ImageView.display(url: String?) = SDWebImage.display(this, url)
