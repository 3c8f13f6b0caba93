/*
 * Holds a notification's user details as an immutable record, except that status can be
 * reassigned.
 */
package com.zendeza.yx.entity

data class MGNotificationMessageEntity(
    val id: Int,
    val userId: Long,
    val nickname: String,
    val avatar: String,
    val   phone    : String,
    var status:Int
)
