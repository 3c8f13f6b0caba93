package com.zendeza.yx.entity

import java.io.Serializable

/**
 *
 * @Description:    纪念日实体
 */
data class MGAnniversaryEntity(
    val id:Int,
    val name:String,
    val recordDate:String, //纪念日时间
    val repeatYear:Int,    //是否重复每年提醒
    val regularRemind:Int, //是否定期提醒
    val backImage:String,  //背景图片
    val containStart:Int,  //是否包括纪念日当天
    val days:Int,          //剩余天数
    val recordType:String  //纪念日类型
):Serializable
