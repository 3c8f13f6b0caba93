/*
 * Holds one contact-list entry and turns its stored coordinates into an AMap LatLng. Coordinates
 * are kept as nullable strings, and toLatLng parses them when needed. The companion factories
 * build fixed entries: the current user, taken from login, battery and VIP state at call time; an
 * "添加" placeholder with id -1; a plain friend from an id, name, avatar and position; and an
 * experience friend with id -2.
 */
package com.zendeza.yx.entity

import com.amap.api.maps.model.LatLng
import com.sd.lib.util.UserInfoManager
import com.zendeza.yx.im.ImRegisterUtil
import com.zendeza.yx.util.LocationUtil
import com.zendeza.yx.util.PhoneInfoUtil

/**
 * 即时通讯联系人列表实体展示类
 */
data class MGFriendEntity(
    var friendId: Long,
    var friendImId: String,
    var nickname: String,
    val avatar: String,
    val phone: String?,
    var block: Boolean,//是否拉黑好友
    val status: String,//好友状态
    var lat: String?,
    var lng: String?,
    var address: String?,
    var electricity: Int,
    val stayDuration: String?,
    val blockMe: Boolean,//是否被好友拉黑
    val isVip: Boolean,//是否vip
    var createTime: Long,
    var emergency: Boolean,//紧急
    val direction: Float,//方向
) {

    fun toLatLng() = LatLng(lat?.toDouble() ?: 0.0, lng?.toDouble() ?: 0.0)

    companion object {

        // With no position given, the LocationUtil Beijing constants are used. friendId 0 marks
        // the self entry. Each call reads the battery level, VIP flag and time afresh, and the
        // avatar falls back to "" when no user info is loaded.
        fun getSelf(
            lat: Double = LocationUtil.BEIJING_LAT, lng: Double = LocationUtil.BEIJING_LNG, address: String = ""
        ): MGFriendEntity {
            return MGFriendEntity(
                friendId = 0,
                friendImId = ImRegisterUtil.loginImUserId,
                nickname = "我",
                avatar = UserInfoManager.userInfo?.avatar ?: "",
                phone = "",
                block = false,
                status = "Online",
                lat = lat.toString(),
                lng = lng.toString(),
                address = address,
                electricity = PhoneInfoUtil.getBatteryLevel(),
                stayDuration = "",
                blockMe = false,
                isVip = UserInfoManager.isVip(),
                createTime = System.currentTimeMillis(),
                emergency = false,
                direction = 0F)
        }

        fun getEmpty(): MGFriendEntity {
            // The arguments are positional, so they must follow the constructor order. "0.0"
            // coordinates make toLatLng return (0, 0).
            return MGFriendEntity(
                -1, "", "添加", "", "", false, "Online", 0.0.toString(), 0.0.toString(), "", 0, "",
                false, false, 0, false, 0f
            )
        }

        fun createFriend(
            userId: Long, name: String, avatar: String, lat: Double, lng: Double
        ): MGFriendEntity {
            // friendImId is left empty and createTime is 0, unlike getSelf, which stamps the
            // current time.
            return MGFriendEntity(
                userId,
                "",
                name,
                avatar,
                "", false,
                "Online",
                lat.toString(),
                lng.toString(), "",
                0, "", false, false,
                0, false, 0F
            )
        }

        /**
         * 体验账号好友
         */
        fun getExperienceFriend(): MGFriendEntity {
            // The entry is flagged VIP and emergency, with battery at 100 and createTime set to
            // now.
            return MGFriendEntity(
                -2,
                "",
                "体验好友",
                "https://file.app.example/avatar/icon_default_avatar.webp",
                "",
                false,
                "Online",
                "34.785623",
                "113.608745",
                "郑州市二七区马寨镇淮河路2号郑州大学",
                100,
                "",
                false,
                true,
                System.currentTimeMillis(),
                true,
                0f
            )
        }
    }
}
