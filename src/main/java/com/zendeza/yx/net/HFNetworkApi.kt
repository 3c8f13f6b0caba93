package com.zendeza.yx.net

import com.google.gson.GsonBuilder
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The weather service. The system property weather.host overrides the base URL, so a test or a
 * local run can point it at its own server; it is read once, when service is first used.
 */
class HFNetworkApi : BaseNetworkApi() {
    companion object {
        private const val DEFAULT_HOST = "https://weather.example.com/"

        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HFNetworkApi() }

        val service: HFApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            instance.getApi(HFApiService::class.java, System.getProperty("weather.host") ?: DEFAULT_HOST)
        }
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.connectTimeout(15L, TimeUnit.SECONDS)
        builder.readTimeout(30L, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.create())
        return builder
    }
}
