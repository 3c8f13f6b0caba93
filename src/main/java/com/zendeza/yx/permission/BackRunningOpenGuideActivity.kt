package com.zendeza.yx.permission

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.PermissionUtils
import com.sd.lib.base.BaseActivity
import com.sd.lib.util.SDToast
import com.sd.verify.UPushUtil
import com.zendeza.yx.R
import com.zendeza.yx.databinding.ActivityPermissionOpenGuideBinding
import com.zendeza.yx.util.PermissionStateUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Guide to keeping the app out of battery optimisation (platforms without the system dialog); it
 * closes once the system reports the app as ignored by battery optimisation.
 */
class BackRunningOpenGuideActivity : BaseActivity<BaseViewModel, ActivityPermissionOpenGuideBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "防止被省电模式误关闭"
        mDatabind.titleImageView.visibility = View.GONE

        initByPlatform()

        mDatabind.requestTextView.setOnClickListener {
            SDToast.showInfo("请参照操作指南进行设置")
            PermissionUtils.launchAppDetailsSettings()
        }
    }

    private fun initByPlatform() {
        mDatabind.platformImageView.setImageResource(
            when (UPushUtil.getPlatform(this)) {
                "xiaomi" -> R.mipmap.img_back_running_xiaomi
                "vivo" -> R.mipmap.img_back_running_vivo
                else -> R.mipmap.img_back_running_oppo
            }
        )
    }

    override fun onResume() {
        super.onResume()
        if (PermissionStateUtils.isIgnoreBatteryOptimizations()) {
            SDToast.showOk("权限已经开启")
            finish()
        }
    }
}
