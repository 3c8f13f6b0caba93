/*
 * Wraps a system message as an action code, a business id and a JSON payload string. callInfo
 * turns that payload into a CallInfoEntity, so data must hold JSON matching that class for call
 * actions.
 */
package com.zendeza.yx.entity

import com.blankj.utilcode.util.GsonUtils

/**
 * 系统消息实体
 */
data class CustomSystemEntity(
    val actionType:Int,//1: 发起通话, 2: 取消本次拨打, 3: 接听, 4: 拒绝, 5: 未接听
    val businessID:Int,
    val data:String//消息实体
){
    /**
     * The payload is parsed again with Gson on every read, and the result is never cached.
     */
    val callInfo:CallInfoEntity
        get() = GsonUtils.fromJson(data,CallInfoEntity::class.java)

    /**
     * Call actions use codes 1 to 5, and binding and emergency actions use codes from 10 up.
     */
    companion object{
        /**
         * 发起通话
         */
        const val ACTION_CALL_APPLY = 1
        /**
         * 取消本次发起通话
         */
        const val ACTION_CALL_CANCEL = 2
        /**
         * 连接
         */
        const val ACTION_CALL_CONNECT = 3
        /**
         * 拒绝
         */
        const val ACTION_CALL_REFUSE = 4
        /**
         * 对方没接
         */
        const val ACTION_CALL_NOT_CONNECT = 5
        //添加绑定
        const val ACTION_BIND_APPLY = 10
        //绑定成功
        const val ACTION_BIND_SUCCESS = 11
        //紧急呼叫
        const val ACTION_EMERGENCY = 12
        //删除好友
        const val ACTION_UNBIND_FRIEND = 14


        // These string commands are separate from the numeric actionType codes.
        const val CMD_APPLY = "audioCall"
        const val CMD_HANG_UP = "hangup"
    }
}
