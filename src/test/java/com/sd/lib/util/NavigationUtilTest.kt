/*
 * Opens NavigationUtil's navigation dialog for a fixed place and checks which map apps it lists
 * and which intent a picked row starts. showList opens the dialog, idles the main looper and
 * returns the dialog's RecyclerView. Rows come only from packages installed on the shadow package
 * manager. With none installed, the list is empty and nothing starts.
 */
package com.sd.lib.util

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sd.lib.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NavigationUtilTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun showList(address: String = "天安门"): RecyclerView {
        NavigationUtil.showNavigationDialog(activity, address, "39.908", "116.397")
        shadowOf(getMainLooper()).idle()
        return ShadowDialog.getLatestDialog().findViewById(R.id.list_recyclerView)
    }

    @Test
    fun pickedMapAppGetsARouteToTheAddress() {
        // Installing the package makes its app the first row of the list.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.autonavi.minimap"
            applicationInfo = ApplicationInfo().apply { packageName = "com.autonavi.minimap" }
        })
        val row = showList().getChildAt(0) as android.view.ViewGroup
        assertEquals("高德地图", (row.getChildAt(0) as TextView).text.toString())

        row.performClick()
        // The row click targets that package with a URI in its scheme, carrying the address as
        // dname and the latitude as dlat.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.autonavi.minimap", intent.`package`)
        assertEquals("androidamap", intent.data!!.scheme)
        assertEquals("天安门", intent.data!!.getQueryParameter("dname"))
        assertEquals("39.908", intent.data!!.getQueryParameter("dlat"))

        // An address containing & and # comes back whole from getQueryParameter, so it does not
        // split the query.
        showList("东门&西门 #2").getChildAt(0).performClick()
        val named = shadowOf(activity).nextStartedActivity.data!!
        assertEquals("东门&西门 #2", named.getQueryParameter("dname"))
        assertEquals("0", named.getQueryParameter("dev"))
    }

    @Test
    fun withoutMapAppsNothingOpens() {
        assertEquals(0, showList().adapter!!.itemCount)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
