// Stand-in for JetpackMvvm's LogInterceptor (the library is on JitPack only, not on Maven Central).
package me.hgj.jetpackmvvm.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request's method and URL and the answer's status. */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Only method, URL and status are logged, unlike JetpackMvvm's LogInterceptor, which also
        // prints headers and bodies.
        Log.d("LogInterceptor", "${request.method()} ${request.url()} -> ${response.code()}")
        return response
    }
}
