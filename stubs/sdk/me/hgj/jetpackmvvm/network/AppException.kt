// Stand-in for JetpackMvvm's AppException (the library is on JitPack only, not on Maven Central).
package me.hgj.jetpackmvvm.network

/** A failed request: the server's code and message, or the exception that stopped it. */
class AppException(val errCode: Int, val errorMsg: String, val throwable: Throwable? = null) : Exception(errorMsg, throwable) {
    constructor(throwable: Throwable) : this(-1, throwable.message ?: "请求失败", throwable)
}
