// Stand-in for JetpackMvvm's FragmentExtras delegate (the library is on JitPack only, not on Maven Central).
package me.hgj.jetpackmvvm.util

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Reads (and writes) the fragment argument extraName, defaultValue when it is absent. */
class FragmentExtras<T>(private val extraName: String, private val defaultValue: T) : ReadWriteProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        thisRef.arguments?.get(extraName) as T? ?: defaultValue

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        (thisRef.arguments ?: android.os.Bundle().also { thisRef.arguments = it }).putAll(
            androidx.core.os.bundleOf(extraName to value)
        )
    }
}
