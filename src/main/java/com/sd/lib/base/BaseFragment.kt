/*
 * Base for data-bound fragments: onResume and onHiddenChanged both lead to onVisible, which fires
 * the one-time lazy load before the refresh, and one LoadingDialog per fragment shows loading
 * messages.
 */
package com.sd.lib.base

import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The app's fragments. onViewPagerLazyLoad runs once, when the fragment is first visible (resumed
 * and not hidden, so also when shown with FragmentTransaction.show); onFragmentRefresh runs each
 * time it becomes visible.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
    /** True until the first lazy load has run. */
    var isFirstLoad = true
        private set

    /**
     * Built on first use; requireContext throws if the fragment is detached at that moment.
     */
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }

    override fun createObserver() {}

    open fun onViewPagerLazyLoad() {}

    open fun onFragmentRefresh() {}

    override fun onResume() {
        super.onResume()
        if (!isHidden) onVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The isResumed check keeps a show before resume from firing twice, since onResume then
        // calls onVisible itself.
        if (!hidden && isResumed) onVisible()
    }

    private fun onVisible() {
        if (isFirstLoad) {
            onViewPagerLazyLoad()
            isFirstLoad = false
        }
        onFragmentRefresh()
    }

    override fun showLoading(message: String) {
        loadingDialog.tips = message
        loadingDialog.show()
    }

    override fun dismissLoading() {
        loadingDialog.dismiss()
    }
}
