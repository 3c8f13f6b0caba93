package com.sd.lib.event

/** A user has logged in. */
class LoginEvent
