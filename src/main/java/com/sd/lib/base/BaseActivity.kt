package com.sd.lib.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun <T : Fragment> FragmentManager.getFragment(cls: Class<T>, bundle: Bundle? = null): T {
    // Only fragments added with cls.name as their tag are found and reused here.
    var fragment = findFragmentByTag(cls.name)
    //没有会抛异常
    if (fragment == null) {
        // This needs a no-arg constructor. The new fragment is only returned, not added.
        fragment = cls.getDeclaredConstructor().newInstance()
    }

    if (bundle != null) {
        fragment!!.arguments = bundle
    }
    return fragment as T
}
