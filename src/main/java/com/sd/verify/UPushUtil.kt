/*
 * Sets up Umeng push: init registers with PushAgent, and on success uploads the device token to
 * the server and registers one vendor push channel. Vendor checks run in a fixed order (Xiaomi,
 * Huawei, OPPO, vivo, Honor), and both registerDevicePush and getPlatform use it, so a device
 * matching several checks takes the first. Xiaomi registration happens only through
 * delayReportMPush. The remaining methods resend the token, report app start, or read and set the
 * agent's notificationOnForeground flag.
 */
package com.sd.verify

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.heytap.msp.push.HeytapPushManager
import com.hihonor.push.sdk.HonorPushClient
import com.sd.lib.net.NetworkApi
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushMessageHandler
import com.umeng.message.api.UPushRegisterCallback
import com.vivo.push.PushClient
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.android.agoo.honor.HonorRegister
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

object UPushUtil {

    private const val XIAOMI_ID = ""
    private const val XIAOMI_KEY = ""
    private const val OPPO_KEY = "YOUR_OPPO_APP_KEY"
    private const val OPPO_SECRET = "YOUR_OPPO_APP_SECRET"

    /**
     * 友盟推送初始化
     */
    fun init(context: Context, messageHandler: UPushMessageHandler) {
        val uPushAgent = PushAgent.getInstance(context)

        // The token upload and the vendor registration run only in onSuccess, so a failed register
        // leaves both undone and only logs the error.
        uPushAgent.register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                LogUtils.e("deviceToken: $deviceToken")
                report2Service(deviceToken)
                registerDevicePush(context)
            }

            override fun onFailure(errCode: String?, errDesc: String?) {
                LogUtils.e("push onFailure: errCode: $errCode errDesc: $errDesc")
            }
        })

        uPushAgent.messageHandler = messageHandler
    }


    /**
     * 小米设备延迟注册
     */
    fun delayReportMPush(context: Context, id: String?, key: String?) {
        // If either the id or the key is null or empty, this does nothing.
        if (id.isNullOrEmpty()) return
        if (key.isNullOrEmpty()) return

        if (MiPushRegistar.checkDevice()) {
            MiPushRegistar.register(context, id, key, false)
        }
    }

    fun reportToken(context: Context) {
        // Resends the token PushAgent already holds instead of waiting for a new register
        // callback.
        val deviceToken = PushAgent.getInstance(context).registrationId
        report2Service(deviceToken)
    }

    /**
     * 将设备Token上报给服务器
     */
    private fun report2Service(deviceToken: String) {
        // Each call makes a new scope with an empty exception handler, so a failed userEdit
        // request is dropped without logging or retry.
        CoroutineScope(CoroutineExceptionHandler { _, _ ->
        }).launch {
            withContext(Dispatchers.IO) {
                // Only the uDeviceTokens field is sent.
                NetworkApi.service.userEdit(mapOf("uDeviceTokens" to deviceToken))
            }
        }
    }

    fun onStart(context: Context) {
        val pushAgent = PushAgent.getInstance(context)
        pushAgent.onAppStart()
    }

    /**
     * 根据当前设备注册厂商推送
     */
    private fun registerDevicePush(context: Context) {
        // Xiaomi returns before any other check, so its channel comes only from delayReportMPush.
        if (MiPushRegistar.checkDevice()) {
            return
        }

        if (HuaWeiRegister.checkDevice(context)) {
            HuaWeiRegister.register(context)
            return
        }

        if (HeytapPushManager.isSupportPush(context)) {
            OppoRegister.register(context, OPPO_KEY, OPPO_SECRET)
            return
        }

        if (PushClient.getInstance(context).isSupport()) {
            VivoRegister.register(context)
            return
        }

        if (HonorPushClient.getInstance().checkSupportHonorPush(context)) {
            HonorRegister.register(context)
            return
        }
    }

    /**
     * A device that matches none of the checks still yields "xiaomi".
     */
    fun getPlatform(context: Context): String {
        return when {
            isXiaoMi() -> "xiaomi"
            isHuawei(context) -> "huawei"
            isOppo(context) -> "oppo"
            isViVo(context) -> "vivo"
            isHonor(context) -> "honor"
            else -> "xiaomi"
        }
    }

    /**
     * 判断当前设备是不是 【华为】
     */
    fun isHuawei(context: Context): Boolean {
        return HuaWeiRegister.checkDevice(context)
    }

    /**
     * 判断当前设备是不是 【小米】
     */
    fun isXiaoMi(): Boolean {
        return MiPushRegistar.checkDevice()
    }

    /**
     * 判断当前设备是不是 【OPPO】
     */
    fun isOppo(context: Context): Boolean {
        return HeytapPushManager.isSupportPush(context)
    }

    /**
     * 判断当前设备是不是 【VIVO】
     */
    fun isViVo(context: Context): Boolean {
        return PushClient.getInstance(context).isSupport()
    }

    /**
     * 判断当前设备是不是 【HONOR】
     */
    fun isHonor(context: Context): Boolean {
        return HonorPushClient.getInstance().checkSupportHonorPush(context)
    }

    @JvmStatic
    fun isPushOpen(context: Context): Boolean {
        return PushAgent.getInstance(context).notificationOnForeground
    }

    @JvmStatic
    fun openPush(context: Context) {
        PushAgent.getInstance(context).setNotificationOnForeground(true)
    }

    @JvmStatic
    fun closePush(context: Context) {
        PushAgent.getInstance(context).setNotificationOnForeground(false)
    }

}
