/*
 * Shows one fixed illustration for keeping the app from being cleared by task cleaners. The button
 * only shows a hint toast and sets toOpen; the user is expected to follow the guide on their own.
 * Every resume after that tap asks for confirmation in a dialog. Confirming calls
 * PermissionSettingUtils.openTask and closes the screen, while cancelling keeps it open.
 */
package com.zendeza.yx.permission

import android.os.Bundle
import android.view.View
import com.sd.lib.base.BaseActivity
import com.sd.lib.util.SDDialogUtil
import com.sd.lib.util.SDToast
import com.zendeza.yx.R
import com.zendeza.yx.databinding.ActivityPermissionOpenGuideBinding
import com.zendeza.yx.util.PermissionSettingUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class TaskKeepGuideActivity : BaseActivity<BaseViewModel, ActivityPermissionOpenGuideBinding>() {

    private var toOpen = false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "防止被清理程序清除"
        mDatabind.titleImageView.visibility = View.GONE

        initByPlatform()

        mDatabind.requestTextView.setOnClickListener {
            SDToast.showInfo("请参照操作指南进行设置")
            toOpen = true
        }
    }

    private fun initByPlatform() {
        mDatabind.platformImageView.setImageResource(R.mipmap.img_task_keep_common)
    }

    override fun onResume() {
        super.onResume()
        // toOpen is never reset, so after the first tap the dialog appears again on every later
        // resume until the user confirms.
        if (toOpen) {
            SDDialogUtil.showMessageDialog(this, "温馨提示",
                "请确认您是否完成任务管理设置",
                "确认", {
                    // openTask runs before finish.
                    PermissionSettingUtils.openTask()
                    finish()
                },
                "取消")
        }
    }
}
