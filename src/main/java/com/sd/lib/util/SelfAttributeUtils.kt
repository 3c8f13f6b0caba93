/*
 * Logs the activation event through UserBehaviorUtil with no message.
 */
package com.sd.lib.util

/** The app's own attribution: reports that a user reached the purchase page. */
object SelfAttributeUtils {
    fun onActivate() {
        UserBehaviorUtil.postToService("app.recharge.activate", null)
    }
}
