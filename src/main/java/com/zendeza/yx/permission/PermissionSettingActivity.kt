/*
 * Lists the state of each permission in a RecyclerView. Tapping a row hands that row's permission
 * to PermissionStateUtils.toOpen. The list is rebuilt on every onResume, so returning from a
 * settings screen shows the updated states.
 */
package com.zendeza.yx.permission

import android.graphics.Color
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.sd.lib.base.BaseActivity
import com.zendeza.yx.databinding.ActivityPermissionSettingBinding
import com.zendeza.yx.util.PermissionStateUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PermissionSettingActivity : BaseActivity<BaseViewModel, ActivityPermissionSettingBinding>() {

    private val permissionAdapter = PermissionAdapter()

    /**
     * Sets up a transparent status bar with dark icons and a light navigation bar before the view
     * is initialised.
     */
    override fun onBeforeInit() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColorInt(Color.parseColor("#FAFAFA"))
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "权限设置"
        mDatabind.permissionRecyclerView.adapter = permissionAdapter

        permissionAdapter.setOnItemClickListener { _, _, position ->
            val item = permissionAdapter.getItem(position)
            PermissionStateUtils.toOpen(item.permission)
        }
    }

    override fun onResume() {
        super.onResume()
        // setList replaces the whole data set rather than patching rows, so it also covers the
        // first display after onCreate.
        permissionAdapter.setList(PermissionStateUtils.getPermissionStateList())
    }
}
