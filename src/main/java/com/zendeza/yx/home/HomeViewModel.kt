/*
 * Wraps the home screen's network calls. Each method starts a request through the library's
 * request helper and, on success, posts the result into one of the LiveData fields for the UI to
 * observe. The companion keeps two first-open flags in SharedPreferences that report true once and
 * then store false.
 */
package com.zendeza.yx.home

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.sd.lib.ui.model.UserViewModel
import com.zendeza.yx.entity.DetectionContactEntity
import com.zendeza.yx.entity.MGFriendEntity
import com.zendeza.yx.net.AppNetworkApi
import me.hgj.jetpackmvvm.ext.request

class HomeViewModel : UserViewModel() {
    companion object {
        private const val IS_OPEN_APP = "isFirstOpenApp"
        private const val IS_OPEN_FRIEND_LIST = "isFirstOpenFriendList"

        /**
         * Reads the flag with a default of true, then commits false at once (the third argument to
         * put), so this returns true only on the first call ever and false on every call after
         * that.
         */
        fun isFirstOpenApp(): Boolean {
            val spUtils = SPUtils.getInstance()
            val isFirst = spUtils.getBoolean(IS_OPEN_APP, true)
            spUtils.put(IS_OPEN_APP, false, true)
            return isFirst
        }

        /**
         * Works the same way as isFirstOpenApp but under its own key, so the two first-open flags
         * do not affect each other.
         */
        fun isFirstOpenFriendList(): Boolean {
            val spUtils = SPUtils.getInstance()
            val isFirst = spUtils.getBoolean(IS_OPEN_FRIEND_LIST, true)
            spUtils.put(IS_OPEN_FRIEND_LIST, false, true)
            return isFirst
        }
    }

    /**
     * These fields are set with postValue from the success callbacks, so they can be filled off
     * the main thread.
     */
    val friendListResult = MutableLiveData<List<MGFriendEntity>>()
    val helpResult = MutableLiveData<Boolean>()
    val notificationUnreadCountResult = MutableLiveData<Int>()
    val contactList = MutableLiveData<List<DetectionContactEntity>>()
    val selfInfoResult = MutableLiveData<MGFriendEntity>()

    //获取好友列表
    fun getFriendList() {
        request(
            {
                AppNetworkApi.service.getFriendList()
            },
            {
                friendListResult.postValue(it)
            }
        )
    }

    //申请救助
    fun emergency2Friends(open: Boolean) {
        request(
            {
                // Opening maps to state 1 and closing to state 2, so emergency2Friends(false)
                // sends {"state": 2}.
                val state = if (open) 1 else 2
                AppNetworkApi.service.emergency(mapOf("state" to state))
            },
            {
                // Posts true after either state succeeds, so observers learn that the call worked,
                // not which state was sent.
                helpResult.postValue(true)
            }
        )
    }

    //获取未读通知
    fun getUnreadNotificationCount() {
        request(
            {
                AppNetworkApi.service.getUnreadNotificationCount()
            },
            {
                notificationUnreadCountResult.postValue(it)
            }
        )
    }

    //获取紧急联系人
    fun getEmergencyContactList() {
        request({
            AppNetworkApi.service.getCheckinFriendList()
        }, {
            contactList.postValue(it)
        })
    }

    //删除紧急联系人
    fun deleteEmergencyContact(contactId: Long) {
        // A contact is removed by updating the friend with emergency set to false. The success
        // callback is empty, so contactList is not refreshed here.
        request({
            AppNetworkApi.service.updateFriend(
                mapOf(
                    "friendId" to contactId,
                    "emergency" to false
                )
            )
        }, {
        })
    }

    //获取个人信息
    fun getSelfInfo() {
        request({
            // Asks for friend detail with id 0 and publishes the result as the user's own info.
            AppNetworkApi.service.getFriendDetail(0)
        }, {
            selfInfoResult.postValue(it)
        })
    }
}
