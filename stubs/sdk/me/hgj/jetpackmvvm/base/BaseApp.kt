// Stand-in for JetpackMvvm's BaseApp (the library is on JitPack only, not on Maven Central).
package me.hgj.jetpackmvvm.base

import android.app.Application

/**
 * A plain Application in this stub, unlike JetpackMvvm's BaseApp, which is also a
 * ViewModelStoreOwner holding an app-wide ViewModelStore.
 */
open class BaseApp : Application()
