/*
 * Drives the personal-center screen: it shows login state, nickname and ID, and a VIP card whose
 * background and action icon follow the membership role, and it sends taps on labelled text views
 * to other screens. User data reaches the view along two paths: the view model's userInfoResult
 * and logoutResult observers, and the EventBus UserInfoRefreshEvent, which either refetches or
 * only redraws. Actions that need an account post LogoutEvent instead of going ahead. The
 * isReceiveExperience flag keeps a pending trial-membership claim alive through that login detour,
 * so onResume can finish the claim.
 */
package com.zendeza.yx.user

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.sd.lib.base.BaseActivity
import com.sd.lib.event.LogoutEvent
import com.sd.lib.event.UserInfoRefreshEvent
import com.sd.lib.ui.AboutUsActivity
import com.sd.lib.ui.CommonRechargeActivity
import com.sd.lib.ui.model.UserViewModel
import com.sd.lib.util.ConfigUtil
import com.sd.lib.util.ExperienceUtil
import com.sd.lib.util.SDDialogUtil
import com.sd.lib.util.ServiceUtil
import com.sd.lib.util.UserInfoManager
import com.sd.lib.util.VipRole
import com.sd.lib.util.WechatShareUtil
import com.sd.lib.util.WechatUtil
import com.sd.lib.util.display
import com.sd.lib.util.postEvent
import com.sd.lib.util.registerEvent
import com.sd.lib.util.showInfo
import com.sd.lib.util.unregisterEvent
import com.sd.lib.widget.findAllTextView
import com.zendeza.yx.R
import com.zendeza.yx.databinding.ActivityUserMainBinding
import com.zendeza.yx.event.LocationPermissionOpenEvent
import com.zendeza.yx.friend.AddFriendActivity
import com.zendeza.yx.friend.FriendTrackActivity
import com.zendeza.yx.im.ImRegisterUtil
import com.zendeza.yx.permission.PermissionSettingActivity
import com.zendeza.yx.recharge.AppRechargeActivity
import com.zendeza.yx.util.FriendUtil
import com.zendeza.yx.util.LocationUtil
import com.zendeza.yx.util.PermissionStateUtils
import org.greenrobot.eventbus.Subscribe

class UserMainActivity : BaseActivity<UserViewModel, ActivityUserMainBinding>(), View.OnClickListener {
    /**
     * Set to true only when the trial button is tapped while logged out; every other login detour
     * resets it to false, so onResume does not claim the trial after an unrelated login.
     */
    private var isReceiveExperience = false

