package com.sd.lib.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.ImmersionBar
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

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

/**
 * The app's screens: the binding and view model come from the type arguments. onBeforeInit runs
 * before the content is set, and gives a white status bar with dark text unless overridden.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {
    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        onBeforeInit()
        super.onCreate(savedInstanceState)
    }

    open fun onBeforeInit() {
        ImmersionBar.with(this).statusBarColor(android.R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init()
    }

    override fun createObserver() {}

    override fun showLoading(message: String) {
        loadingDialog.tips = message
        loadingDialog.show()
    }

    override fun dismissLoading() {
        loadingDialog.dismiss()
    }

    fun <T : Fragment> getFragment(fm: FragmentManager, cls: Class<T>, bundle: Bundle? = null): T = fm.getFragment(cls, bundle)

    /** The title bar's back button: the same as the system back. */
    fun goBack(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }
}
