package com.sd.lib.event

/** The login screen changed the logged-in user. */
class UserLoginChangedEvent
