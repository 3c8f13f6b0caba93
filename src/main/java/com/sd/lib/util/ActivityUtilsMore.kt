/*
 * Finishes activities selectively, or reports whether a given screen is in the stack, by scanning
 * ActivityUtils' current activity list. Each method takes a fresh list and walks it once; the
 * checks return at the first match, while the finishing methods call finish() on every match.
 */
package com.sd.lib.util

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.sd.lib.ui.CommonRechargeActivity

object ActivityUtilsMore {

    fun finishOtherExcept(excepts: List<Class<out Activity>>) {
        val activityList = ActivityUtils.getActivityList()!!
        activityList.forEach {
            // Matching uses the exact runtime class, so a subclass of an excepted activity is
            // still finished.
            if (!excepts.contains(it.javaClass)) {
                it.finish()
            }
        }
    }

    fun isHomeExistsInStack(): Boolean {
        val activityList = ActivityUtils.getActivityList()!!
        activityList.forEach {
            // The name is built from the app package, e.g. package com.a gives
            // com.a.home.HomeActivity.
            if (it.javaClass.name == AppUtils.getAppPackageName() + ".home.HomeActivity" ) {
                return true
            }
        }
        return false
    }

    fun isRechargeExistsInStack(): Boolean {
        val activityList = ActivityUtils.getActivityList()!!
        activityList.forEach {
            if (it is CommonRechargeActivity<*, *>) {
                return true
            }
        }
        return false
    }

    fun isFromSearch(): Boolean{
        val activityList = ActivityUtils.getActivityList()!!
        for (activity in activityList) {
            if (activity.javaClass.name == "com.yic8.bidding.search.SearchResultActivity" ) {
                return true
            }
        }
        return false
    }

    /**
     * 移除掉指定界面
     */
    fun finishActivity(className:String){
        val activityList = ActivityUtils.getActivityList()!!
        activityList.forEach {
            if (it.javaClass.name == className) {
                it.finish()
            }
        }
    }


}
