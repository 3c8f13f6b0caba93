package com.sd.lib.net

import com.blankj.utilcode.util.AppUtils
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.sd.lib.event.LogoutEvent
import com.sd.lib.util.UserInfoManager
import com.sd.lib.util.postEvent
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.CoroutineCallAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/** The app server's account, config and VIP service, and the headers every app request carries. */
class NetworkApi : BaseNetworkApi() {
    companion object {
        /** 渠道 */
        const val CHANNEL = "official"

        /** The device's OAID once it is known. */
        var OAID: String? = null

        /** No custom trust: OkHttp keeps the platform's. */
        val x509TrustManager: X509TrustManager? = null

        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }

        val service: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            instance.getApi(ApiService::class.java, HostManager.getHost())
        }

        fun getSSLSocketFactory(): SSLSocketFactory = SSLContext.getInstance("TLS").apply {
            init(null, x509TrustManager?.let { arrayOf(it) }, null)
        }.socketFactory

        /** The code the server answers when the token is no longer valid. */
        const val CODE_LOGIN_EXPIRED = 401
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.addInterceptor(WFHeaderInterceptor())
        builder.addInterceptor(ServerFailInterceptor())
        builder.connectTimeout(15L, TimeUnit.SECONDS)
        builder.readTimeout(30L, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.create())
        return builder
    }

    /** Adds the login token, channel, app version and OAID to each request. */
    class WFHeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            UserInfoManager.token?.let { builder.header("Authorization", "Bearer $it") }
            builder.header("channel", CHANNEL)
            builder.header("version", AppUtils.getAppVersionName())
            OAID?.let { builder.header("oaid", it) }
            return chain.proceed(builder.build())
        }
    }

    /** A login-expired answer logs the user out, which opens the login screen. */
    class ServerFailInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            val body = response.peekBody(Long.MAX_VALUE).string()
            val code = runCatching { JsonParser.parseString(body).asJsonObject.get("code")?.asInt }.getOrNull()
            if (code == CODE_LOGIN_EXPIRED) {
                postEvent(LogoutEvent())
            }
            return response
        }
    }
}
