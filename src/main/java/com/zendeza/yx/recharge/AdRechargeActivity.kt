/*
 * Builds a membership purchase screen with a looping image banner, a list of recent buyers and a
 * price list loaded through the view model. The pay button creates an order for the selected
 * price. selectPrice is the shared state: the price observer sets it to the first type-3 item,
 * taps in the price list set it, and the back dialog's recharge action sets it; pay and
 * backOrStartHome read it. When leaving, a refresh request opens the success screen; otherwise the
 * back dialog offers another try.
 */
package com.zendeza.yx.recharge

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.sd.lib.entity.SDOrderStatusEntity
import com.sd.lib.entity.SDRechargePriceEntity
import com.sd.lib.event.UserInfoRefreshEvent
import com.sd.lib.ui.AppWebActivity
import com.sd.lib.ui.CommonRechargeActivity
import com.sd.lib.util.ConfigUtil
import com.sd.lib.util.H5Url
import com.sd.lib.util.PriceUtil
import com.sd.lib.util.SDToast
import com.sd.lib.util.postEvent
import com.sd.lib.widget.load
import com.zhpan.bannerview.utils.BannerUtils
import com.zendeza.yx.R
import com.zendeza.yx.databinding.ActivityAdRechargeBinding
import com.zendeza.yx.home.HomeActivity
import com.zendeza.yx.start.StartBannerAdapter

class AdRechargeActivity : CommonRechargeActivity<AppRechargeViewModel, ActivityAdRechargeBinding>() {

    /**
     * Set to true when a payment starts, then set to the outcome that onPayEnd reports.
     */
    private var hasRemind = false

    /**
     * Null until a price arrives or is tapped; pay does nothing while it is null.
     */
    private var selectPrice: SDRechargePriceEntity? = null

    /**
     * A tap replaces the selection; the position argument is ignored.
     */
    private val goodsAdapter = VipAdPriceAdapter { _, item ->
        selectPrice = item
    }
    private val buyerAdapter = BuyerAdapter()

    override val homeActivityClass: Class<out Activity> = HomeActivity::class.java

    override fun createObserver() {
        mViewModel.priceListResult.observe(this, {
            // Type-3 items are the default choice; if there are none, any earlier selection is
            // kept.
            val businessList = it.filter { bus ->
                bus.type == 3
            }
            if (businessList.isNotEmpty()) {
                selectPrice = businessList[0]
            }
            // Runs after the default is chosen, so the layout can mark it.
            initPriceLayout(it)
        })

        mViewModel.buyerInfoResult.observe(this, {
            buyerAdapter.setList(it)

            // Attaches the adapter again on every result, not only the first.
            startLoopBuyer()
        })
    }

    private fun startLoopBuyer() {
        mDatabind.buyerRecyclerView.setAdapter(buyerAdapter)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The toast appears only when the launching intent sets showInfo to true.
        if (intent.getBooleanExtra("showInfo", false)) {
            ToastUtils.getDefaultMaker().setMode("dark").show("检测到您暂未开通会员，如需继续获取定位信息，请您开通会员后再试!")
        }

        initBanner()

        initOtherView()

        // The three requests answer through the observers registered in createObserver.
        mViewModel.getNewestBuyerInfo()

        mViewModel.getPriceList()

        mViewModel.getCouponList()
    }

