/*
 * Base screen for recharge pages: a subclass picks payType and calls createOrder, which requests
 * an order from NetworkApi and passes it to toPay to open WeChat or Alipay payment. toPay stores
 * orderId and sets openH5Pay, so the next onResume polls searchOrder until status 1 and then calls
 * paySuccess. paySuccess reports attribution once, refreshes the stored user and leaves through
 * backOrStartHome. isPaying blocks a second order while one is being created, and onPayStart and
 * onPayEnd are hooks around that window.
 */
package com.sd.lib.ui

import android.app.Activity
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.sd.lib.base.BaseActivity
import com.sd.lib.base.BaseApplication
import com.sd.lib.entity.SDOrderPayEntity
import com.sd.lib.entity.SDOrderStatusEntity
import com.sd.lib.event.UserInfoRefreshEvent
import com.sd.lib.net.NetworkApi
import com.sd.lib.util.AlipayUtil
import com.sd.lib.util.ConfigUtil
import com.sd.lib.util.KSAttributionUtil
import com.sd.lib.util.SDToast
import com.sd.lib.util.SelfAttributeUtils
import com.sd.lib.util.UserInfoManager
import com.sd.lib.util.VipRole
import com.sd.lib.util.WechatH5PayUtil
import com.sd.lib.util.WechatPayUtil
import com.sd.lib.util.postEvent
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class CommonRechargeActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    /**
     * 首页Activity
     */
    abstract val homeActivityClass: Class<out Activity>

    /**
     * 来源
     */
    protected lateinit var source: String

    /**
     * 支付类型
     */
    protected var payType = TYPE_ALIPAY

    /**
     * Makes KSAttributionUtil.onPay run at most once per activity instance, even if paySuccess
     * runs again.
     */
    private var hasAttribution = false

    /**
     * Kept so onPause can cancel the polling started in onResume.
     */
    private var searchJob: Job? = null

    /**
     * Set from the server order in toPay and read by each searchOrder poll.
     */
    private var orderId = ""

    /**
     * 是否支付中
     */
    private var isPaying = false

    /**
     * Keeps its previous value when the price string does not parse, so a first failed parse
     * reports 0.0 to attribution.
     */
    var payPrice = 0.0

    /**
     * 是否唤起了h5支付
     */
    private var openH5Pay = false

    /**
     * The back callback routes every back press through backOrStartHome instead of a plain finish;
     * a missing extra gives SOURCE_LAUNCH.
     */
    override fun initView(savedInstanceState: Bundle?) {
        SelfAttributeUtils.onActivate()

        source = intent?.getStringExtra(KEY_SOURCE) ?: SOURCE_LAUNCH
        onBackPressedDispatcher.addCallback(this) {
            backOrStartHome()
        }
    }

    /**
     * Returns early while isPaying is true, or opens LoginActivity instead when
     * ConfigUtil.isLoginBeforeRecharge() is true.
     */
    protected fun createOrder(goodsId: Int, payPrice: String, couponId: Int) {
        if (isPaying)
            return

        if (ConfigUtil.isLoginBeforeRecharge()) {
            ActivityUtils.startActivity(LoginActivity::class.java)
            return
        }

        try {
            this.payPrice = payPrice.toDouble()
        } catch (_: Exception) {
        }

        mViewModel.loadingChange.showDialog.postValue("")
        onPayStart()

        // On any thrown error the hook gets onPayEnd(false) and the loading dialog is dismissed.
        CoroutineScope(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            onPayEnd(false)
            mViewModel.loadingChange.dismissDialog.postValue(false)
        }).launch(Dispatchers.Main) {
            // A couponId of 0 is left out: goodsId 5 with couponId 0 sends only {"id": 5}.
            val param = mutableMapOf<String, Any>().apply {
                put("id", goodsId)
                couponId.takeIf { it != 0 }?.let { put("couponId", it) }
            }
            when (val result = withContext(Dispatchers.IO) {
                if (payType == TYPE_WECHAT) {
                    NetworkApi.service.getVipOrderWechat(param)
                } else if (payType == TYPE_ALIPAY) {
                    NetworkApi.service.getVipOrder(param)
                } else {
                    null
                }
            }) {
                null -> Unit
                else -> {
                    mViewModel.loadingChange.dismissDialog.postValue(true)
                    // On success isPaying is cleared directly, so onPayEnd is not called until
                    // onResume after the payment app returns.
                    if (result.isSucces) {
                        toPay(result.data)
                        isPaying = false
                    } else {
                        onPayEnd(false)
                    }
                }
            }
        }
    }

    /**
     * Runs when the user comes back from the payment app; onPayEnd(true) is called at once, before
     * the poll has any result.
     */
    override fun onResume() {
        super.onResume()
        if (openH5Pay) {
            // 更新订单状态
            searchOrderStatus()
            onPayEnd(true)
        }
    }

    /**
     * Stops polling when the page leaves; openH5Pay stays set, so the next resume starts it again.
     */
    override fun onPause() {
        super.onPause()
        searchJob?.cancel()
    }

    /**
     * Older back path, kept consistent with the dispatcher callback in initView.
     */
    @Deprecated("Deprecated in Java", ReplaceWith("backOrStartHome()"))
    override fun onBackPressed() {
        backOrStartHome()
    }

    /**
     * Overrides should call super so isPaying stays correct for createOrder's guard.
     */
    open fun onPayStart() {
        isPaying = true
    }

    open fun onPayEnd(isSuccess: Boolean) {
        isPaying = false
    }

    /**
     * Polls every 800 ms inside a 3 s limit, so about four requests at 0, 0.8, 1.6 and 2.4 s if
     * each returns quickly. A timeout clears openH5Pay so later resumes stop polling; other errors
     * leave it set.
     */
    private fun searchOrderStatus() {
        searchJob = CoroutineScope(CoroutineExceptionHandler { _, _ ->
            openH5Pay = false
            dismissLoading()
        }).launch(Dispatchers.Main) {
            showLoading("查询订单状态")
            try {
                withTimeout(3.seconds) {
                    while (true) {
                        val result = NetworkApi.service.searchOrder(orderId)
                        when {
                            result.isSucces && result.data.status == 1 -> {
                                runOnUiThread {
                                    paySuccess(result.data)
                                }
                                break
                            }
                            else -> delay(800.milliseconds)
                        }
                    }
                }
            } catch (e: TimeoutCancellationException) {
                openH5Pay = false
                dismissLoading()
            } catch (e: Exception) {
                dismissLoading()
            }
            // Reached after success and after both catch paths, so the loading text is always
            // removed.
            dismissLoading()
        }
    }

    /**
     * Clearing openH5Pay first stops later resumes from polling an order that is already paid.
     */
    protected open fun paySuccess(orderInfo: SDOrderStatusEntity) {
        openH5Pay = false
        SDToast.showOk("支付成功")

        if (!hasAttribution) {
            hasAttribution = true
            KSAttributionUtil.onPay(payPrice)
        }

        // The cached user is marked with the VipRole.年度会员 role at once, before getUserInfo returns
        // the server copy.
        UserInfoManager.userInfo?.type = VipRole.年度会员.role

        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                NetworkApi.service.getUserInfo()
            }
            if (result.isSucces) {
                UserInfoManager.saveUserInfo(result.data)
            }
        }

        backOrStartHome(true, orderInfo)
    }

    /**
     * Posts a refresh event when asked, starts the home screen if it is not in the stack, and
     * opens login for a VIP who is not logged in, but only if the app is a BaseApplication. It
     * finishes unless this activity is itself the home class.
     */
    open fun backOrStartHome(
        needRefresh: Boolean = false,
        orderInfo: SDOrderStatusEntity? = null
    ) {
        if (needRefresh)
            postEvent(UserInfoRefreshEvent())
        if (!ActivityUtils.isActivityExistsInStack(homeActivityClass)) {
            ActivityUtils.startActivity(homeActivityClass)
        }
        if (UserInfoManager.isVip() && !UserInfoManager.isLogin()) {
            Utils.getApp().let { if (it is BaseApplication) it.openLoginActivity() }
        }
        if (javaClass != homeActivityClass) {
            finish()
        }
    }

    /**
     * openH5Pay is set before branching, so even an unhandled entity.payType makes the next
     * onResume poll.
     */
    private fun toPay(entity: SDOrderPayEntity) {
        openH5Pay = true
        orderId = entity.orderNo

        if (payType == TYPE_WECHAT) {
            WechatPayUtil.pay(this, entity)
            return
        }

        if (payType == TYPE_ALIPAY) {
            // For Alipay, server type 1 opens a page through WechatH5PayUtil with a loading
            // indicator, and type 2 uses the AlipayUtil SDK path.
            when (entity.payType) {
                1 -> {
                    showLoading()
                    WechatH5PayUtil.openAliPay(this, entity.body)
                }
                2 -> AlipayUtil.pay(this, entity.body)
                else -> return
            }
            return
        }
    }

    companion object {
        const val KEY_SOURCE = "source"

        /**
         * 启动页
         */
        const val SOURCE_LAUNCH = "bootpage"

        /**
         * 支付宝支付类型
         */
        const val TYPE_ALIPAY = "alipay"

        /**
         * 微信支付类型
         */
        const val TYPE_WECHAT = "wechat_pay"

        /**
         * 打开Activity
         */
        fun openActivity(
            source: String,
            cls: Class<out Activity>,
            extra: Bundle? = null
        ) {
            // The extra bundle is added after the source key, so an extra holding "source"
            // replaces the given source.
            val bundle = bundleOf(KEY_SOURCE to source)
            if (extra != null) {
                bundle.putAll(extra)
            }
            ActivityUtils.startActivity(bundle, cls)
        }
    }
}
