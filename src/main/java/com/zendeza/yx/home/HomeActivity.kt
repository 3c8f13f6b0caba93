/*
 * Runs the main screen with two tabs, home and weather, each backed by a fragment in
 * content_layout. Both fragments are added once and hidden, and showFragments then shows one of
 * them. The tab bar is a CommonNavigator with no ViewPager, so each tab tap drives both the
 * fragment shown and the navigator's selected state by hand. Emergency info that arrives with the
 * launch intent or a new intent is forwarded to HelpFromFriendActivity.
 */
package com.zendeza.yx.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.sd.lib.base.BaseActivity
import com.sd.lib.base.getFragment
import com.zendeza.yx.R
import com.zendeza.yx.databinding.ActivityHomeBinding
import com.zendeza.yx.entity.MGFriendEmergencyEntity
import com.zendeza.yx.friend.HelpFromFriendActivity
import com.zendeza.yx.util.LocationUtil
import com.zendeza.yx.weather.HFWeatherFragment2

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class HomeActivity : BaseActivity<BaseViewModel, ActivityHomeBinding>() {
    // Fragment列表
    private val fragmentList: MutableList<Fragment> = ArrayList<Fragment>()
    private var currentItem = 0
    /**
     * Titles and icons are indexed by the same position as fragmentList. Inside each icon pair,
     * index 0 is the normal icon and index 1 is the selected icon. getCount returns
     * fragmentList.size, so both lists need at least that many entries.
     */
    private val tabList = listOf("首页", "天气")
    private val tabResList = listOf(
        intArrayOf(R.mipmap.icon_home_normal, R.mipmap.icon_home_selected),
        intArrayOf(R.mipmap.icon_home_weather_normal, R.mipmap.icon_home_weather_selected)
    )

    override fun onBeforeInit() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColorInt(Color.parseColor("#FAFAFA"))
            .keyboardEnable(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Fragments must be set up first, because the tab count and showFragments both read
        // fragmentList.
        initFragment()
        initTab()
        showFragments(0)
        checkEmergency(intent)
    }

    /**
     * 如果有紧急求助通知，跳转到紧急求助页面
     */
    private fun checkEmergency(intent: Intent) {
        (intent.getParcelableExtra<Parcelable>("emergencyInfo") as? MGFriendEmergencyEntity)?.let {
            // Only an MGFriendEmergencyEntity under "emergencyInfo" opens the help screen; a
            // missing extra or one of another type is ignored. The check runs both at startup and
            // in onNewIntent, so a running activity that receives a new intent also reacts.
            HelpFromFriendActivity.openActivity(it)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkEmergency(intent)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // LocationUtil.agreePrivacy is called before the base class restores the saved state.
        LocationUtil.agreePrivacy()
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * 初始化Fragment
     */
    private fun initFragment() {
        // addFragments skips any fragment that is already added, so a fragment already held by the
        // manager is not added a second time.
        fragmentList.clear()
        fragmentList.add(supportFragmentManager.getFragment(HomeFragment::class.java))
        fragmentList.add(supportFragmentManager.getFragment(HFWeatherFragment2::class.java))
        addFragments()
    }

    /**
     * 初始化Tab
     */
    private fun initTab() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode shares the bar's width equally between the tabs.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)

                val customLayout = LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, commonPagerTitleView, false)
                val imageView = customLayout.findViewById<ImageView>(R.id.title_img)
                val textView = customLayout.findViewById<TextView>(R.id.title_text)
                textView.text = tabList[index]
                // Each tab starts with its normal icon; the listener below swaps in the selected
                // icon.
                imageView.setImageResource(tabResList[index][0])
                commonPagerTitleView.setContentView(customLayout)

                commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        imageView.setImageResource(tabResList[index][1])
                        textView.isSelected = true
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        imageView.setImageResource(tabResList[index][0])
                        textView.isSelected = false
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                })
                commonPagerTitleView.setOnClickListener {
                    showFragments(index)
                    // With no ViewPager, selection is updated by hand. For example, tapping tab 1
                    // calls showFragments(1), then onDeselected(0, 2), then onPageSelected(1).
                    for (i in fragmentList.indices) {
                        if (index == i) {
                            commonNavigator.onPageSelected(index)
                        } else {
                            commonNavigator.onDeselected(i, fragmentList.size)
                        }
                    }
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No indicator is drawn under the tabs; the selected state shows only through the
                // icon and the text.
                return null
            }
        }
        mDatabind.homeTab.setNavigator(commonNavigator)
    }

    /**
     * 添加Fragment列表到FragmentManager
     */
    private fun addFragments() {
        for (fragment in fragmentList) {
            if (!fragment.isAdded) {
                // Each fragment is tagged with its class name and added hidden, so nothing is
                // visible until showFragments runs.
                supportFragmentManager.beginTransaction().add(
                    R.id.content_layout, fragment, fragment.javaClass.name
                ).hide(fragment).commit()
            }
        }
    }

    /**
     * 显示Fragment
     */
    private fun showFragments(index: Int) {
        currentItem = index
        for (i in fragmentList.indices) {
            // Each fragment gets its own transaction, and the commits are applied in order. For
            // index 1, fragment 0 is hidden and then fragment 1 is shown.
            val transaction = supportFragmentManager.beginTransaction()
            val fragment = fragmentList[i]
            if (i == index) {
                transaction.show(fragment)
            } else {
                transaction.hide(fragment)
            }
            transaction.commit()
        }
    }
}
