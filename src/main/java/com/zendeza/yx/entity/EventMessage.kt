/*
 * Pairs an integer type code with a free-form string payload.
 */
package com.zendeza.yx.entity

/**
 * eventmessage 实体
 */
data class EventMessage(
    val type:Int,//类型
    val data:String//信息
){
    /**
     * The valid type codes run from 1 to 6.
     */
    companion object{
        const val 连接wifi = 1
        const val 结束充电 = 2
        const val 正在充电 = 3
        const val 使用手机 = 4
        const val 打开次数 = 5
        const val 位置变更 = 6
    }
}
