package com.zendeza.yx.entity

import com.sd.lib.entity.UserInfoEntity

/**
 * 添加好友实体
 */
data class FriendBindEntity(
    /**
     * 好友信息
     */
    val userInfo:UserInfoEntity,
    /**
     * 备注
     */
    val remark:String
)
