/*
 * The picker calls onPermissionDescription before its request and onDismiss after it. The first
 * shows a camera tip when the camera permission is among those asked and the storage tip
 * otherwise; the second removes whichever tip PermissionTipsUtil is showing.
 */
package com.sd.lib.util

import android.Manifest
import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener

/** Explains the picker's permission request at the top of its screen while the system asks. */
class SDPermissionDescriptionListener : OnPermissionDescriptionListener {
    override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
        // Before the fragment has a view there is nothing to anchor the tip to, so none is shown.
        val view = fragment.view ?: return
        if (Manifest.permission.CAMERA in permissionArray) {
            PermissionTipsUtil.showWithSnack(view, fragment.layoutInflater, "相机权限使用说明", "用于拍摄照片，设置您的头像")
        } else {
            PermissionTipsUtil.showWithSnack(view, fragment.layoutInflater, Permission.存储权限.title, Permission.存储权限.description)
        }
    }

    override fun onDismiss(fragment: Fragment) {
        PermissionTipsUtil.dismiss()
    }
}
