/*
 * Builds each agreement page's URL from the current HostManager host on every read, so a host
 * change applies at once; the paths are appended with no separator, so the host ends in a slash.
 */
package com.sd.lib.util

import com.sd.lib.net.HostManager

/** The agreement pages, served by the app server. */
object H5Url {
    val 用户协议: String get() = HostManager.getHost() + "h5/user-agreement.html"

    val 隐私政策: String get() = HostManager.getHost() + "h5/privacy-policy.html"

    val 第三方SDK列表: String get() = HostManager.getHost() + "h5/sdk-list.html"

    fun get会员服务协议(): String = HostManager.getHost() + "h5/vip-agreement.html"
}
