/*
 * Shows the current user's avatar, nickname and id from UserInfoManager, and lets the user change
 * the nickname or the avatar. A nickname edit sets the label at once and sends a one-key map to
 * updateUserInfo. A successful update makes the view model fetch the user info again, and each
 * userInfoResult emission posts UserInfoRefreshEvent. A new avatar comes either from the camera
 * through PictureSelector, with compress and crop engines, or from the system photo picker. A
 * picker image is cropped here to a centered square, scaled down and saved to the cache before
 * uploadAvatar. Both dialogs are lazy, so they are built on the first tap.
 */
package com.zendeza.yx.user

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UriUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.sd.lib.base.BaseActivity
import com.sd.lib.dialog.InputConfig
import com.sd.lib.dialog.OnInputConfirmListener
import com.sd.lib.dialog.OnTextPickListener
import com.sd.lib.dialog.OptionPickerDialog
import com.sd.lib.dialog.SDInputDialog
import com.sd.lib.event.UserInfoRefreshEvent
import com.sd.lib.ui.model.UserViewModel
import com.sd.lib.util.ImageFileCropEngine
import com.sd.lib.util.LubanCompressFileEngine
import com.sd.lib.util.Permission
import com.sd.lib.util.SDPermissionDescriptionListener
import com.sd.lib.util.SDPermissionUtil
import com.sd.lib.util.SDSandboxEngine
import com.sd.lib.util.SDWebImage
import com.sd.lib.util.UserInfoManager
import com.sd.lib.util.postEvent
import com.zendeza.yx.R
import com.zendeza.yx.databinding.ActivityUserInfoBinding
import java.io.File
import me.hgj.jetpackmvvm.state.ResultState

class UserInfoActivity : BaseActivity<UserViewModel, ActivityUserInfoBinding>(), View.OnClickListener {

    /**
     * One instance is reused for every edit, and the InputConfig passed to show sets its title,
     * hint and prefilled text each time.
     */
    private val nicknameDialog: SDInputDialog by lazy {
        SDInputDialog(this).apply {
            confirmListener = (object : OnInputConfirmListener {
                override fun onInputContent(content: String) {
                    mDatabind.usernameTextView.text = content

                    // The label changes before the request returns, and the map carries only the
                    // nickname key.
                    mViewModel.updateUserInfo(
                        linkedMapOf<String, String>().apply {
                            put("nickname", content)
                        }
                    )
                }
            })
        }
    }

    private val optionDialog: OptionPickerDialog by lazy {
        OptionPickerDialog(this).apply {
            setOptionList(listOf("拍照上传", "从相册选择"))
            setOnOptionClick(object : OnTextPickListener {
                override fun onText(text: String, position: Int): Boolean {
                    // Positions follow setOptionList: 0 is the camera entry and 1 is the album
                    // entry.
                    when (position) {
                        0 -> {
                            PictureSelector.create(this@UserInfoActivity)
                                .openCamera(SelectMimeType.ofImage())
                                .setSandboxFileEngine(SDSandboxEngine())
                                .setPermissionDescriptionListener(SDPermissionDescriptionListener())
                                .setCompressEngine(LubanCompressFileEngine(100))
                                .setCropEngine(ImageFileCropEngine(300, 300))
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: ArrayList<LocalMedia>) {
                                        // Only the first result is read. Its availablePath is both
                                        // displayed and uploaded.
                                        val path = result[0].availablePath
                                        SDWebImage.display(mDatabind.avatarImageView, path)
                                        mViewModel.uploadAvatar(path)
                                    }

                                    override fun onCancel() {

                                    }
                                })
                        }

                        1 -> {
                            // Below Android 12 (API 31), storage permission is requested first,
                            // and a denial opens the app's settings page. From 12 on, the photo
                            // picker opens directly.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                                SDPermissionUtil.requestPermission(Permission.存储权限, callback = object : PermissionUtils.SimpleCallback {
                                    override fun onGranted() {
                                        openGallery()
                                    }

                                    override fun onDenied() {
                                        PermissionUtils.launchAppDetailsSettings()
                                    }
                                })
                            } else {
                                openGallery()
                            }
                        }
                    }

                    return true
                }
            })
        }
    }

    /**
     * This is registered as a property initializer, so it runs during construction, before the
     * activity starts, as registerForActivityResult requires. A null uri means nothing was picked,
     * and nothing happens.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            val filepath = UriUtils.uri2File(uri).absolutePath
            SDWebImage.display(mDatabind.avatarImageView, filepath)

            // crop to a centered square, then scale down to 300x300
            val image = ImageUtils.getBitmap(filepath).let {
                // For a 400x300 landscape image, the x offset is (400-300)/2 = 50, so a 300x300
                // square is clipped from (50,0). The else branch handles portrait and square
                // images, and a square gets offset 0.
                if (it.width > it.height) {
                    ImageUtils.clip(it, (it.width - it.height) / 2, 0, it.height, it.height)
                } else {
                    ImageUtils.clip(it, 0, (it.height - it.width) / 2, it.width, it.width)
                }
            }.let {
                ImageUtils.compressByScale(it, 300, 300)
            }

            // The timestamp gives each saved crop its own file name in the cache directory.
            val file = File(cacheDir, "upload-avatar-${System.currentTimeMillis()}.jpg")
            ImageUtils.save(image, file, Bitmap.CompressFormat.JPEG)

            mViewModel.uploadAvatar(file.absolutePath)
        }
    }

    override fun onBeforeInit() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColorInt(Color.parseColor("#FAFAFA"))
            .init()
    }

    override fun createObserver() {
        mViewModel.apply {
            updateInfoResult.observe(this@UserInfoActivity) {
                // Only a successful update reloads the user info, which in turn drives the refresh
                // event below.
                if (it is ResultState.Success) {
                    mViewModel.getUserInfo()
                }
            }

            userInfoResult.observe(this@UserInfoActivity) {
                // Posts on every emission, whatever its ResultState.
                postEvent(UserInfoRefreshEvent())
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.apply {
            titleLayout.titleTextView.text = "个人资料"
            avatarLayout.setOnClickListener(this@UserInfoActivity)
            usernameLayout.setOnClickListener(this@UserInfoActivity)
        }
        // If UserInfoManager holds no user, the views keep their layout defaults.
        updateUserView()
    }

    private fun updateUserView() {
        UserInfoManager.userInfo?.also { user ->
            mDatabind.apply {
                SDWebImage.display(avatarImageView, user.avatar)
                usernameTextView.text = user.nickname
                idTextView.text = user.id.toString()
            }
        }
    }

    override fun onClick(v: View?) {
        // Both layouts share this listener, so the view id picks the action.
        when (v?.id) {
            R.id.avatar_layout -> {
                optionDialog.show()
            }

            R.id.username_layout -> {
                val config = InputConfig()
                config.hint = "请输入昵称"
                config.title = "修改昵称"
                // Prefills the dialog with the name currently shown, which may already be an
                // edited value.
                config.content = mDatabind.usernameTextView.text.toString()
                config.isMustInput = true
                nicknameDialog.show(config)
            }
        }
    }

    private fun openGallery() {
        // ImageOnly limits the picker to images, which the callback above decodes as a bitmap.
        pickImageLauncher.launch(PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build())
    }
}
