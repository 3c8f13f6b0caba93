/*
 * Writes the event name and message to LogUtils at error level; nothing is sent over the network.
 */
package com.sd.lib.util

import com.blankj.utilcode.util.LogUtils

/** Records an event of the app's use, with its message, in the app's log. */
object UserBehaviorUtil {
    fun postToService(event: String, message: String?) {
        LogUtils.e(event, message)
    }
}
