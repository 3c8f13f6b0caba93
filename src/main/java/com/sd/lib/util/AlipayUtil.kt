/*
 * Runs an Alipay payment in a background coroutine and posts the outcome as an AlipayResultEvent
 * on the default EventBus, so callers listen for the event instead of a return value.
 */
package com.sd.lib.util

import android.app.Activity
import android.util.Log
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.sd.lib.entity.AliPlayResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

object AlipayUtil {
    fun pay(activity: Activity, body: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val map = withContext(Dispatchers.Default) {
                PayTask(activity).payV2(body, true)
            }
            Log.e("zz", GsonUtils.toJson(map))

            var orderNo: String? = null
            map["result"]?.apply {
                if (isNotEmpty()) {
                    try {
                        val result = GsonUtils.fromJson(this, AliPlayResult::class.java)
                        orderNo = result.alipay_trade_app_pay_response?.out_trade_no
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Success needs resultStatus "9000" and an out_trade_no; an absent, empty or
            // unparsable result leaves orderNo null, so the event reports failure.
            val success = map["resultStatus"] == "9000" && !orderNo.isNullOrEmpty()
            EventBus.getDefault().post(AlipayResultEvent(success))
        }
    }
}
