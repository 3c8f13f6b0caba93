/*
 * Shows a permission explanation as a transparent snackbar with no timeout, holding a custom title
 * and content layout, until dismiss is called.
 */
package com.sd.lib.util

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SnackbarUtils
import com.sd.lib.databinding.LayoutPermissionTipsBinding

object PermissionTipsUtil {
    fun showWithSnack(target: View, inflater: LayoutInflater, title: String, content: String) {
        SnackbarUtils.with(target)
            .setBgColor(Color.TRANSPARENT)
            .setDuration(SnackbarUtils.LENGTH_INDEFINITE)
            .show(true)

        val binding = LayoutPermissionTipsBinding.inflate(inflater)
        binding.titleTextView.text = title
        binding.contentTextView.text = content

        val view = binding.root
        // The view is turned half a round to match the snackbar shown with show(true) above. Keep
        // the two in step.
        view.rotation = 180f
        SnackbarUtils.addView(
            view, ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        )
    }

    /**
     * Hides whatever snackbar SnackbarUtils is showing at the moment.
     */
    fun dismiss() {
        SnackbarUtils.dismiss()
    }
}
