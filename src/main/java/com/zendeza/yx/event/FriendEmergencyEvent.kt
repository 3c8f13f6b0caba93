package com.zendeza.yx.event

import com.zendeza.yx.entity.MGFriendEmergencyEntity

/**
 * Wraps one MGFriendEmergencyEntity reference, fixed at construction and read-only.
 */
class FriendEmergencyEvent(val emergency: MGFriendEmergencyEntity) {
}
