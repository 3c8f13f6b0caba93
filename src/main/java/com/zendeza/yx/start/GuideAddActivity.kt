package com.zendeza.yx.start

import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.sd.lib.base.BaseActivity
import com.sd.lib.util.SDToast
import com.zendeza.yx.R
import com.zendeza.yx.databinding.ActivityGuideAddBinding
import com.zendeza.yx.friend.FriendViewModel
import com.zendeza.yx.home.HomeActivity
import com.zendeza.yx.util.ContactUtil

/**
 * The first-run "add someone you care about" page: a phone number typed or picked from contacts
 * is sent a friend request, then home opens. Next with no number goes home at once.
 */
class GuideAddActivity : BaseActivity<FriendViewModel, ActivityGuideAddBinding>() {
    private val banners = listOf(R.mipmap.icon_guide_add_banner_1, R.mipmap.icon_guide_add_banner_2, R.mipmap.icon_guide_add_banner_3)

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.addBanner.apply {
            setAdapter(StartBannerAdapter())
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    mDatabind.addIndicator.onPageScrolled(position % banners.size, positionOffset, positionOffsetPixels)
                }
            })
            create(banners)
        }
        mDatabind.addIndicator.setUp(banners.size)
        mDatabind.ivContact.setOnClickListener { ContactUtil.openContact(this) }
        mDatabind.tvNext.setOnClickListener {
            val phone = mDatabind.etPhone.text.toString()
            when {
                phone.isEmpty() -> toHome()
                RegexUtils.isMobileSimple(phone) -> mViewModel.addFriend(phone)
                else -> SDToast.showInfo("请输入正确的手机号")
            }
        }
    }

    override fun createObserver() {
        mViewModel.addFriendResult.observe(this) {
            if (it.isEmpty()) SDToast.showOk("好友申请已发送") else SDToast.showInfo(it)
            toHome()
        }
    }

    private fun toHome() {
        ActivityUtils.startActivity(HomeActivity::class.java)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ContactUtil.parseResultForPhone(data) { mDatabind.etPhone.setText(it) }
    }
}
