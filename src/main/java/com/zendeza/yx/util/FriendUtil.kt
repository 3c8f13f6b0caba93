/*
 * Fetches the friend list off the main thread and reports on the main thread whether at least one
 * friend exists.
 */
package com.zendeza.yx.util

import com.zendeza.yx.net.AppNetworkApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FriendUtil {
    //关注逻辑
    fun checkFriend(hasFriend: (Boolean) -> Unit) {
        // An exception thrown by the request, such as a network error, is caught here and reported
        // as false, so a failed request still gets an answer.
        CoroutineScope(CoroutineExceptionHandler { _, _ ->
            hasFriend.invoke(false)
        }).launch(Dispatchers.Main) {
            val response = withContext(Dispatchers.IO) {
                AppNetworkApi.service.getFriendList()
            }
            if (response.isSucces()) {
                if ((response.data?.size ?: 0) > 0) {
                    hasFriend.invoke(true)
                } else {
                    hasFriend.invoke(false)
                }
            } else {
                hasFriend.invoke(false)
            }
        }
    }

    //紧急逻辑
    fun checkEmergency(){

    }

}
