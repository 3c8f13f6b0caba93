/*
 * Wraps a PopupWindow holding the first-visit friend-list guide: the constructor inflates the
 * layout and configures the window, and show() places it relative to an anchor view.
 */
package com.zendeza.yx.msg

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.blankj.utilcode.util.SizeUtils
import com.zendeza.yx.databinding.PopupFirstFriendListGuideBinding

class ExperienceFriendGuidePopup(context: Context) {
    private val popupWindow = PopupWindow(context)

    init {
        val binding = PopupFirstFriendListGuideBinding.inflate(LayoutInflater.from(context))
        // The tvIKnow button dismisses the window; taps outside it don't, since isOutsideTouchable
        // is false.
        binding.tvIKnow.setOnClickListener {
            popupWindow.dismiss()
        }

        popupWindow.apply {
            contentView = binding.root
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            setBackgroundDrawable(ColorDrawable())
            isTouchable = true
            isOutsideTouchable = false
            isClippingEnabled = false
            isFocusable = true
        }
    }

    fun show(anchor: View) {
        // Offsets are converted from dp, moving the popup 110dp left and 10dp up from its default
        // spot below the anchor.
        popupWindow.showAsDropDown(anchor, SizeUtils.dp2px(-110f), SizeUtils.dp2px(-10f))
    }

}
