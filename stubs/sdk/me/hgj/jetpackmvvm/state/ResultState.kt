// Stand-in for JetpackMvvm's ResultState (the library is on JitPack only, not on Maven Central).
package me.hgj.jetpackmvvm.state

import me.hgj.jetpackmvvm.network.AppException

/**
 * Unlike JetpackMvvm's ResultState, this stub has no companion onAppSuccess, onAppLoading or
 * onAppError factories.
 */
sealed class ResultState<out T> {
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
