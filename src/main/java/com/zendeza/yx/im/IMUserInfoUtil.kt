/*
 * Wraps the NIM user and subscription services. subscribeFriends attaches a listener that caches
 * each account's status as one of three string constants. getUserOnlineState reads that cache and
 * answers ONLINE for accounts with no entry. unSubscribeFriend drops the entry once the server
 * confirms. getUserInfo and updateSelfBaseInfo pass straight through to the user service.
 */
package com.zendeza.yx.im

import com.blankj.utilcode.util.LogUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.subscription.V2NIMSubscribeListener
import com.netease.nimlib.sdk.v2.subscription.V2NIMSubscriptionService
import com.netease.nimlib.sdk.v2.subscription.option.V2NIMSubscribeUserStatusOption
import com.netease.nimlib.sdk.v2.subscription.option.V2NIMUnsubscribeUserStatusOption
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.netease.nimlib.sdk.v2.user.V2NIMUserService
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams

object IMUserInfoUtil {
    const val OFFLINE = "Offline"
    const val ONLINE = "Online"
    const val PUSH_ONLINE = "PushOnline"
    /**
     * The key is the account id and the value is a status string. Only the listener writes
     * entries, and only a successful unsubscribe removes them.
     */
    private val stateCacheMap = mutableMapOf<String, String>()
    // One listener for every subscribe call; it writes each status into the map.
    private val listener = V2NIMSubscribeListener {
        it.forEach { status ->
            val accid = status.accountId
            // Code 1 maps to Online, 2 to Offline and 3 to PushOnline. Any other code is cached as
            // Offline.
            when (status.statusType) {
                LOGIN -> stateCacheMap[accid] = ONLINE
                LOGOUT -> stateCacheMap[accid] = OFFLINE
                BROKEN -> stateCacheMap[accid] = PUSH_ONLINE
                else -> stateCacheMap[accid] = OFFLINE
            }
        }
    }

    fun subscribeFriends(userList: List<String>) {
        val subscriptionService = NIMClient.getService(V2NIMSubscriptionService::class.java)
        subscriptionService.addSubscribeListener(listener)
        // The success and failure callbacks are empty, so the caller never learns whether the
        // subscription succeeded.
        subscriptionService.subscribeUserStatus(
            V2NIMSubscribeUserStatusOption(userList, 60L, true), {}, {})
    }

    fun unSubscribeFriend(userId: String) {
        val unsubscribe = V2NIMUnsubscribeUserStatusOption(listOf(userId))
        NIMClient.getService(V2NIMSubscriptionService::class.java).unsubscribeUserStatus(unsubscribe, {
            // The entry is removed only on success. If the call fails, the last cached status
            // stays.
            stateCacheMap.remove(userId)
        }, {})
    }

    fun getUserInfo(userId: String, onResult: (user: V2NIMUser) -> Unit) {
        NIMClient.getService(V2NIMUserService::class.java).getUserList(listOf(userId), {
            // On an empty result or a failure (only its code is logged) onResult is never called.
            it.firstOrNull()?.let(onResult)
        }, {
            LogUtils.e("getUserInfo error code: ${it.code}")
        })
    }

    fun updateSelfBaseInfo(userName: String, avatar: String) {
        // Both name and avatar are set on every call.
        val params =
            V2NIMUserUpdateParams.V2NIMUserUpdateParamsBuilder.builder().withAvatar(avatar)
                .withName(userName).build()
        NIMClient.getService(V2NIMUserService::class.java).updateSelfUserProfile(params, {

        }, {

        })
    }

    fun getUserOnlineState(userId: String, onResult: (state: String?) -> Unit) {
        if (stateCacheMap.containsKey(userId)) {
            // Here the invoke call is synchronous. An account whose last event was code 2 yields
            // "Offline", and an account that never had an event yields "Online".
            onResult.invoke(stateCacheMap[userId].toString())
        } else {
            onResult.invoke(ONLINE)
        }
    }

    /**
     * These are compared against statusType in the listener above.
     */
    private const val LOGIN = 1
    private const val LOGOUT = 2
    private const val BROKEN = 3
}
