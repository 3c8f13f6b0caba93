/*
 * Runs the app's start screen: it gets privacy consent, starts the login through the view model,
 * and reacts to the view model's init-config result. On a true result it initialises third-party
 * SDKs, may show a splash ad, and then opens either the home screen or a three-page guide. Control
 * runs from initView to doSomethingAfterAgree, then the view model, then the initConfigResult
 * observer, then enterOrNextActivity. The waitUserBack flag, set from the splash ad's result,
 * decides whether this screen moves on by itself.
 */
package com.zendeza.yx.start

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.sd.ad.gromore.AdInitUtil
import com.sd.ad.gromore.SplashAdActivity
import com.sd.lib.base.BaseActivity
import com.sd.lib.dialog.AppPrivacyDialog
import com.sd.lib.dialog.OnPrivacyListener
import com.sd.lib.guide.SplashViewModel
import com.sd.lib.util.KSAttributionUtil
import com.sd.lib.util.SDDialogUtil
import com.sd.lib.util.ThirdInitUtil
import com.sd.verify.UPushUtil
import com.sd.verify.UVerifyUtils
import com.umeng.message.api.UPushMessageHandler
import com.zhpan.bannerview.utils.BannerUtils
import com.zendeza.yx.R
import com.zendeza.yx.databinding.ActivityStartBinding
import com.zendeza.yx.home.HomeActivity
import com.zendeza.yx.im.ImRegisterUtil
import com.zendeza.yx.util.AdConfigUtil
import com.zendeza.yx.util.CouponUtil
import com.zendeza.yx.util.IpUtils
import me.hgj.jetpackmvvm.util.ActivityMessenger
import me.hgj.jetpackmvvm.util.GhostFragment
import me.hgj.jetpackmvvm.util.putExtras

class WelcomeActivity : BaseActivity<SplashViewModel, ActivityStartBinding>() {
    /**
     * Becomes true only when the splash ad returns true under the "waitUserBack" extra; the result
     * callback then skips enterOrNextActivity, so moving on depends on some other call to the
     * public enterOrNextActivity.
     */
    internal var waitUserBack = false

    /**
     * Built lazily, so the dialog exists only when consent is missing. Refusing closes the screen.
     * Agreeing records consent through SplashViewModel, then starts the login on the UI thread,
     * since the listener's calling thread is not assumed.
     */
    private val appPrivacyDialog by lazy {
        AppPrivacyDialog(this).apply {
            setPrivacyListener(object : OnPrivacyListener {
                override fun onRefuse() {
                    finish()
                }

                override fun onAgree() {
                    SplashViewModel.agreePrivacy()
                    runOnUiThread {
                        doSomethingAfterAgree()
                    }
                }
            })
        }
    }

    override fun createObserver() {
        // The observer is tied to this screen's lifecycle: a result that arrives while it is
        // stopped waits for its start, and a screen recreated or destroyed stops observing.
        mViewModel.initConfigResult.observe(this) {
            // SDK setup runs before any ad decision, so it happens whether or not an ad is shown.
            // A false result shows a retry dialog whose OK button reruns the login request.
            if (it) {
                startInitAndNext()
                if (AdConfigUtil.canShowAd()) {
                    AdInitUtil.initTb(this@WelcomeActivity) { result ->
                        if (result) {
                            // Launch the splash ad through a headless fragment to receive its result
                            val splashIntent =
                                Intent(this@WelcomeActivity, SplashAdActivity::class.java).putExtras()
                            val fm = supportFragmentManager
                            val fragment = GhostFragment()
                            // The shared counter is bumped first, so each ghost fragment gets a
                            // request code not used before.
                            ActivityMessenger.sRequestCode++
                            fragment.init(ActivityMessenger.sRequestCode, splashIntent) { resultData ->
                                waitUserBack =
                                    resultData?.getBooleanExtra("waitUserBack", false) ?: false
                                if (!waitUserBack) {
                                    enterOrNextActivity()
                                }
                                // The fragment removes itself once it has delivered the result;
                                // the state-loss commits let both add and remove go through even
                                // after the activity state has been saved.
                                fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
                            }
                            fm.beginTransaction()
                                .add(fragment, GhostFragment::class.java.simpleName)
                                .commitAllowingStateLoss()
                        } else {
                            // A failed ad SDK init falls through to normal navigation, the same as
                            // when ads are turned off.
                            enterOrNextActivity()
                        }
                    }
                } else {
                    enterOrNextActivity()
                }
            } else {
                SDDialogUtil.showMessageDialog(
                    this@WelcomeActivity,
                    title = "温馨提示",
                    message = "网络出错了，请检查网络",
                    ok = "重试", onOk = {
                        mViewModel.touristOrUserLogin()
                    },
                    cancel = "取消"
                )
            }
        }
        // Any user-info refresh, whatever its value, triggers loading the init config, whose
        // result reaches the observer above.
        mViewModel.userInfoRefreshResult.observe(this) {
            mViewModel.getInitConfig()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When the launch only brought an existing task to the front, this extra welcome screen
        // closes at once, before any consent or login work starts.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        if (SplashViewModel.isAgreePrivacy()) {
            doSomethingAfterAgree()
        } else {
            showAgreementDialog()
        }
        // Back just closes the screen; no consent or navigation state is touched.
        onBackPressedDispatcher.addCallback {
            finish()
        }
    }

