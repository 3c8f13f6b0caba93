// Stand-in for JetpackMvvm's CoroutineCallAdapterFactory (the library is on JitPack only, not on Maven Central).
package me.hgj.jetpackmvvm.network

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Adapts service methods that return Deferred<T>. Suspend methods are left to Retrofit itself.
 */
class CoroutineCallAdapterFactory private constructor() : CallAdapter.Factory() {
    companion object {
        @JvmStatic
        fun create(): CoroutineCallAdapterFactory = CoroutineCallAdapterFactory()
    }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A raw Deferred return type gives null here, so Retrofit looks for another adapter; the
        // coroutine call adapter this imitates throws IllegalStateException instead.
        if (getRawType(returnType) != Deferred::class.java || returnType !is ParameterizedType) return null
        // Deferred<Response<T>> gets no special case in this stub, unlike the coroutine call
        // adapter, which completes with the whole Response rather than only its body.
        val bodyType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, Deferred<Any?>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): Deferred<Any?> {
                val deferred = CompletableDeferred<Any?>()
                deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
                call.enqueue(object : Callback<Any> {
                    override fun onResponse(call: Call<Any>, response: Response<Any>) {
                        if (response.isSuccessful) deferred.complete(response.body())
                        else deferred.completeExceptionally(HttpException(response))
                    }

                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        deferred.completeExceptionally(t)
                    }
                })
                return deferred
            }
        }
    }
}
