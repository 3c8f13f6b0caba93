/*
 * Tests HomeActivity's two tabs and how it handles an emergency extra. Before each test, setUp
 * signs in and calls HomeViewModel.isFirstOpenApp. The tab test finds both fragments by their
 * class-name tags and checks which one is hidden. It compares each tab's icon by the resource id
 * that Robolectric records for its drawable. The second test puts an MGFriendEmergencyEntity into
 * the launch intent and checks that it is passed on to HelpFromFriendActivity.
 */
package com.zendeza.yx.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import backend.BackendServer
import com.sd.lib.idleUntil
import com.zendeza.yx.R
import com.zendeza.yx.entity.MGFriendEmergencyEntity
import com.zendeza.yx.friend.HelpFromFriendActivity
import com.zendeza.yx.signIn
import com.zendeza.yx.weather.HFWeatherFragment2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Before
    fun setUp() {
        // The shared BackendServer is reached before signIn sends any request.
        BackendServer.shared()
        signIn()
        HomeViewModel.isFirstOpenApp()
    }

    /**
     * createdFromResId is the resource the tab image was loaded from, so icons compare as R.mipmap
     * ids.
     */
    private fun icon(tab: View) = shadowOf(tab.findViewById<ImageView>(R.id.title_img).drawable).createdFromResId

    @Test
    fun theTabsSwitchTheFragmentsAndTheirIcons() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        val home = fragments.findFragmentByTag(HomeFragment::class.java.name)!!
        val weather = fragments.findFragmentByTag(HFWeatherFragment2::class.java.name)!!
        // The navigator's first child holds one view per tab, in order: home, then weather.
        val tabs = ((activity.mDatabind.homeTab.navigator as CommonNavigator).getChildAt(0) as ViewGroup).children.toList()
        // At start the home fragment is shown and the weather fragment is hidden.
        assertEquals(listOf(false, true), listOf(home.isHidden, weather.isHidden))
        assertEquals(listOf(R.mipmap.icon_home_selected, R.mipmap.icon_home_weather_normal), tabs.map(::icon))

        tabs[1].performClick()
        // Each switch is awaited before the hidden states and icons are checked.
        idleUntil { weather.isVisible }
        assertEquals(listOf(true, false), listOf(home.isHidden, weather.isHidden))
        assertEquals(listOf(R.mipmap.icon_home_normal, R.mipmap.icon_home_weather_selected), tabs.map(::icon))

        tabs[0].performClick()
        idleUntil { home.isVisible }
        assertEquals(listOf(R.mipmap.icon_home_selected, R.mipmap.icon_home_weather_normal), tabs.map(::icon))
    }

    @Test
    fun anEmergencyExtraOpensTheIncomingSosScreen() {
        val sos = MGFriendEmergencyEntity(10001, "小红", "", "13800000000", 1)
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("emergencyInfo", sos)
        // Building the activity through setup is enough, because the SOS screen is started during
        // launch.
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup()

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(HelpFromFriendActivity::class.java.name, next.component?.className)
        // The forwarded extra must equal the entity that was sent.
        assertEquals(sos, next.getParcelableExtra<MGFriendEmergencyEntity>("emergencyInfo"))
    }
}