    private fun doSomethingAfterAgree() {
        mViewModel.touristOrUserLogin()
    }

    private fun showAgreementDialog() {
        appPrivacyDialog.show()
    }

    private fun startInitAndNext() {
        ThirdInitUtil.init(application)
        ImRegisterUtil.init(application)
        KSAttributionUtil.init(application)
        UVerifyUtils.init(false)
        UPushUtil.init(application, object : UPushMessageHandler {})
        CouponUtil.init()
        IpUtils.getLocation {}
    }

    fun enterOrNextActivity() {
        // When isGuide is true the user goes straight home; otherwise the guide pager, visible
        // only from showGuideView on, is shown.
        if (SplashViewModel.isGuide()) {
            ActivityUtils.startActivity(HomeActivity::class.java)
            finish()
        } else {
            showGuideView()
        }
    }

    private fun showGuideView() {
        mDatabind.root.visibility = View.VISIBLE
        initBanner()
        mDatabind.tvNext.setOnClickListener {
            // Pages are indexed 0 to 2. On page 0 or 1 the button advances one page. On page 2,
            // the last of three, it saves the guide flag and opens GuideAddActivity.
            if (mDatabind.startBanner.getCurrentItem() < 2) {
                mDatabind.startBanner.nextPage()
            } else {
                SplashViewModel.saveHasGuide()
                ActivityUtils.startActivity(GuideAddActivity::class.java)
                finish()
            }
        }
        // Skip opens home without calling saveHasGuide, unlike finishing the last page.
        mDatabind.tvSkip.setOnClickListener {
            ActivityUtils.startActivity(HomeActivity::class.java)
            finish()
        }
    }

    private fun initBanner() {
        val listGifUrls = listOf(
            "引导页1.pag",
            "引导页2.pag",
            "引导页3.pag"
        )
        val listTitleDrawables = listOf(
            R.mipmap.icon_start_intro_title_1,
            R.mipmap.icon_start_intro_title_2,
            R.mipmap.icon_start_intro_title_3
        )
        val listDescTexts = listOf(
            "纵使相隔千里，24 小时的陪伴从未缺席",
            "晚归、外出没消息？轨迹一看就安心",
            "遇到突发情况，立刻收到位置求助"
        )

        mDatabind.startBanner.apply {
            setAdapter(StartBannerAdapter())
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Maps the pager position onto an index from 0 to size minus one, so the
                    // indicator, title image and description all stay on the same one of the three
                    // entries.
                    val realPosition = BannerUtils.getRealPosition(position, listGifUrls.size)
                    mDatabind.introIndicator.onPageScrolled(
                        realPosition,
                        positionOffset,
                        positionOffsetPixels
                    )
                    mDatabind.ivTitle.setImageResource(listTitleDrawables[realPosition])
                    mDatabind.tvDesc.text = listDescTexts[realPosition]
                }
            })
            create(listGifUrls)
        }
        // Page 0's indicator count, title and text are set directly, so the screen is filled
        // before any scroll callback arrives.
        mDatabind.introIndicator.setUp(listTitleDrawables.size)
        mDatabind.ivTitle.setImageResource(listTitleDrawables[0])
        mDatabind.tvDesc.text = listDescTexts[0]
    }
}
