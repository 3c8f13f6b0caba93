package com.zendeza.yx.user

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.sd.lib.base.BaseActivity
import com.sd.lib.dialog.InputConfig
import com.sd.lib.dialog.OnInputConfirmListener
import com.sd.lib.dialog.SDInputDialog
import com.sd.lib.entity.SDAppInitConfig
import com.sd.lib.ui.AboutUsActivity
import com.sd.lib.util.ConfigUtil
import com.sd.lib.util.SDToast
import com.zendeza.yx.R
import com.zendeza.yx.databinding.ActivitySettingBinding
import com.zendeza.yx.net.AppNetworkApi
import com.zendeza.yx.permission.NotificationOpenGuideActivity
import com.zendeza.yx.permission.PermissionSettingActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/** Settings: permissions, message notifications, a refund request by order number, about us. */
class SettingActivity : BaseActivity<BaseViewModel, ActivitySettingBinding>(), View.OnClickListener {

    private val refundDialog: SDInputDialog by lazy {
        SDInputDialog(this).apply {
            confirmListener = object : OnInputConfirmListener {
                override fun onInputContent(content: String) {
                    mViewModel.request({
                        AppNetworkApi.service.applyRefund(mapOf("orderNo" to content.trim(), "reason" to ""))
                    }, {
                        SDToast.showOk("退款申请已提交")
                    }, {
                        SDToast.showError(it.errorMsg)
                    })
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "设置"
        mDatabind.refundTextView.isVisible =
            ConfigUtil.getInitConfig(SDAppInitConfig.REFUND_ENABLE)?.toString() == "true"
        // Account deletion needs SettingViewModel, which this page does not have yet.
        mDatabind.bottomLayout.isVisible = false

        mDatabind.permissionStatusTextView.setOnClickListener(this)
        mDatabind.msgTextView.setOnClickListener(this)
        mDatabind.refundTextView.setOnClickListener(this)
        mDatabind.aboutTextView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.permission_status_textView -> ActivityUtils.startActivity(PermissionSettingActivity::class.java)
            R.id.msg_textView -> ActivityUtils.startActivity(NotificationOpenGuideActivity::class.java)
            R.id.refund_textView -> refundDialog.show(InputConfig().apply {
                title = "申请退款"
                hint = "请输入订单号"
                positive = "提交"
            })
            R.id.about_textView -> ActivityUtils.startActivity(AboutUsActivity::class.java)
        }
    }
}
