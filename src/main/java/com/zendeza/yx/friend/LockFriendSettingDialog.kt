/*
 * Dialog that shows a friend's remark, block state and emergency state, and reports each user
 * action through onOperate as a code with a payload: 1 with the new remark, 2 with the block
 * Boolean, 3 with an empty string for delete, and 4 with the emergency Boolean. updateFriendInfo
 * may be called before or after onCreate. It always stores the values in fields, and initView
 * copies them into the views once the binding exists. The switch listeners compare the new state
 * with those fields, so a state the fields already hold is not reported again.
 */
package com.zendeza.yx.friend

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.sd.lib.R
import com.sd.lib.dialog.OnInputConfirmListener
import com.zendeza.yx.databinding.DialogFriendSettingBinding

class LockFriendSettingDialog(context: Context, private val onOperate: (Int, Any) -> Unit) : Dialog(context, R.style.Translucent_HALF), View.OnClickListener {
    private var remark: String = ""
    private var block = false
    private var emergency = false

    private lateinit var mDatabind: DialogFriendSettingBinding

    /**
     * Created on the first remark click. On confirm it stores and shows the text, reports code 1,
     * then closes this settings dialog as well as the input dialog.
     */
    private val nicknameDialog by lazy {
        FriendNicknameDialog(context).apply {
            confirmListener = (object : OnInputConfirmListener {
                override fun onInputContent(content: String) {
                    remark = content
                    mDatabind.remarkTextView.text = content
                    onOperate(1, content)
                    this@LockFriendSettingDialog.dismiss()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogFriendSettingBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)
        window?.apply {
            attributes = attributes?.apply {
                // For example, on a 1080 px wide screen the width is 1080 × 0.9147 = 987.9,
                // truncated to 987 px.
                width = (ScreenUtils.getScreenWidth() * 0.9147f).toInt()
            }
        }
        initView()
    }

    private fun initView() {
        mDatabind.apply {
            remarkLayout.setOnClickListener(this@LockFriendSettingDialog)
            deleteLayout.setOnClickListener(this@LockFriendSettingDialog)
            cancelTextView.setOnClickListener(this@LockFriendSettingDialog)
            closeImageView.setOnClickListener(this@LockFriendSettingDialog)
            // Code 4 is sent only when the new state differs from the stored field, and the field
            // is then updated. This is why setting isChecked from updateFriendInfo, after the
            // field already changed, sends nothing.
            emergencyState.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked != emergency) onOperate(4, isChecked)
                emergency = isChecked
                emergencyStateTextView.text = if (isChecked) "已开启" else "已关闭"
            }
            // Same rule as the emergency switch, reporting code 2 for block changes.
            shieldState.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked != block) onOperate(2, isChecked)
                block = isChecked
                stateTextView.text = if (isChecked) "屏蔽中" else "未屏蔽"
            }
        }
        // Applies the values from an updateFriendInfo call made before the binding existed, or the
        // defaults (empty remark, both switches off).
        updateFriendInfo(remark, block, emergency)
    }

    /**
     * @param remark 好友备注
     * @param block 是否屏蔽好友
     */
    fun updateFriendInfo(remark: String, block: Boolean, emergency: Boolean) {
        this@LockFriendSettingDialog.remark = remark
        this@LockFriendSettingDialog.block = block
        this@LockFriendSettingDialog.emergency = emergency
        // Before onCreate the binding is not inflated yet. The values stay in the fields until
        // initView applies them.
        if (!this@LockFriendSettingDialog::mDatabind.isInitialized) {
            return
        }

        mDatabind.apply {
            remarkTextView.text = remark
            // Changing isChecked runs the listeners set in initView; the fields already hold the
            // new values, so they send no operation for it.
            shieldState.isChecked = block
            stateTextView.text = if (block) "屏蔽中" else "未屏蔽"
            emergencyState.isChecked = emergency
            emergencyStateTextView.text = if (emergency) "已开启" else "已关闭"
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.zendeza.yx.R.id.close_imageView,
            com.zendeza.yx.R.id.cancel_textView -> dismiss()
            com.zendeza.yx.R.id.remark_layout -> {
                nicknameDialog.show()
            }
            // Delete sends code 3 with an empty payload and closes at once, without asking for
            // confirmation.
            com.zendeza.yx.R.id.delete_layout -> {
                onOperate(3, "")
                dismiss()
            }
        }
    }
}
