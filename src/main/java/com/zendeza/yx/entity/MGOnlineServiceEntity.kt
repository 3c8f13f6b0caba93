/*
 * Pairs a customer service ID with its status, both kept as strings.
 */
package com.zendeza.yx.entity

data class MGOnlineServiceEntity(val customerServiceId:String,val status:String)
