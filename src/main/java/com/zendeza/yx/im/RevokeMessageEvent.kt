package com.zendeza.yx.im

//撤回某条消息
class RevokeMessageEvent(val msgId:String) {
}
