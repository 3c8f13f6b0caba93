/*
 * Listens for NIM notifications through one listener object, which register adds and unregister
 * removes. Because that object is the stored field, the two calls act on the same instance.
 * Broadcast notifications are ignored. Each custom notification is read as a JSON object with a
 * title and a content field. The content is logged, and a system notification is posted only while
 * the app is in the background and notifications are allowed.
 */
package com.zendeza.yx.im

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NotificationUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.notification.V2NIMBroadcastNotification
import com.netease.nimlib.sdk.v2.notification.V2NIMCustomNotification
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationService
import com.zendeza.yx.util.PermanentNotificationUtil
import org.json.JSONObject

object IMNotificationUtil {
    fun register() {
        NIMClient.getService(V2NIMNotificationService::class.java).addNotificationListener(notificationListener)
    }

    fun unregister() {
        NIMClient.getService(V2NIMNotificationService::class.java).removeNotificationListener(notificationListener)
    }

    val notificationListener = object : V2NIMNotificationListener {
        override fun onReceiveBroadcastNotifications(broadcastNotifications: MutableList<V2NIMBroadcastNotification?>?) {

        }

        override fun onReceiveCustomNotifications(
            customNotifications: MutableList<V2NIMCustomNotification>,
        ) {
            customNotifications.forEach {

                // A missing title or content key gives a default value instead of an error. The
                // whole content string, however, must parse as a JSON object.
                val json = JSONObject(it.content)
                val title = json.optString("title")
                val content = json.optString("content")
                LogUtils.e("notification content: $content")
                if (!AppUtils.isAppForeground() && NotificationUtils.areNotificationsEnabled()) {
                    // Converting to Int keeps only the low 32 bits of the millisecond clock, so
                    // the id can be negative.
                    val id = System.currentTimeMillis().toInt()
                    PermanentNotificationUtil.showMessageNotification(id, title, content)
                }
            }

        }
    }
}
