/*
 * Carries a call's room id and invite time, which defaults to creation time in epoch milliseconds.
 */
package com.zendeza.yx.entity

data class CallInfoEntity(
    val roomId:String,//房间id
    val inviteTime:Long = System.currentTimeMillis()//邀请时间

)
