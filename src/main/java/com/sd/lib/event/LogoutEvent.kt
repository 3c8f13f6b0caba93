package com.sd.lib.event

/** The user has logged out or the login expired: the login screen opens. */
class LogoutEvent
