/*
 * Holds callbacks for one message send. Only onSuccess must be implemented, and the other two do
 * nothing by default.
 */
package com.zendeza.yx.im

import com.netease.nimlib.sdk.v2.message.V2NIMMessage

interface OnMessageSendListener {
    fun onProgress(progress: Int) {}
    fun onSuccess(message: V2NIMMessage)
    fun onError(code: Int, message: String) {}
}
