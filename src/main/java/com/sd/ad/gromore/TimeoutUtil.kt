/*
 * Arms a one-shot timer as soon as the object is built. After timeoutMillis it logs and calls
 * onEnd on the main thread, unless close cancels it first. Calling close again does nothing more.
 */
package com.sd.ad.gromore

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class TimeoutUtil(
    timeoutMillis:Long = AD_TIME_OUT,
    private val onEnd:()->Unit
) {


    private var timeoutJob: Job? = null
    companion object{
        const val AD_TIME_OUT = 5000L
    }

    init {


        timeoutJob = CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                delay(timeoutMillis)
            }
            LogUtils.e("广告加载超时")
            // This line is reached only if close was not called during the delay, so onEnd fires
            // at most once per instance.
            onEnd()
        }
    }

    fun close() {
        LogUtils.e("已经关闭了")
        timeoutJob?.cancel()
        timeoutJob = null
    }
}
