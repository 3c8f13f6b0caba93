// Stand-in for JetpackMvvm's BaseResponse (the library is on JitPack only, not on Maven Central).
package me.hgj.jetpackmvvm.network;

/**
 * A server answer: request() hands getResponseData() to success when isSucces(), and the code and
 * message to error otherwise. Java, so that Kotlin callers may write both isSucces() and isSucces.
 */
public abstract class BaseResponse<T> {
    public abstract boolean isSucces();

    public abstract int getResponseCode();

    public abstract String getResponseMsg();

    public abstract T getResponseData();
}
