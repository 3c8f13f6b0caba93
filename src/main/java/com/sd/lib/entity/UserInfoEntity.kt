/*
 * Holds one user's profile; only phone and type can be reassigned after creation.
 */
package com.sd.lib.entity

/**
 * Nickname, username, phone, avatar and expiresTime may be null; expiresTime is text while
 * createTime is a number.
 */
data class UserInfoEntity(
    /**
     * id
     */
    val id: Long,
    /**
     * 用户id
     */
    val userId: Long,
    /**
     * 用户昵称
     */
    val nickname: String?,
    /**
     * 用户登录账号
     */
    val username: String?,
    /**
     * 用户绑定手机号码
     */
    var phone: String?,
    /**
     * 用户头像地址
     */
    val avatar: String?,
    /**
     * 用户类型
     */
    var type: Int,
    /**
     * 状态
     */
    val status: Int,
    /**
     * 截止日期
     */
    val expiresTime: String?,
    /**
     * 准确度
     */
    val accuracy: Int,
    /**
     * 创建时间
     */
    val createTime: Long
)
