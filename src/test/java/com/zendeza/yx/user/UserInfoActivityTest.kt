/*
 * Tests the profile page's avatar change, from the album and from the camera, and its nickname
 * edit. Native graphics are used so that real bitmaps are decoded and drawn. open starts a
 * tourist, signs in, registers this test with EventBus to collect UserInfoRefreshEvent, and only
 * then builds the page. close unregisters it, so the test instance stays subscribed for no longer
 * than one test. Uploads are verified by downloading the avatar URL now in the user info and
 * decoding it.
 */
package com.zendeza.yx.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.sd.lib.R
import com.sd.lib.event.UserInfoRefreshEvent
import com.sd.lib.idleUntil
import com.sd.lib.util.UserInfoManager
import com.zendeza.yx.user.Session.signIn
import java.io.File
import java.net.URL
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserInfoActivityTest {
    /**
     * Set in open, after the sign-in, so the page shows the signed-in user.
     */
    private lateinit var activity: UserInfoActivity
    /**
     * Filled by onRefresh; the tests wait for it to become non-empty as the sign that the page
     * posted its refresh.
     */
    private val refreshes = mutableListOf<UserInfoRefreshEvent>()

    @Subscribe
    fun onRefresh(event: UserInfoRefreshEvent) {
        refreshes += event
    }

    @Before
    fun open() {
        Session.startAsTourist()
        signIn("13613600011")
        EventBus.getDefault().register(this)
        activity = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
    }

    @After
    fun close() = EventBus.getDefault().unregister(this)

    /**
     * Opens the avatar dialog, idles so that it is shown, and taps the option at that position: 0
     * is the camera and 1 is the album in these tests.
     */
    private fun pickOption(position: Int) {
        activity.mDatabind.avatarLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // getChildAt counts laid-out children, so the option must already be on screen.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.option_recyclerView).getChildAt(position).performClick()
    }

    /** 1200x800: a 200 px red band each side of a green middle. */
    private fun photo(): File {
        val bitmap = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888)
        // The clip keeps the green fill to x from 200 to 1000, leaving 200 px of red at each side.
        Canvas(bitmap).apply { drawColor(Color.RED); clipRect(200, 0, 1000, 800); drawColor(Color.GREEN) }
        val file = File(activity.cacheDir, "photo.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // native decoding must start on the main thread before the page decodes in the background
        BitmapFactory.decodeFile(file.path)
        return file
    }

    /**
     * The width of the bitmap the page shows, or null if it shows no BitmapDrawable.
     */
    private fun shown(): Int? = (activity.mDatabind.avatarImageView.drawable as? BitmapDrawable)?.bitmap?.width

    /**
     * Downloads the URL the user info now holds and decodes it.
     */
    private fun uploadedAvatar(): Bitmap = URL(UserInfoManager.userInfo!!.avatar).openStream().use { BitmapFactory.decodeStream(it) }

    @Test
    fun albumPhotoIsClippedSquareAndUploaded() {
        val photo = photo()
        pickOption(1)
        // The album option starts the photo picker for a result; the picked file is handed back as
        // its data URI.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        idleUntil { refreshes.isNotEmpty() && !UserInfoManager.userInfo!!.avatar.isNullOrEmpty() }
        val avatar = uploadedAvatar()
        // The 1200x800 photo is clipped to its middle 800x800 square, from x 200 to 1000, and
        // scaled to 300x300. The pixels at x 1 and 298 on row 150 are therefore green; a crop
        // reaching the red bands would make them red.
        assertEquals(300 to 300, avatar.width to avatar.height)
        // the middle square of the photo: green to its edges
        listOf(avatar.getPixel(1, 150), avatar.getPixel(298, 150)).forEach { assertTrue(Color.red(it) < 60 && Color.green(it) > 200) }
        // The page keeps showing the full 1200 px photo, not the cropped upload.
        idleUntil { shown() == 1200 }
    }

    @Test
    fun cameraPhotoGoesThroughThePickerEnginesAndIsUploaded() {
        val photo = photo()
        // The camera permission and an activity that resolves the capture intent are both in place
        // before the camera option is tapped.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        // the picker ignores taps within 600 ms of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The camera option is tapped only after the clock has moved 1 s.
        pickOption(0)
        // Lets the picker start the camera intent.
        shadowOf(Looper.getMainLooper()).idle()
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        // The picker expects the camera to write to this URI; the registered supplier makes
        // reading it return the test photo.
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        shadowOf(activity.contentResolver).registerInputStreamSupplier(output) { photo.inputStream() }
        // An empty result is enough, because the photo is read from the output URI rather than
        // from the result.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent())

        idleUntil { refreshes.isNotEmpty() && !UserInfoManager.userInfo!!.avatar.isNullOrEmpty() }
        val avatar = uploadedAvatar()
        assertEquals(300 to 300, avatar.width to avatar.height)
        // Unlike the album path, this path shows the 300 px cropped image.
        idleUntil { shown() == 300 }
    }

    @Test
    fun newNicknameIsShownAndStored() {
        // Before the edit, the page and the dialog both show the default nickname.
        assertEquals("用户0011", activity.mDatabind.usernameTextView.text.toString())
        activity.mDatabind.usernameLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("用户0011", dialog.findViewById<EditText>(R.id.content_editText).text.toString())
        dialog.findViewById<EditText>(R.id.content_editText).setText("小红")
        dialog.findViewById<View>(R.id.message_positive).performClick()

        // The new nickname is shown at once; the stored user info has it only after the refresh
        // event.
        assertEquals("小红", activity.mDatabind.usernameTextView.text.toString())
        idleUntil { refreshes.isNotEmpty() }
        assertEquals("小红", UserInfoManager.userInfo!!.nickname)
    }
}
