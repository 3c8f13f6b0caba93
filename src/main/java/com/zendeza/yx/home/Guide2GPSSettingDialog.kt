/*
 * Shows a dialog that asks the user to turn on GPS, with a width of the screen minus 84dp. Both
 * buttons close the dialog, and only the open button then launches the GPS settings through
 * GPSUtil.
 */
package com.zendeza.yx.home

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.sd.lib.R
import com.zendeza.yx.databinding.DialogGuide2LocationSettingBinding
import com.zendeza.yx.util.GPSUtil

class Guide2GPSSettingDialog(context: Context) : Dialog(context, R.style.Translucent_HALF) {
    private lateinit var mDatabind: DialogGuide2LocationSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogGuide2LocationSettingBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)

        window?.attributes = window?.attributes?.also {
            // For example, a 1080px-wide screen at density 3 gives 1080 − 252 = 828px.
            it.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(84f)
        }

        mDatabind.openTextView.setOnClickListener {
            // The dialog is closed before the settings screen opens, so it is gone when the user
            // returns.
            dismiss()
            GPSUtil.openGPSSetting()
        }

        mDatabind.closeTextView.setOnClickListener {
            dismiss()
        }
    }
}
