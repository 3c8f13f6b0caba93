package com.zendeza.yx.event

/**
 * An empty class whose instances carry no data beyond their type.
 */
class LocationPermissionOpenEvent {
}
