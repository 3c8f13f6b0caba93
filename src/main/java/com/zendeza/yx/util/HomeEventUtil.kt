/*
 * Announces a home event. It always posts an in-app event. When no activity is on top or the app
 * is in the background, it also shows a notification that reopens the app through its launch
 * screen.
 */
package com.zendeza.yx.util

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.Utils
import com.sd.lib.R
import com.sd.lib.util.postEvent
import com.zendeza.yx.entity.MGHomeEventEntity
import com.zendeza.yx.start.WelcomeActivity

object HomeEventUtil {
    fun showEventInfo(info: String, extra: String, apply: Boolean = false) {
        postEvent(MGHomeEventEntity(info, apply))
        if (ActivityUtils.getTopActivity() == null || !AppUtils.isAppForeground()) {
            // The current time truncated to Int serves as the notification id, so separate calls
            // normally add separate notifications rather than replacing one another.
            NotificationUtils.notify(
                System.currentTimeMillis().toInt(),
                NotificationUtils.ChannelConfig.DEFAULT_CHANNEL_CONFIG
            ) { builder ->
                val intent = Intent(Utils.getApp(), WelcomeActivity::class.java)
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val pendingActivity = PendingIntent.getActivity(
                    Utils.getApp(), 0, intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                builder.setContentTitle(AppUtils.getAppName())
                // The text joins info and extra with no separator, so "Alarm" and " at home" give
                // "Alarm at home".
                builder.setContentText(info + extra)
                // Because the notification is ongoing and not auto-cancelled, it stays in the
                // shade after being tapped.
                builder.setAutoCancel(false)
                builder.setSmallIcon(R.mipmap.icon_app_notification)
                builder.setContentIntent(pendingActivity)
                builder.setPriority(NotificationCompat.PRIORITY_MAX)
                builder.setOngoing(true)
            }
        }
    }

}
