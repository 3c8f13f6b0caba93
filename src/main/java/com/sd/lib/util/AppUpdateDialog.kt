/*
 * Shows an update prompt whose text and cancelability come from versionEntity, which must be set
 * before the dialog is created. The host sets update to start a download, then calls
 * updateProgress and downloadComplete, which switch the button from downloading to installing.
 * Closing a forced update pauses downloads and finishes every activity; otherwise the
 * constructor's dismiss callback runs.
 */
package com.sd.lib.util

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.util.FileDownloadHelper
import com.sd.lib.R
import com.sd.lib.databinding.DialogAppUpdateBinding
import com.sd.lib.entity.SDAppVersionEntity

class AppUpdateDialog(
        private val dismiss: () -> Unit = {},
) : DialogFragment() {
    var update: ((force: Boolean) -> Unit)? = null

    init {
        // Kept across configuration changes, so the version and callbacks stay with the dialog.
        retainInstance = true
    }

    var versionEntity: SDAppVersionEntity? = null

    private var isComplete: Boolean = false

    private var apkPath: String? = null

    private lateinit var mDataBinding: DialogAppUpdateBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mDataBinding = DialogAppUpdateBinding.inflate(layoutInflater)
        return Dialog(requireContext(), R.style.Translucent_HALF).apply {
            setContentView(mDataBinding.root)

            // A null versionEntity or null forceUpdate counts as not forced.
            versionEntity?.forceUpdate.let {
                val isForced = it == true
                setCancelable(!isForced)
                setCanceledOnTouchOutside(!isForced)
            }

            window?.let {
                it.attributes = it.attributes.apply {
                    // Width is 80.8% of the screen, e.g. 1080 px gives 872 px (872.64 truncated).
                    width = (ScreenUtils.getScreenWidth() * 0.808f).toInt()
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
            }

            // DialogFragment applies its own cancelable flag to the dialog it shows, so it is set
            // to the same value here.
            this@AppUpdateDialog.isCancelable = !(versionEntity?.forceUpdate == true)
            mDataBinding.contentTextView.text = SpanUtils()
                    .append(versionEntity?.version ?: "")
                    .append("\n")
                    .append(versionEntity?.prompt ?: "")
                    .create()

            mDataBinding.updateTextView.setOnClickListener {
                val path = apkPath
                // After downloadComplete the button installs the saved apk instead of requesting
                // another download.
                if (isComplete && path != null) {
                    AppUpdateUtil.install(path)
                    return@setOnClickListener
                }

                update?.invoke(versionEntity?.forceUpdate == true)

                // A forced update keeps the dialog open, disables the button and shows the
                // progress layout; an optional one closes the dialog, which reaches onDismiss.
                if (versionEntity?.forceUpdate == true) {
                    mDataBinding.updateTextView.alpha = 0.7f
                    mDataBinding.updateTextView.isEnabled = false
                    mDataBinding.contentTextView.visibility = View.GONE
                    mDataBinding.downloadLayout.visibility = View.VISIBLE
                } else {
                    this@AppUpdateDialog.dismiss()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A configuration change only recreates the dialog; it has not been closed.
        if (activity?.isChangingConfigurations == true) return

        // Pausing is skipped when the downloader has no app context; finishing all activities then
        // closes the app.
        if (versionEntity?.forceUpdate == true) {
            try {
                if (FileDownloadHelper.getAppContext() != null) {
                    FileDownloader.getImpl().pauseAll()
                }
            } catch (e: Exception) {
            }
            ActivityUtils.finishAllActivities()
        } else {
            dismiss.invoke()
        }
    }

    // Needs onCreateDialog to have run, since the binding is lateinit; e.g. progress 42 shows
    // "42%".
    fun updateProgress(progress: Int) {
        mDataBinding.progressTextView.text = "$progress%"
        mDataBinding.updateProgressBar.progress = progress
    }

    fun downloadComplete(apkPath: String) {
        isComplete = true
        this.apkPath = apkPath
        mDataBinding.downloadTipTextView.text = "下载完成请安装"
        mDataBinding.updateTextView.apply {
            alpha = 1f
            text = "立即安装"
            isEnabled = true
        }
    }
}
