/*
 * Shows the receipt for a completed payment, using the SDOrderStatusEntity passed under the
 * "orderInfo" extra. System back is replaced so that it leads to the home screen.
 */
package com.zendeza.yx.recharge

import android.os.Bundle
import androidx.activity.addCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.sd.lib.base.BaseActivity
import com.sd.lib.base.BaseApplication
import com.sd.lib.entity.SDOrderStatusEntity
import com.sd.lib.util.UserInfoManager
import com.zendeza.yx.databinding.ActivityRechargeSuccessBinding
import com.zendeza.yx.home.HomeActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class RechargeSuccessActivity : BaseActivity<BaseViewModel, ActivityRechargeSuccessBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "支付成功"
        // The cast throws if the extra is missing or of another type, so every caller must supply
        // it.
        val orderInfo = intent.getSerializableExtra("orderInfo") as SDOrderStatusEntity
        mDatabind.nameTextView.text = orderInfo.productName
        mDatabind.priceTextView.text = orderInfo.payAmount
        // A missing payTime falls back to the current time, formatted with the default TimeUtils
        // pattern.
        mDatabind.timeTextView.text = TimeUtils.millis2String(orderInfo.payTime ?: System.currentTimeMillis())
        mDatabind.backHomeTextView.setOnClickListener {
            goBack(it)
        }
        // With this activity as owner, the callback replaces the default back handling. It opens
        // HomeActivity, asks for the login screen when the user is VIP but not logged in, and then
        // finishes this screen.
        onBackPressedDispatcher.addCallback(this) {
            ActivityUtils.startActivity(HomeActivity::class.java)
            if (UserInfoManager.isVip() && !UserInfoManager.isLogin()) {
                (Utils.getApp() as? BaseApplication)
                    ?.openLoginActivity()
            }
            finish()
        }
    }
}
