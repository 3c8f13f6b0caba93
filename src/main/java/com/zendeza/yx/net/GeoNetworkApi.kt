package com.zendeza.yx.net

import com.google.gson.GsonBuilder
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The map web service (weather by city). The system property geo.host overrides the base URL; it
 * is read once, when service is first used.
 */
class GeoNetworkApi : BaseNetworkApi() {
    companion object {
        private const val DEFAULT_HOST = "https://geo.example.com/v3/"

        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GeoNetworkApi() }

        val service: GeoApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            instance.getApi(GeoApiService::class.java, System.getProperty("geo.host") ?: DEFAULT_HOST)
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
