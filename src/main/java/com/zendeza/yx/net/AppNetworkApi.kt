/*
 * Configures the OkHttp client and Retrofit used for the app's backend calls and exposes one
 * shared AppApiService. It adds header, server-fail and debug-only logging interceptors, an
 * optional custom SSL socket factory, and fixed timeouts. Replies are parsed with a default Gson,
 * and calls go through the coroutine call adapter.
 */
package com.zendeza.yx.net

import com.blankj.utilcode.util.AppUtils
import com.google.gson.GsonBuilder
import com.sd.lib.net.HostManager
import com.sd.lib.net.NetworkApi
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.CoroutineCallAdapterFactory
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class AppNetworkApi : BaseNetworkApi() {
    companion object {
        /**
         * Synchronized lazy init creates at most one AppNetworkApi per process.
         */
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppNetworkApi() }

        /** 服务 */
        val service: AppApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // HostManager.getHost() is read only once, on first access, so later host changes do
            // not reach this cached service.
            instance.getApi(AppApiService::class.java, HostManager.getHost())
        }
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.addInterceptor(NetworkApi.WFHeaderInterceptor())
        builder.addInterceptor(NetworkApi.ServerFailInterceptor())
        // Request logging is added only in debug builds.
        if (AppUtils.isAppDebug()) {
            builder.addInterceptor(LogInterceptor())
        }
        // A custom SSL socket factory is installed only when NetworkApi supplies a non-null trust
        // manager; otherwise OkHttp keeps its default TLS setup.
        NetworkApi.x509TrustManager?.let { builder.sslSocketFactory(NetworkApi.getSSLSocketFactory(), it) }
        // Connecting is capped at 15 seconds, and reading and writing at 30 seconds each.
        builder.connectTimeout(15L, TimeUnit.SECONDS)
        builder.readTimeout(30L, TimeUnit.SECONDS)
        builder.writeTimeout(30L, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.create())
        return builder
    }
}
