/*
 * Shows a toast with the app's custom layout, centred on screen, using the Application stored by
 * init to inflate and build it. Every show moves to the UI thread, so it may be called from any
 * thread.
 */
package com.sd.lib.util

import android.app.Application
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ThreadUtils
import com.sd.lib.R

/** Toasts in the app's own look: a message with an optional done or error icon. */
object SDToast {
    /**
     * Set by init; a show before init throws, because the lateinit property is still unset.
     */
    private lateinit var application: Application

    fun init(application: Application) {
        this.application = application
    }

    fun showInfo(message: String) = show(message, 0)

    fun showOk(message: String) = show(message, R.mipmap.qmui_tips_done)

    fun showError(message: String) = show(message, R.mipmap.qmui_tips_error)

    private fun show(message: String, icon: Int) {
        ThreadUtils.runOnUiThread {
            val view = LayoutInflater.from(application).inflate(R.layout.toast_tips, null)
            view.findViewById<TextView>(R.id.toastText).text = message
            view.findViewById<ImageView>(R.id.iv_toastImage).apply {
                // An icon of 0 means no icon: the image view is hidden and no resource is set.
                isVisible = icon != 0
                if (icon != 0) setImageResource(icon)
            }
            Toast(application).apply {
                @Suppress("DEPRECATION")
                this.view = view
                duration = Toast.LENGTH_SHORT
                setGravity(Gravity.CENTER, 0, 0)
            }.show()
        }
    }
}

/**
 * Lets a String toast itself, as in "message".showInfo().
 */
fun String.showInfo() = SDToast.showInfo(this)