    override fun onBeforeInit() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColorInt(Color.parseColor("#FAFAFA"))
            .init()
    }

    /**
     * 监听
     */
    override fun createObserver() {
        // Each result from the view model redraws the whole user section; a logout result also
        // stops location and IM before the redraw.
        mViewModel.userInfoResult.observe(this) {
            updateUserView()
        }
        mViewModel.logoutResult.observe(this) {
            restartApp()
        }
    }

    /**
     * Stops location tracking and logs out of IM, then redraws with the logged-out state; the
     * activity itself stays open.
     */
    private fun restartApp() {
        LocationUtil.stopLocation()
        ImRegisterUtil.logout()
        updateUserView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registers this activity with EventBus so the @Subscribe methods below receive events;
        // onDestroy pairs it with unregisterEvent.
        registerEvent()

        mDatabind.userInfoLayout.setOnClickListener {
            // 没有登录，切换到登录页面
            if (!UserInfoManager.isLogin()) {
                isReceiveExperience = false
                // Posting LogoutEvent is how this screen sends a logged-out user to the login
                // page, as the comment above says.
                LogoutEvent().postEvent()
                return@setOnClickListener
            }

            ActivityUtils.startActivity(UserInfoActivity::class.java)
        }

        mDatabind.vipBgLayout.setOnClickListener {
            // Permanent members have nothing to buy, so tapping the card does nothing for them;
            // every other role opens recharge with the source label "个人中心".
            if (UserInfoManager.getVipRole() != VipRole.永久会员) {
                CommonRechargeActivity.openActivity("个人中心", AppRechargeActivity::class.java)
            }
        }

        // Every TextView found under optionLayout, and every direct TextView child of
        // functionLayout, shares onClick. That method dispatches on the displayed text, so
        // renaming a label silently breaks its action.
        mDatabind.optionLayout.findAllTextView().forEach {
            it.setOnClickListener(this)
        }

        mDatabind.functionLayout.children.forEach {
            if (it is TextView) {
                it.setOnClickListener(this)
            }
        }

        // 如果是审核版本，隐藏功能入口
        if (ConfigUtil.isAppAudit()) {
            // Hides the functionLayout children at index 3 and 4, so reordering that layout
            // changes which entries audit builds hide.
            mDatabind.functionLayout.getChildAt(3).visibility = View.GONE
            mDatabind.functionLayout.getChildAt(4).visibility = View.GONE
        }

        mDatabind.necessaryPermissionLayout.setOnClickListener {
            ActivityUtils.startActivity(PermissionSettingActivity::class.java)
        }

        mDatabind.logoutTextView.setOnClickListener {
            SDDialogUtil.showMessageDialog(
                this,
                "温馨提示",
                "确定要退出登录吗？",
                "确定",
                {
                    mViewModel.logout()
                },
                "取消"
            )
        }

        // First render uses whatever UserInfoManager already holds, before any fetch result
        // arrives.
        updateUserView()
    }

    override fun onResume() {
        super.onResume()

        // Finishes a trial claim that was started while logged out, once the user comes back from
        // login logged in.
        if (isReceiveExperience && UserInfoManager.isLogin()) {
            ExperienceUtil.receive()
        }

        // Recomputed on each resume because permissions can change while the user is away; the
        // banner shows only while some permission is still not opened.
        mDatabind.necessaryPermissionLayout.isVisible = !PermissionStateUtils.isAllOpened()
    }

    @Subscribe
    fun onLocationPermissionOpen(event: LocationPermissionOpenEvent) {
        // Refreshes runtime location when a LocationPermissionOpenEvent arrives.
        LocationUtil.updateRuntimeLocation(true)
    }

    private fun updateUserView() {
        mDatabind.titleLayout.functionTextView.apply {
            // The title-bar button doubles as the trial entry. It is shown with trial styling only
            // while canExperience() holds and is hidden otherwise. Each redraw replaces the click
            // listener.
            if (ExperienceUtil.canExperience()) {
                isVisible = true
                text = "体验会员"

                setOnClickListener {
                    if (UserInfoManager.isLogin()) {
                        // A logged-in user receives the trial unless this phone already claimed
                        // it; in that case a notice is shown instead.
                        if (ExperienceUtil.isReceive()) {
                            "本手机已经领取过体验会员".showInfo()
                        } else {
                            ExperienceUtil.receive()
                        }
                    } else {
                        // 切换到登录页面
                        isReceiveExperience = true
                        LogoutEvent().postEvent()
                    }
                }

                setPadding(SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f), 0)
                setBackgroundResource(R.drawable.bg_r30_white)
            } else {
                isVisible = false
            }
        }

        // When userInfo is null, the avatar, name and ID views keep their earlier content; they
        // are rewritten only when a user object exists, whether logged in or not.
        UserInfoManager.userInfo?.apply {
            mDatabind.avatarImageView.display(this.avatar)
            if (UserInfoManager.isLogin()) {
                mDatabind.phoneTextView.isVisible = true
                mDatabind.phoneTextView.text = nickname
                // Logged in shows the nickname on the upper line and "ID:" plus the id in 12sp
                // text; logged out hides the upper line and shows a 14sp login prompt.
                mDatabind.vipTextView.text = "ID:${id}"
                mDatabind.vipTextView.setTextSize(12f)
            } else {
                mDatabind.phoneTextView.isVisible = false
                mDatabind.phoneTextView.text = "未登录"
                mDatabind.vipTextView.text = "点击登录/注册"
                mDatabind.vipTextView.setTextSize(14f)
            }
        }
        mDatabind.titleLayout.titleTextView.text = "我的"

        /**
         * 存在会员类型：月度、季度、年度、永久
         */
        mDatabind.vipBgLayout.isVisible = ConfigUtil.isOpenPay()
        // Each of the five roles maps to its own card background. The when has no else, so a new
        // VipRole value needs a branch here before it will compile.
        mDatabind.vipBgLayout.setBackgroundResource(
            when (UserInfoManager.getVipRole()) {
                VipRole.月度会员 -> R.mipmap.bg_user_vip_month
                VipRole.季度会员 -> R.mipmap.bg_user_vip_quarter
                VipRole.年度会员 -> R.mipmap.bg_user_vip_year
                VipRole.永久会员 -> R.mipmap.bg_user_vip
                VipRole.非会员 -> R.mipmap.bg_user_vip_none
            }
        )

        // Non-members get the "open" icon, and permanent members get resource 0, which clears the
        // image. Monthly, quarterly and yearly members get the "continue" icon.
        mDatabind.openTextView.setImageResource(
            when (UserInfoManager.getVipRole()) {
                VipRole.非会员 -> R.mipmap.icon_user_vip_open
                VipRole.永久会员 -> 0
                else -> R.mipmap.icon_user_vip_continue
            }
        )

        // The logout button is shown only while the user is logged in.
        mDatabind.logoutTextView.isVisible = UserInfoManager.isLogin()
    }

    override fun onClick(v: View?) {
        // Views that are not TextViews are ignored, and a label that matches no branch does
        // nothing.
        if (v !is TextView) return

        when (v.text.toString()) {
            "好友轨迹" -> {
                // checkFriend reports through a callback whether the user has any friend: if so,
                // the track screen opens; if not, the add-friend screen opens.
                FriendUtil.checkFriend { hasFriend ->
                    if (hasFriend) {
                        FriendTrackActivity.openActivity()
                    } else {
                        AddFriendActivity.openActivity()
                    }
                }
            }
            "设置" -> {
                ActivityUtils.startActivity(SettingActivity::class.java)
            }

            "联系客服" -> {
                // Same login detour as tapping the header, which also clears any pending trial
                // claim.
                if (UserInfoManager.isNotLogin()) {
                    isReceiveExperience = false
                    LogoutEvent().postEvent()
                    return
                }

                /**
                 * 先尝试进入MQ客服，失败则打开企业微信客服
                 */
                showLoading()
                // Loading stays up until MQ reports back; on a false result, the app falls back to
                // WeChat Work customer service with the configured URL.
                ServiceUtil.enter2MQ(this) {
                    dismissLoading()
                    if (!it) {
                        WechatUtil.openService(
                            this,
                            "YOUR_WECOM_CORP_ID",
                            ConfigUtil.getCustomServiceUrl()
                        )
                    }
                }
            }
            "分享好友" -> {
                WechatShareUtil.shareHtml(
                    ConfigUtil.getNormalDownloadTitle(),
                    ConfigUtil.getNormalDownloadDesc().format(UserInfoManager.userInfo?.nickname ?: "我"),
                    ConfigUtil.getNormalDownloadUrl(),
                )
            }
            "权限设置" -> {
                ActivityUtils.startActivity(PermissionSettingActivity::class.java)
            }
            "关于我们" -> {
                ActivityUtils.startActivity(AboutUsActivity::class.java)
            }
            "账号安全" -> {
                if (UserInfoManager.isNotLogin()) {
                    isReceiveExperience = false
                    LogoutEvent().postEvent()
                    return
                }
                ActivityUtils.startActivity(AccountSecureActivity::class.java)
            }
            "历史定位记录" -> {
                ActivityUtils.startActivity(SmsLocationActivity::class.java)
            }
        }
    }

    @Subscribe
    fun onUserRefresh(event: UserInfoRefreshEvent) {
        // needRefresh makes the view model fetch, and the result redraws through the
        // userInfoResult observer; otherwise the screen redraws from the cached UserInfoManager
        // data.
        if (event.needRefresh) {
            mViewModel.getUserInfo()
        } else {
            updateUserView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from EventBus so events stop reaching this destroyed activity.
        unregisterEvent()
    }

}
