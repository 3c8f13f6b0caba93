/*
 * A confirm-style message dialog: setShowInfo only stores the title, message, button labels,
 * callbacks and an optional image. onCreate inflates the layout, sizes the window and copies those
 * fields into the views. A Dialog runs onCreate on its first show, so setShowInfo must come before
 * showing, and later calls do not change what is on screen. Both buttons go through onClick.
 */
package com.sd.lib.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import com.blankj.utilcode.util.ScreenUtils
import com.sd.lib.R
import com.sd.lib.databinding.DialogMessageBinding

class SDDialog(context: Context) : Dialog(context, R.style.Translucent_HALF), View.OnClickListener {
    private lateinit var mDatabind: DialogMessageBinding
    private var isCancel: Boolean = true
    private var alwaysCenter: Boolean = true
    private var image: Int = 0

    private var titleText: String = ""
    private var message: CharSequence = ""
    private var onNegativeText: String = "取消"
    private var onPositiveText: String = "确定"

    private var onPositive: ((View) -> Unit)? = null
    private var onNegative: ((View) -> Unit)? = null

    fun interface OnClickListener {
        fun onClick(view: View)
    }

    /**
     * Every click dismisses the dialog first, so a callback runs after the close has been
     * requested and does not need to close the dialog itself.
     */
    override fun onClick(view: View) {
        dismiss()
        when (view.id) {
            R.id.message_positive -> onPositive?.invoke(view)
            R.id.message_negative -> onNegative?.invoke(view)
            else -> {}
        }
    }

    /**
     * Uses the binding created in onCreate, so calling this before the first show throws. After
     * that it goes through onClick just like a real tap.
     */
    fun clickPositive() {
        mDatabind.messagePositive.performClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDatabind = DialogMessageBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)
        mDatabind.messageNegative.setOnClickListener(this)
        mDatabind.messagePositive.setOnClickListener(this)

        window?.let {
            val layoutParams = it.attributes
            // The window is 84% of the screen width, truncated; for example, 1080 px gives 907.
            layoutParams?.width = (ScreenUtils.getScreenWidth() * 0.84f).toInt()
            it.attributes = layoutParams
        }
        setView()
    }

    private fun setView() {
        mDatabind.titleTextView.text = titleText
        mDatabind.messageMessage.text = message
        mDatabind.messageNegative.text = onNegativeText
        mDatabind.messagePositive.text = onPositiveText

        // An empty negative label hides that button, which leaves a single-button dialog.
        mDatabind.messageNegative.visibility = if (onNegativeText.isEmpty()) View.GONE else View.VISIBLE
        // Zero means no image was passed, so the layout's own image stays.
        if (image != 0) {
            mDatabind.titleImageView.setImageResource(image)
        }
    }

    fun setShowInfo(
        titleText: String,
        messageText: CharSequence,
        positiveText: String,
        onPositive: ((View) -> Unit)? = null,
        negativeText: String,
        onNegative: ((View) -> Unit)? = null,
        image : Int =0
    ) {
        this.titleText = titleText
        this.message = messageText
        this.onPositiveText = positiveText
        this.onNegativeText = negativeText
        this.onPositive = onPositive
        this.onNegative = onNegative
        this.image =image
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes the dialog only while isCancel is true.
        if (this.isCancel) {
            super.onBackPressed()
        }
    }
}
