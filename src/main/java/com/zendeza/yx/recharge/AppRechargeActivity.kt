/*
 * Shows a membership recharge screen with two image banners, a selectable price list, a list of
 * recent buyers and an agreement link, then pays for the chosen item through the inherited order
 * flow. initView starts three view-model requests, and the observers in createObserver fill the
 * adapters and set selectPrice, whose setter re-runs showPrice. The confirm button calls pay,
 * which attaches the first matching coupon and calls createOrder. backOrStartHome either opens the
 * success screen after a refresh event or shows BackDialog. Prices and coupons can arrive in
 * either order, and pay reads whatever has been stored so far.
 */
package com.zendeza.yx.recharge

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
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
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.bannerview.utils.BannerUtils
import com.zendeza.yx.R
import com.zendeza.yx.databinding.ActivityAppRechargeBinding
import com.zendeza.yx.entity.MGCouponEntity
import com.zendeza.yx.home.HomeActivity
import com.zendeza.yx.start.StartBannerAdapter
import org.greenrobot.eventbus.EventBus

class AppRechargeActivity : CommonRechargeActivity<AppRechargeViewModel, ActivityAppRechargeBinding>() {

    /**
     * Stays null until couponListResult emits; until then pay sends coupon id 0.
     */
    private var couponList: List<MGCouponEntity>? = null

    /**
     * Tapping an item assigns selectPrice, so the setter refreshes the price display.
     */
    private val goodsAdapter: VipPriceAdapter = VipPriceAdapter { _, item ->
        selectPrice = item
    }

    private val buyerAdapter = BuyerAdapter()
    /**
     * Every assignment runs showPrice, including null, which showPrice ignores.
     */
    private var selectPrice: SDRechargePriceEntity? = null
        set(value) {
            field = value
            showPrice()
        }
    /**
     * Built on first use only. The first callback calls the base backOrStartHome with false, which
     * skips this override and its dialog; the second retries pay.
     */
    private val backDialog: BackDialog  /*提示弹窗*/ by lazy {
        BackDialog(this, { super.backOrStartHome(false, null) }, { pay() })
    }
    /**
     * Set to true when pay starts and replaced by the payment result in onPayEnd.
     */
    private var hasRemind = false


    override val homeActivityClass: Class<out Activity>
        get() = HomeActivity::class.java

    override fun createObserver() {
        mViewModel.priceListResult.observe(this) {
            // The first item with type 3 becomes the default selection; if there is none, the
            // previous selection is kept.
            val vipList = it.filter { item -> item.type == 3 }
            if (vipList.isNotEmpty()) {
                this.selectPrice = vipList[0]
            }
            // Runs after selectPrice is assigned so initPriceLayout can mark that item as the
            // default.
            initPriceLayout(it)
        }
        mViewModel.buyerInfoResult.observe(this) {
            buyerAdapter.setList(it)
            startLoopBuyer()
        }
        mViewModel.couponListResult.observe(this) {
            couponList = it
            // Called again because coupons may arrive after the selection was made.
            showPrice()
        }
    }

    /**
     * 开始滚动最新购买信息
     */
    private fun startLoopBuyer() {
        mDatabind.buyerRecyclerView.setAdapter(buyerAdapter)

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The toast appears only when the caller passes the showInfo extra as true.
        if (intent.getBooleanExtra("showInfo", false)) {
            ToastUtils.getDefaultMaker()
                .setMode("dark")
                .show("检测到您暂未开通会员，如需继续获取定位信息，请您开通会员后再试!")
        }
        initBanner()
        initOtherView()
        // The three requests are independent; each result is handled by its observer in
        // createObserver.
        mViewModel.getNewestBuyerInfo()
        mViewModel.getPriceList()
        mViewModel.getCouponList()
    }

