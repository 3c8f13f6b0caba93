package com.sd.lib.util

/**
 * 用户信息更新事件
 */
class UserInfoUpdatedEvent
