// Stand-in for JetpackMvvm's ActivityMessenger (the library is on JitPack only, not on Maven Central).
package me.hgj.jetpackmvvm.util

/** Hands out the request codes of GhostFragment launches. */
object ActivityMessenger {
    @JvmField
    var sRequestCode = 0
}
