package com.sd.lib.net

/**
 * The app server's base URL. The system property app.host overrides the default, so a test or a
 * local run can point the app at its own server.
 */
object HostManager {
    private const val DEFAULT_HOST = "https://api.example.com/"

    fun getHost(): String = System.getProperty("app.host") ?: DEFAULT_HOST
}
