/*
 * Login result holding user id, both tokens and an expiry value.
 */
package com.sd.lib.entity

data class SDLoginEntity(
    val userId: Long,
    val accessToken: String,
    val refreshToken: String,
    val expiresTime: Long,
)
