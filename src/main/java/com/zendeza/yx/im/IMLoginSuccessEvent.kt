package com.zendeza.yx.im

//IM登录成功
class IMLoginSuccessEvent {
}
