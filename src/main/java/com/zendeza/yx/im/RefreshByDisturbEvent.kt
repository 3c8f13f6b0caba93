package com.zendeza.yx.im

//刷新某个会话消息免打扰状态
class RefreshByDisturbEvent {
}
