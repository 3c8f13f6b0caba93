/*
 * Confirms that a help request was sent. It shows the contact's name and offers to dial that
 * contact's phone.
 */
package com.zendeza.yx.friend

import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PhoneUtils
import com.sd.lib.base.BaseActivity
import com.zendeza.yx.databinding.ActivityHelpSuccessBinding
import com.zendeza.yx.entity.DetectionContactEntity
import com.zendeza.yx.home.HomeViewModel

/**
 * 一键求助成功
 */
class HelpSuccessActivity : BaseActivity<HomeViewModel, ActivityHelpSuccessBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // The extra is read as `Serializable` and cast without a null check, so opening this
        // screen without a contact throws.
        val contact = intent.getSerializableExtra("contact") as DetectionContactEntity
        mDatabind.tvContactInfo.text = "已给您的好友${contact.name}发送求救信息"

        mDatabind.tvToContact.setOnClickListener {
            try {
                // Dial failures are ignored, and the button then does nothing.
                PhoneUtils.dial(contact.phone)
            } catch (e: Exception) {
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping this screen sends the false counterpart of the `emergency2Friends(true)` call
        // made from `Help2FriendActivity`.
        mViewModel.emergency2Friends(false)
    }

    companion object {
        fun openActivity(contact: DetectionContactEntity) {
            ActivityUtils.startActivity(
                bundleOf("contact" to contact),
                HelpSuccessActivity::class.java
            )
        }
    }
}
