// Stand-in for JetpackMvvm's generic helpers (the library is on JitPack only, not on Maven Central).
package me.hgj.jetpackmvvm.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/** The first type argument of owner's class chain that is a subclass of bound. */
@Suppress("UNCHECKED_CAST")
fun <T> typeArgument(owner: Any, bound: Class<*>): Class<T> {
    var type = owner.javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            type.actualTypeArguments.filterIsInstance<Class<*>>().firstOrNull { bound.isAssignableFrom(it) }
                ?.let { return it as Class<T> }
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as Class<*>).genericSuperclass
        }
    }
    throw IllegalStateException("${owner.javaClass.name} names no ${bound.simpleName} type")
}

/**
 * This stub searches the whole superclass chain for the first ViewModel type argument, while
 * JetpackMvvm's getVmClazz reads only type argument 0 of the direct superclass.
 */
fun <VM : ViewModel> getVmClazz(owner: Any): Class<VM> = typeArgument(owner, ViewModel::class.java)

/** Inflates the binding that owner names as its ViewDataBinding type argument. */
@Suppress("UNCHECKED_CAST")
fun <DB : ViewDataBinding> inflateBindingWithGeneric(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): DB {
    val clazz = typeArgument<DB>(owner, ViewDataBinding::class.java)
    return clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as DB
}
