package com.sd.ad.gromore

/**
 * One ad slot of the server's "ad.info" list: the platform app it belongs to, the page position it
 * fills (AdPosition.position), its order among that position's slots, and the platform's slot id.
 */
data class AdParamEntity(
    val appId: String?,
    val positionId: Int,
    val sort: Int,
    val adId: String,
)
