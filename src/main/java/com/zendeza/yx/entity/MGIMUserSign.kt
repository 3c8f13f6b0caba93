package com.zendeza.yx.entity

/**
 * 即时通讯签名
 * @param accountId  帐号id
 * @param token      帐号签名
 */
data class MGIMUserSign(val accountId: String, val token: String,)