    private fun initBanner() {
        val list = mutableListOf<Int>().apply {
            add(R.mipmap.icon_recharge_fun_banner_1)
            add(R.mipmap.icon_recharge_fun_banner_2)
            add(R.mipmap.icon_recharge_fun_banner_3)
            add(R.mipmap.icon_recharge_fun_banner_4)
        }
        // The indicator is sized to the four images, so banner positions must be mapped back to
        // 0-3.
        mDatabind.indicatorFun.setUp(list.size)

        mDatabind.bannerFun.run {
            setAdapter(StartBannerAdapter())
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Converts the looping banner's internal position into an index among the four
                    // images.
                    val realPosition = BannerUtils.getRealPosition(position, list.size)
                    mDatabind.indicatorFun.onPageScrolled(realPosition, positionOffset, positionOffsetPixels)
                }

            })
            setScrollDuration(500)
            setInterval(3000)
            setPageStyle(8)
            // Keeps a 185dp page centred with the rest split evenly; at density 3 on a 1080-pixel
            // screen, (1080 − 555) / 2 = 262 pixels each side.
            setRevealWidth(((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(185F)) / 2F).toInt())
            create(list)
        }

        mDatabind.pagBanner.load("新付费页头部区域.pag")
    }

    private fun initOtherView() {
        mDatabind.vipAgreementTextView.text = SpanUtils.with(mDatabind.vipAgreementTextView)
            .append("开通前请阅读")
            .append("《会员服务协议》").setBold().setClickSpan(Color.parseColor("#333333"), false) {
                AppWebActivity.openActivity(H5Url.get会员服务协议(), "《会员服务协议》")
            }.create()

        // Falls back to #EEEEEE when the config value is missing, not a String, or empty.
        val color = ConfigUtil.getInitConfig("recharge.tips.color") as? String
        mDatabind.rechargeTipsTextView.setTextColor(
            Color.parseColor(if (color.isNullOrEmpty()) "#EEEEEE" else color)
        )

        //默认支付宝
        payType = "alipay"

        // Debounced so quick repeated taps give one attempt; with nothing selected, a toast asks
        // the user to pick a type.
        ClickUtils.applySingleDebouncing(mDatabind.tvPay) {
            if (null == selectPrice) {
                SDToast.showInfo("请选择会员类型")
                return@applySingleDebouncing
            }
            pay()
        }

        mDatabind.priceRecyclerView.adapter = goodsAdapter

    }

    private fun initPriceLayout(priceList: List<SDRechargePriceEntity>) {
        goodsAdapter.setList(priceList)
        // Passes the current selection to addDefaultItems after the list is replaced; this is
        // skipped if nothing is selected yet.
        selectPrice?.let {
            goodsAdapter.addDefaultItems(listOf(it))
        }
    }

    private fun pay() {
        // Set before the selection check, so it becomes true even when pay returns early.
        hasRemind = true

        val ap = selectPrice ?: return
        // Both pay types create the same order from the item's id and display price; any other
        // payType creates nothing.
        when (payType) {
            "wechat_pay" -> {
                createOrder(ap.id, PriceUtil.getShowPrice(ap.price), 0)
            }
            "alipay" -> {
                createOrder(ap.id, PriceUtil.getShowPrice(ap.price), 0)
            }
        }
    }

    override fun onPayEnd(isSuccess: Boolean) {
        super.onPayEnd(isSuccess)
        hasRemind = isSuccess
    }

    /**
     * Built on the first back without a refresh, then reused.
     */
    private val backDialog: AdBackDialog by lazy {
        AdBackDialog(this, {
            // Calls the base version directly, because this class's override would only show this
            // dialog again.
            super@AdRechargeActivity.backOrStartHome(false, null)
        }, {
            // firstOrNull may give null, and then pay returns without creating an order.
            selectPrice = goodsAdapter.data.firstOrNull { it.type == 3 }
            pay()
        })
    }

    override fun backOrStartHome(needRefresh: Boolean, orderInfo: SDOrderStatusEntity?) {
        if (needRefresh) {
            UserInfoRefreshEvent().postEvent()
            // Without order info, one is built from payPrice to two decimals (19.9 becomes
            // "19.90") plus the selected item's type and name, so selectPrice must be set.
            val oi = orderInfo ?: SDOrderStatusEntity(
                "", "%.2f".format(payPrice), "%.2f".format(payPrice), 1,
                selectPrice!!.type,
                System.currentTimeMillis(), selectPrice!!.name
            )
            ActivityUtils.startActivity(
                bundleOf("orderInfo" to oi),
                RechargeSuccessActivity::class.java
            )
            // Finished after starting the success screen, so going back from there does not return
            // here.
            finish()
        } else {
            // Leaving without a refresh shows the back dialog instead of closing the screen.
            backDialog.show()
        }
    }
}
