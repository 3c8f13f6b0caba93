/*
 * Shows a custom ad-dislike dialog, 298 dp wide, that offers either the recharge screen or a plain
 * close. onCreate checks VIP status first. Every later way of closing goes through the dismiss
 * listener, so onDismiss runs once per close.
 */
package com.sd.ad.gromore

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract
import com.sd.lib.util.UserInfoManager

class Vip2CloseAdDialog(
    context: Context,
    private val onDismiss: () -> Unit,
) : TTDislikeDialogAbstract(context, com.sd.lib.R.style.Translucent_HALF) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A VIP user gets onDismiss called directly, and dialog creation is aborted with an
        // exception before the dismiss listener or click handlers are set.
        if (UserInfoManager.isVip()) {
            onDismiss()
           throw  IllegalArgumentException("已经是会员了")
        }
        val self = this
        setOnDismissListener {
            onDismiss()
        }

        findViewById<View>(R.id.recharge_view).setOnClickListener {

            // Starts the recharge activity by class name inside this app's package, with a source
            // extra. The dialog is then dismissed, which triggers onDismiss.
            ActivityUtils.startActivity(
                bundleOf("source" to "广告关闭"),
                self.context.packageName,
                "com.zendeza.yx.recharge.AppRechargeActivity"

            )
            self.dismiss()
        }

        findViewById<View>(R.id.close_imageView).setOnClickListener {

            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_open_vip_2_close
    }

    override fun getTTDislikeListViewIds(): IntArray? {
        return intArrayOf(R.id.lv_dislike_custom)
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val width = SizeUtils.dp2px(298f)
        val layoutParams =
            ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        return layoutParams
    }
}
