/*
 * An empty class whose instances carry no data beyond their type.
 */
package com.zendeza.yx.event

class FriendAddEvent {
}
