package com.zendeza.yx.util

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import com.blankj.utilcode.util.Utils

/** Picks a phone number from the contacts. */
object ContactUtil {
    const val REQUEST_CODE = 1001

    fun openContact(activity: Activity) {
        activity.startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), REQUEST_CODE)
    }

    /** Hands onPhone the picked number without spaces, dashes or the +86 prefix. */
    fun parseResultForPhone(intent: Intent?, onPhone: (String) -> Unit) {
        val uri = intent?.data ?: return
        val column = ContactsContract.CommonDataKinds.Phone.NUMBER
        val number = runCatching {
            Utils.getApp().contentResolver.query(uri, arrayOf(column), null, null, null)
                ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        }.getOrNull() ?: return
        onPhone(number.replace(Regex("[\\s-]"), "").removePrefix("+86"))
    }
}
