package com.sd.lib.event

/** The saved user info changed; needRefresh asks listeners to fetch it again. */
class UserInfoRefreshEvent(val needRefresh: Boolean = true)
