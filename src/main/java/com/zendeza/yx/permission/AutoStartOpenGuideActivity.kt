package com.zendeza.yx.permission

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.PermissionUtils
import com.sd.lib.base.BaseActivity
import com.sd.lib.util.SDDialogUtil
import com.sd.lib.util.SDToast
import com.sd.verify.UPushUtil
import com.zendeza.yx.R
import com.zendeza.yx.databinding.ActivityPermissionOpenGuideBinding
import com.zendeza.yx.util.PermissionSettingUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Guide to allowing the app to start by itself. The system does not report this setting, so the
 * user confirms it on return and the answer is stored.
 */
class AutoStartOpenGuideActivity : BaseActivity<BaseViewModel, ActivityPermissionOpenGuideBinding>() {

    private var toOpen = false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "允许应用自启动"
        mDatabind.titleImageView.visibility = View.GONE

        initByPlatform()

        mDatabind.requestTextView.setOnClickListener {
            SDToast.showInfo("请参照操作指南进行设置")
            toOpen = true
            PermissionUtils.launchAppDetailsSettings()
        }
    }

    private fun initByPlatform() {
        mDatabind.platformImageView.setImageResource(
            when (UPushUtil.getPlatform(this)) {
                "huawei", "honor" -> R.mipmap.img_auto_start_huawei
                "xiaomi" -> R.mipmap.img_auto_start_xiaomi
                "vivo" -> R.mipmap.img_auto_start_vivo
                else -> R.mipmap.img_auto_start_oppo
            }
        )
    }

    override fun onResume() {
        super.onResume()
        if (toOpen) {
            SDDialogUtil.showMessageDialog(this, "温馨提示",
                "请确认您是否完成自启动设置",
                "确认", {
                    PermissionSettingUtils.openStartUp()
                    finish()
                },
                "取消")
        }
    }
}
