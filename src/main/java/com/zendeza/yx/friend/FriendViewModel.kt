package com.zendeza.yx.friend

import androidx.lifecycle.MutableLiveData
import com.sd.lib.base.BaseListViewModel
import com.sd.lib.util.UserInfoManager
import com.sd.lib.util.postEvent
import com.zendeza.yx.entity.LocationWebEntity
import com.zendeza.yx.entity.MGFriendEntity
import com.zendeza.yx.entity.MGTrackEntity
import com.zendeza.yx.event.FriendAddEvent
import com.zendeza.yx.net.AppNetworkApi
import com.zendeza.yx.util.DemonstrateUtil
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class FriendViewModel : BaseListViewModel<MGFriendEntity>() {
    /**
     * 添加好友结果
     */
    val addFriendResult = MutableLiveData<String>()

    /**
     * 获取好友详情结果
     */
    val friendDetailResult = MutableLiveData<MGFriendEntity>()

    /**
     * 更新好友信息结果
     */
    val updateResult = MutableLiveData<Boolean>()

    /**
     * 删除好友结果
     */
    val deleteFriendResult = MutableLiveData<Long>()

    /**
     * 获取roomId
     */
    val roomResult = MutableLiveData<ResultState<String>>()

    /**
     * 消息未读数
     */
    val notificationUnreadCountResult = MutableLiveData<Int>()

    /**
     * 获取定位的网页参数
     */
    val webLocationParamResult = MutableLiveData<LocationWebEntity>()

    /**
     * 获取轨迹的返回值
     */
    val trackListResult = MutableLiveData<List<MGTrackEntity>>()

    /**
     * The page number and params are ignored: the whole friend list is fetched in one request, and
     * a failure posts null.
     */
    override fun getDataList(page: Int, params: Map<String, Any>?, isShowLoading: Boolean) {
        request({ AppNetworkApi.service.getFriendList() },
            {
                postValue(it)
            },
            {
                postValue(null)
            }
        )
    }

    /**
     * 添加好友
     */
    fun addFriend(code: String) {
        val params = mapOf("phone" to code)
        request({ AppNetworkApi.service.applyFriend(params) },
            {
                // The event goes out before the result so other screens can refresh the friend
                // list.
                postEvent(FriendAddEvent())
                // Success posts an empty string and failure posts the error message, so observers
                // tell them apart by content.
                addFriendResult.postValue("")
            },
            {
                addFriendResult.postValue(it.errorMsg)
            }
        )
    }

    /**
     * 获取好友详情
     */
    fun getFriendDetail(friendId: Long) {
        // Demo ids are checked before the id 0 self case, so they never reach the server.
        if (DemonstrateUtil.isDemonstrateAccount(friendId)) {
            friendDetailResult.postValue(MGFriendEntity.getExperienceFriend())
            return
        }
        // id为0则获得自己的信息
        if (friendId == 0L) {
            friendDetailResult.postValue(MGFriendEntity.getSelf())
            return
        }

        // There is no failure handler, so nothing is posted when the request fails.
        request({ AppNetworkApi.service.getFriendDetail(friendId) },
            {
                friendDetailResult.postValue(it)
            }
        )
    }

    /**
     * 更新好友信息
     */
    fun updateFriend(map: Map<String, Any>) {
        request({ AppNetworkApi.service.updateFriend(map) },
            {
                updateResult.postValue(true)
            },
            {
                updateResult.postValue(false)
            }
        )
    }

    /**
     * 删除好友
     */
    fun deleteFriend(friendId: Long) {
        request({ AppNetworkApi.service.deleteFriend(friendId) },
            {
                // The deleted id is posted so the observer knows which friend was removed.
                deleteFriendResult.postValue(friendId)
            }
        )
    }

    /**
     * 获取房间id
     */
    fun createRoom() {
        request({ AppNetworkApi.service.getRoomId() }, roomResult)
    }

    /**
     * 获取未读消息数
     */
    fun getUnreadNotificationCount() {
        request({ AppNetworkApi.service.getUnreadNotificationCount() }, {
            notificationUnreadCountResult.postValue(it)
        })
    }

    /**
     * 获取定位的网页参数
     */
    fun getWebLocationParam(phone: String) {
        request({ AppNetworkApi.service.getWebLocationUrl(phone) }, {
            webLocationParamResult.postValue(it)
        }, isShowDialog = true)
    }

    /**
     * 获取轨迹
     */
    fun getTrackList(friendId: Long, queryDate: String) {
        // Demo accounts, and non-VIP users asking for their own track (id 0), get the local demo
        // track instead of a server request.
        if (DemonstrateUtil.isDemonstrateAccount(friendId) || (!UserInfoManager.isVip() && friendId == 0L)) {
            trackListResult.postValue(DemonstrateUtil.getTrackList())
            return
        }

        request({ AppNetworkApi.service.getLocationDataOnDay(queryDate, friendId) }, {
            trackListResult.postValue(it)
        }, {
            // On failure an empty list is posted, so observers clear the old track.
            trackListResult.postValue(emptyList())
        })
    }
}
