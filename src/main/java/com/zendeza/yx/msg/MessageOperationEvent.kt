package com.zendeza.yx.msg

/**
 * 消息状态变更
 *
 * @param msgId 需要变更的一条消息的Id
 */
class MessageOperationEvent(val msgId: Int)
