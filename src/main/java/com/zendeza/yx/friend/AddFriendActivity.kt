/*
 * Screen where the user enters a phone number, typed or picked from contacts, and sends a friend
 * request, with SMS-link and WeChat-share alternatives and a five-image banner. Clicks run through
 * onClick, which checks the phone format, then VIP status, then login, before opening a
 * confirmation dialog. Only that dialog's confirm button calls the view model. Results come back
 * asynchronously through the two LiveData observers registered in createObserver. A contact picked
 * in the other activity returns through onActivityResult, which fills the field and re-enters the
 * add path by simulating a click.
 */
package com.zendeza.yx.friend

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.sd.lib.base.BaseActivity
import com.sd.lib.dialog.SDDialog
import com.sd.lib.event.LogoutEvent
import com.sd.lib.ui.CommonRechargeActivity
import com.sd.lib.util.ConfigUtil
import com.sd.lib.util.SDDialogUtil
import com.sd.lib.util.SDToast
import com.sd.lib.util.UserClickUtil
import com.sd.lib.util.UserInfoManager
import com.sd.lib.util.WechatShareUtil
import com.sd.lib.util.postEvent
import com.zendeza.yx.R
import com.zendeza.yx.databinding.ActivityAddFriendBinding
import com.zendeza.yx.recharge.AppRechargeActivity
import com.zendeza.yx.start.StartBannerAdapter
import com.zendeza.yx.util.ContactUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class AddFriendActivity : BaseActivity<FriendViewModel, ActivityAddFriendBinding>(), View.OnClickListener {

    /**
     * Read fresh from the edit text on every access with no trimming, so validation, requests and
     * the SMS recipient all see the field's current exact text.
     */
    private val phone get() = mDatabind.phoneEditText.text.toString()

    override fun onBeforeInit() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .navigationBarColorInt(Color.WHITE)
            .init()
    }

    override fun createObserver() {
        // The empty string means success. Two server messages are matched by exact text and get
        // dialogs. Any other text, including reworded versions of those two, falls to the else
        // branch and is toasted as is.
        mViewModel.addFriendResult.observe(this) {
            when (it) {
                "" -> {
                    // Clearing the field means a repeated tap fails the format check instead of
                    // resending the request.
                    mDatabind.phoneEditText.setText("")
                    SDToast.showOk("好友申请已发送")
                }
                "用户不存在" -> {
                    // For an unregistered number this offers an invite share. The config template
                    // is formatted with the user's nickname, or with "我" when the user info or the
                    // nickname is null.
                    SDDialogUtil.showMessageDialog(
                        context = this,
                        title = "您添加的好友未注册",
                        message = SpanUtils().append("您的好友需要注册之后才能进行添加").create(),
                        ok = "立即邀请",
                        onOk = {
                            WechatShareUtil.shareHtml(
                                title = ConfigUtil.addFriendShareTitle,
                                description = String.format(ConfigUtil.addFriendShareDescription, UserInfoManager.userInfo?.nickname ?: "我"),
                                link = ConfigUtil.addFriendShareUrl,
                            )
                        },
                        cancel = "我知道了",
                    )
                }
                "对方已是你的好友" -> {
                    SDDialogUtil.showMessageDialog(
                        context = this,
                        title = "您已添加对方为好友",
                        message = "请勿重复添加",
                        ok = "我知道了",
                        cancel = "",
                    )
                }
                else -> {
                    SDToast.showInfo(it)
                }
            }
        }
        // The SMS body is the content, a space and the url. It goes to whatever number the field
        // holds when the response arrives, not necessarily the number that was requested.
        mViewModel.webLocationParamResult.observe(this) {
            PhoneUtils.sendSms(phone, "${it.content} ${it.url}")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initListener()
        initBanner()

        // In audit mode the three alternative invitation entries are hidden together.
        mDatabind.shareSms.visibility = if (ConfigUtil.isAppAudit()) View.GONE else View.VISIBLE
        mDatabind.shareWechat.visibility = if (ConfigUtil.isAppAudit()) View.GONE else View.VISIBLE
        mDatabind.tvOtherWay.visibility = if (ConfigUtil.isAppAudit()) View.GONE else View.VISIBLE
    }

    /**
     * Built once on first use and reused. Its confirm callback reads phone at click time, so the
     * latest field text is what gets submitted.
     */
    private val tipsDialog by lazy {
        SDDialog(this@AddFriendActivity).apply {
            setShowInfo(
                titleText = "温馨提示",
                messageText = "您同意申请添加该用户为您的好友，视为您同意平台合法收集储存和使用您的信息，并同意把位置、轨迹等其他信息分享给该好友。",
                positiveText = "我知道了",
                onPositive = {
                    mViewModel.addFriend(phone)
                },
                negativeText = "",
            )
        }
    }

    private fun initListener() {
        mDatabind.chooseTextView.setOnClickListener(this)
        mDatabind.shareSms.setOnClickListener(this)
        mDatabind.shareWechat.setOnClickListener(this)
        mDatabind.addTextView.setOnClickListener(this)
    }

    /**
     * The SMS and add branches check in the same order: format, then VIP, then login. A logged-out
     * non-VIP user is therefore sent down the VIP branch and never reaches the logout event.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.choose_textView -> {
                ContactUtil.openContact(this)
            }
            R.id.share_sms -> {
                if (!RegexUtils.isMobileSimple(phone)) {
                    SDToast.showInfo("请输入正确的手机号")
                    return
                }
                if (UserInfoManager.isVip().not()) {
                    // A non-VIP user is routed to the recharge screen with the showInfo flag
                    // instead of sending a location link.
                    CommonRechargeActivity.openActivity("短信定位", AppRechargeActivity::class.java, bundleOf("showInfo" to true))
                    return
                }
                if (UserInfoManager.isLogin().not()) {
                    postEvent(LogoutEvent())
                    return
                }
                // The request goes out only on confirm, and its result arrives through the
                // webLocationParamResult observer.
                SDDialogUtil.showMessageDialog(
                    context = this,
                    title = "温馨提示",
                    message = "短信定位需要对方打开链接并授权\n才能进行定位",
                    ok = "确认",
                    onOk = {
                        mViewModel.getWebLocationParam(phone)
                    },
                    cancel = "取消",
                )
            }
            R.id.share_wechat -> {
                // The share call is placed inside UserClickUtil.checkLimit's callback.
                UserClickUtil.checkLimit("微信添加好友", bundleOf("showInfo" to true)) {
                    WechatShareUtil.shareHtml(
                        title = ConfigUtil.addFriendShareTitle,
                        description = String.format(ConfigUtil.addFriendShareDescription, UserInfoManager.userInfo?.nickname ?: "我"),
                        link = ConfigUtil.addFriendShareUrl,
                    )
                }
            }
            R.id.add_textView -> {
                if (!RegexUtils.isMobileSimple(phone)) {
                    SDToast.showInfo("请输入正确的手机号")
                    return
                }
                if (UserInfoManager.isVip().not()) {
                    // On this path no view model request is made: a two-second loading indicator
                    // is followed by AddFriendSuccessDialog. lifecycleScope cancels the coroutine
                    // if the activity is destroyed during the delay, so the dialog is never shown
                    // on a dead activity.
                    lifecycleScope.launch(Dispatchers.Main) {
                        showLoading()
                        delay(2.seconds)
                        dismissLoading()
                        AddFriendSuccessDialog(this@AddFriendActivity).show()
                    }
                    return
                }
                if (UserInfoManager.isLogin().not()) {
                    postEvent(LogoutEvent())
                    return
                }
                // The request itself is sent only from the consent dialog's confirm button.
                tipsDialog.show()
            }
        }
    }

    private fun initBanner() {
        val images = mutableListOf<Int>().apply {
            add(R.mipmap.icon_add_friend_banner_1)
            add(R.mipmap.icon_add_friend_banner_2)
            add(R.mipmap.icon_add_friend_banner_3)
            add(R.mipmap.icon_add_friend_banner_4)
            add(R.mipmap.icon_add_friend_banner_5)
        }
        mDatabind.introduceBanner.apply {
            setAdapter(StartBannerAdapter())
            // multi-page style
            setPageStyle(2)
            // The reveal width centres a 235dp page and lets neighbours peek in. For example, with
            // a 1080px screen and 235dp equal to 705px, each side shows (1080 - 705) / 2 = 187px.
            setRevealWidth((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(235f)) / 2)
            create(images)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Every activity result reaches this parser, whatever the requestCode. A valid number
        // triggers the add button, so it passes through the same checks and consent dialog as a
        // manual tap.
        ContactUtil.parseResultForPhone(intent) {
            mDatabind.phoneEditText.setText(it)
            if (RegexUtils.isMobileSimple(it)) {
                mDatabind.addTextView.performClick()
            }
        }
    }

    companion object {
        /**
         * Starts this screen with the dialog enter and exit animations from com.sd.lib.
         */
        fun openActivity() {
            ActivityUtils.startActivity(
                AddFriendActivity::class.java,
                com.sd.lib.R.anim.dialog_enter_anim,
                com.sd.lib.R.anim.dialog_exit_anim,
            )
        }
    }
}
