/*
 * A bottom dialog that asks the user to confirm a deletion. The caller's onDelete runs only when
 * the delete option is tapped.
 */
package com.zendeza.yx.friend

import android.content.Context
import android.os.Bundle
import com.sd.lib.dialog.SDBottomDialog
import com.zendeza.yx.databinding.DialogContactDeleteBinding

class ContactDeleteDialog(
    context: Context,
    private val onDelete: () -> Unit
) : SDBottomDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val databind = DialogContactDeleteBinding.inflate(layoutInflater)
        setView(databind.root)
        databind.apply {
            tvDelete.setOnClickListener {
                // The dialog is dismissed before the callback runs. The cancel option only
                // dismisses and never calls onDelete.
                dismiss()
                onDelete()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }
}
