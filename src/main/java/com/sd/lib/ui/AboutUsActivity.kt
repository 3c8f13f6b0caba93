package com.sd.lib.ui

import android.app.Dialog
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.sd.lib.R
import com.sd.lib.base.BaseActivity
import com.sd.lib.databinding.ActivityAboutUsBinding
import com.sd.lib.databinding.DialogNoNewVersionBinding
import com.sd.lib.entity.SDAppVersionEntity
import com.sd.lib.net.NetworkApi
import com.sd.lib.util.AppUpdateDialog
import com.sd.lib.util.AppUpdateUtil
import com.sd.lib.util.H5Url
import com.sd.lib.util.SDToast
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import java.io.File

/** The app's version and ICP number, its agreements, and the update check. */
class AboutUsActivity : BaseActivity<BaseViewModel, ActivityAboutUsBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "关于我们"
        mDatabind.logoImageView.setImageResource(R.mipmap.icon_about_logo)
        mDatabind.versionTextView.text = "版本号：V${AppUtils.getAppVersionName()}"
        mDatabind.beianTextView.text = getString(R.string.beian_number)

        mDatabind.userTextView.setOnClickListener { AppWebActivity.openActivity(H5Url.用户协议, "用户协议") }
        mDatabind.privacyTextView.setOnClickListener { AppWebActivity.openActivity(H5Url.隐私政策, "隐私政策") }
        mDatabind.sdkTextView.setOnClickListener { AppWebActivity.openActivity(H5Url.第三方SDK列表, "第三方SDK列表") }
        // The server answers a version with a url only when one above the running version is published.
        mDatabind.checkTextView.setOnClickListener {
            mViewModel.request({ NetworkApi.service.checkVersion() }, {
                if (it.url.isNullOrEmpty()) showNoNewVersion() else showUpdate(it)
            }, { SDToast.showError(it.errorMsg) })
        }
    }

    private fun showNoNewVersion() {
        Dialog(this, R.style.Translucent_HALF).apply {
            setContentView(DialogNoNewVersionBinding.inflate(layoutInflater).root)
        }.show()
    }

    private fun showUpdate(version: SDAppVersionEntity) {
        val dialog = AppUpdateDialog {}
        dialog.versionEntity = version
        dialog.update = { force -> download(version.url!!, dialog, force) }
        dialog.show(supportFragmentManager, "update")
    }

    /** A forced update waits in its dialog for the install click; any other installs once downloaded. */
    private fun download(url: String, dialog: AppUpdateDialog, force: Boolean) {
        FileDownloader.setup(this)
        FileDownloader.getImpl().create(url).setPath(File(cacheDir, "update.apk").path).setListener(object : FileDownloadSampleListener() {
            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                if (totalBytes > 0) dialog.updateProgress((soFarBytes * 100L / totalBytes).toInt())
            }

            override fun completed(task: BaseDownloadTask) {
                dialog.updateProgress(100)
                if (force) dialog.downloadComplete(task.targetFilePath) else AppUpdateUtil.install(task.targetFilePath)
            }

            override fun error(task: BaseDownloadTask, e: Throwable) {
                SDToast.showError("下载失败：${e.message}")
            }
        }).start()
    }
}
