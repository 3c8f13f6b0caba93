/*
 * Checks that GuideAddActivity fills the phone field from a picked contact, sends a friend apply
 * and then opens HomeActivity. A nested ContentProvider registered under the contacts authority
 * answers every query with one row built from the companion's number, written with a +86 prefix
 * and dashes, so the activity must strip that formatting to match the plain phone. The test signs
 * in one user to take their phone, signs in a second user, and after the pick and the next tap
 * reads the first user's system messages on the server.
 */
package com.zendeza.yx.start

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import backend.BackendServer
import com.google.gson.JsonParser
import com.sd.lib.idleUntil
import com.sd.lib.util.UserInfoManager
import com.zendeza.yx.home.HomeActivity
import com.zendeza.yx.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuideAddActivityTest {
    private val server = BackendServer.shared()

    /** The phone's contacts: one person, whose number is written the way people save them. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        // Every requested column gets the same single value. number must be longer than 7
        // characters or substring throws. For 13700000000 the row reads "+86 137-0000-0000".
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply { addRow(arrayOf("+86 ${number.substring(0, 3)}-${number.substring(3, 7)}-${number.substring(7)}")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Companion state shared by every provider instance; it is set before the provider is
             * registered.
             */
            var number = ""
        }
    }

    @Test
    fun aPickedContactIsSentAFriendApplyAndHomeOpens() {
        val friend = signIn()
        Contacts.number = UserInfoManager.userInfo!!.phone!!
        signIn()
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        val activity = Robolectric.buildActivity(GuideAddActivity::class.java).setup().get()

        activity.mDatabind.ivContact.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Returns a data URI under the phone content URI. The activity queries it and gets the
        // provider's single row.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "1")))
        // The field holds the plain digits, so the prefix and dashes were removed.
        assertEquals(Contacts.number, activity.mDatabind.etPhone.text.toString())
        activity.mDatabind.tvNext.performClick()

        idleUntil { activity.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
        val apply = JsonParser.parseString(server.systemMessages(server.imAccount(friend.userId)).single()).asJsonObject
        // The single system message on the first user's IM account is the apply, with actionType
        // 10.
        assertEquals(10, apply["actionType"].asInt)
    }
}
