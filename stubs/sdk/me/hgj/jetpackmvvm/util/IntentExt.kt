// Stand-in for JetpackMvvm's Intent extras helper (the library is on JitPack only, not on Maven Central).
package me.hgj.jetpackmvvm.util

import android.content.Intent
import androidx.core.os.bundleOf

fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent = putExtras(bundleOf(*params))
