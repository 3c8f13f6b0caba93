package com.zendeza.yx.event

/**
 * Immutable holder of one Long user id, set only at construction.
 */
class FriendDeleteEvent(val userId: Long) {
}
