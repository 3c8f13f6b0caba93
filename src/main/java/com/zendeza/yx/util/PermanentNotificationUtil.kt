/*
 * Builds the app's notifications through the utilcode NotificationUtils helpers. Each method
 * configures a NotificationCompat.Builder in a Consumer callback: the title and text, an ongoing,
 * silent, local-only, max-priority style, and a tap action that opens WelcomeActivity.
 * getNotification returns a Notification on the default channel without posting it, while
 * showMessageNotification posts one under a caller-chosen id.
 */
package com.zendeza.yx.util

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent

import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.Utils.Consumer
import com.zendeza.yx.R
import com.zendeza.yx.start.WelcomeActivity

/**
 * 常驻通知
 */
object PermanentNotificationUtil {

    /**
     * Returns the built Notification for the caller to post or attach, with the app name as its
     * title and a fixed request not to close it.
     */
    fun getNotification():  Notification{
       return  NotificationUtils.getNotification(NotificationUtils.ChannelConfig.DEFAULT_CHANNEL_CONFIG, Consumer { builder: NotificationCompat.Builder ->
           val intent = Intent(Utils.getApp(), WelcomeActivity::class.java)
           // The launcher category and FLAG_ACTIVITY_NEW_TASK are needed because the activity is
           // started from the application context rather than from an activity.
           intent.addCategory(Intent.CATEGORY_LAUNCHER)
           intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
           // Request code 0 and FLAG_IMMUTABLE; FLAG_IMMUTABLE also meets the rule on newer
           // Android versions that every PendingIntent states its mutability.
           val pendingIntent =
               PendingIntent.getActivity(Utils.getApp(), 0, intent, PendingIntent.FLAG_IMMUTABLE)
           builder.setContentTitle(AppUtils.getAppName())
               .setContentText("为保证数据能够正常收集，请勿关闭")
               .setAutoCancel(false)
               .setOngoing(true)
               .setLocalOnly(true)
               .setSilent(true)
               .setSmallIcon(R.mipmap.ic_app_launcher_round)
               .setContentIntent(
                   pendingIntent
               )
               .setPriority(NotificationCompat.PRIORITY_MAX)
               .build().flags = Notification.FLAG_ONGOING_EVENT
       })
   }
    /**
     * 展示消息通知
     */
    fun showMessageNotification(msgId: Int, title:String, content:String) {
        // msgId is the notification id: posting again with the same id replaces the shown
        // notification instead of adding a second one.
        NotificationUtils.notify(
            msgId,
            Consumer { builder: NotificationCompat.Builder ->
                val intent = Intent(Utils.getApp(), WelcomeActivity::class.java)
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Both methods use request code 0 with an identical intent, so they resolve to the
                // same PendingIntent.
                val pendingIntent =
                    PendingIntent.getActivity(
                        Utils.getApp(),
                        0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                // Setting ongoing with auto-cancel off means the user cannot swipe the
                // notification away or dismiss it by tapping it.
                builder.setContentTitle(title)
                    .setContentText(content)
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .setLocalOnly(true)
                    .setSilent(true)
                    .setSmallIcon(R.mipmap.ic_app_launcher_round)
                    .setContentIntent(
                        pendingIntent
                    )
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .build().flags = Notification.FLAG_ONGOING_EVENT
            }
        )
    }
}