    private fun initBanner() {
        val bannerData = mutableListOf(
            R.mipmap.icon_add_friend_banner_1,
            R.mipmap.icon_add_friend_banner_2,
            R.mipmap.icon_add_friend_banner_3
        )
        // The indicator's page count must equal the number of banner images.
        mDatabind.indicatorView.setUp(bannerData.size)
        mDatabind.introduceBanner.apply {
            setAdapter(StartBannerAdapter())
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Maps the pager's position to an index within the three images so the
                    // indicator stays in range.
                    val pos = BannerUtils.getRealPosition(position, bannerData.size)
                    mDatabind.indicatorView.onPageScrolled(
                        pos,
                        positionOffset,
                        positionOffsetPixels
                    )
                }
            })
            setPageStyle(2)
            // Converts 55dp to pixels for the width of neighbouring pages left visible.
            setRevealWidth(SizeUtils.dp2px(55f))
            create(bannerData)
        }
        val feelArr = listOf(
            R.mipmap.icon_guide_report_feel_1,
            R.mipmap.icon_guide_report_feel_2,
            R.mipmap.icon_guide_report_feel_3,
            R.mipmap.icon_guide_report_feel_4
        )
        mDatabind.feelIndicator.setUp(feelArr.size)
        mDatabind.feelBanner.apply {
            setAdapter(FeelBannerAdapter())
            create(feelArr)
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    val pos = BannerUtils.getRealPosition(position, feelArr.size)
                    mDatabind.feelIndicator.onPageScrolled(pos, positionOffset, positionOffsetPixels)
                }
            })
            // Turned off so pages whose margins are set in FeelBannerAdapter can draw past the
            // pager bounds.
            clipChildren = false
            clipToPadding = false
            // Posted so looping starts after the pager is laid out.
            post { startLoop() }
            setAutoPlay(true)
        }
    }

    private fun initOtherView() {
        // Only the bracketed agreement title is bold and clickable; the click opens that agreement
        // in a web page.
        mDatabind.vipAgreementTextView.text = SpanUtils.with(mDatabind.vipAgreementTextView)
            .append("开通前请阅读")
            .append("《会员服务协议》")
            .setBold()
            .setClickSpan(Color.parseColor("#333333"), false) {
                AppWebActivity.openActivity(H5Url.get会员服务协议(), "《会员服务协议》")
            }
            .create()
        // 提示文字颜色取自配置，未配置时使用默认色
        val tipsColor = ConfigUtil.getInitConfig("recharge.tips.color") as? String
        mDatabind.rechargeTipsTextView.setTextColor(
            Color.parseColor(if (tipsColor.isNullOrEmpty()) "#EEEEEE" else tipsColor)
        )
        // Alipay is the preselected payment type for this screen.
        this.payType = "alipay"

        // Debouncing stops repeated taps from starting more than one payment; with no selection
        // only a toast is shown.
        ClickUtils.applySingleDebouncing(mDatabind.confirmTextView) {
            if (selectPrice == null) {
                SDToast.showInfo("请选择会员类型")
                return@applySingleDebouncing
            } else {
                pay()
            }
        }
        val adapterAdapter = goodsAdapter
        mDatabind.priceRecyclerView.adapter = adapterAdapter
    }

    private fun initPriceLayout(priceList: List<SDRechargePriceEntity>) {
        // setList replaces all items, then the current selection, if any, is marked as the
        // default.
        goodsAdapter.setList(priceList)
        selectPrice?.also {
            goodsAdapter.addDefaultItems(listOf(it))
        }
    }

    /**
     * 计算选中价格及其可用优惠券
     */
    private fun showPrice() {
        selectPrice?.also {
            val price = it.price
            val productIds = it.id
            // Uses the same coupon rule as pay: the first coupon whose productIds contain the
            // selected item's id.
            val coupon = couponList?.firstOrNull { item -> item.productIds.any { it == productIds } }
            // Rounds to a whole number, so 19.9 becomes "20".
            val priceText = String.format("%.0f", price)
        }
    }


    private fun pay() {
        hasRemind = true
        // Does nothing when no item is selected.
        var selectPrice = this.selectPrice ?: return
        var couponId = 0
        val couponList = this.couponList
        if (couponList != null) {
            // Takes the first coupon listing the selected id. With coupons A [5] and B [7, 9] and
            // selected id 9, couponId is B's id; with no match it stays 0.
            couponId =
                couponList.firstOrNull { item -> item.productIds.any { it == selectPrice.id } }?.let {
                    it.id
                } ?: 0
        }
        // Both branches pass the same arguments; any other payType creates no order.
        when (payType) {
            "alipay" -> createOrder(
                selectPrice.id,
                PriceUtil.getShowPrice(selectPrice.price),
                couponId
            )
            "wechat_pay" -> createOrder(
                selectPrice.id,
                PriceUtil.getShowPrice(selectPrice.price),
                couponId
            )

        }
    }

    override fun onPayEnd(isSuccess: Boolean) {
        super.onPayEnd(isSuccess)
        // Records whether the payment succeeded after the base class has handled the result.
        hasRemind = isSuccess
    }

    /**
     * needRefresh true means the payment finished: listeners are told to reload user info, the
     * success screen opens and this screen closes. Otherwise the back dialog is shown.
     */
    override fun backOrStartHome(needRefresh: Boolean, orderInfo: SDOrderStatusEntity?) {
        if (needRefresh) {
            EventBus.getDefault().post(UserInfoRefreshEvent())
            // Without server order info, a local record is built from payPrice formatted to two
            // decimals (29.9 becomes "29.90"), status 1, the selected item's type and name, and
            // the current time.
            val orderInfoFinal = if (orderInfo != null) orderInfo else {
                val realPrice = this.payPrice
                SDOrderStatusEntity(
                    "", String.format("%.2f", realPrice),
                    String.format("%.2f", payPrice),
                    1, selectPrice!!.type, System.currentTimeMillis(), selectPrice!!.name
                )
            }
            ActivityUtils.startActivity(
                bundleOf("orderInfo" to orderInfoFinal),
                RechargeSuccessActivity::class.java
            )
            finish()
            return
        }
        backDialog.show()

    }

    /**
     * Each banner item is a drawable resource id, so data is cast to Int.
     */
    class FeelBannerAdapter : BaseBannerAdapter<Any>() {
        override fun bindData(holder: BaseViewHolder<Any>, data: Any, position: Int, pageSize: Int) {
            holder.setImageResource(R.id.ad_imageView, data as Int)
            val iv = holder.itemView.findViewById<ImageView>(R.id.ad_imageView)
            val params = iv.layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                // Start and end margins of 15dp are set on every bind.
                params.marginStart = SizeUtils.dp2px(15f)
                params.marginEnd = SizeUtils.dp2px(15f)
            }
            // Assigning the params again makes the new margins take effect.
            iv.layoutParams = params
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_recharge_top_ad
        }

    }

}
