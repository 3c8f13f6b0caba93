/*
 * Drives the app inside Robolectric with native graphics, from WelcomeActivity through the privacy
 * dialog, the intro pages and the friend guide to home. For each screen it reaches, it prints the
 * visible texts and saves a numbered PNG. settle pumps the main looper between steps so that work
 * finished elsewhere gets delivered. captureTop snaps the activity and any dialog still showing.
 * follow turns the last started-activity intent into a built activity, because Robolectric never
 * starts intents by itself. The screen counter is shared by all captures and orders the file
 * names, so captures have to be made in the order the screens are visited.
 */
package com.zendeza.yx.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (see README): runs the app as its host does, against the backend stand-in on
 * 127.0.0.1, and for each screen it reaches prints the texts shown and writes a PNG under
 * target/screens. It is no test: surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * Created when the class is constructed; mkdirs does nothing if the folder already exists.
     */
    private val out = File("target/screens").apply { mkdirs() }
    private var screen = 0

    /**
     * Runs 50 rounds of idling the main looper followed by a 40 ms sleep, about 2 s of wall time,
     * so that results posted from other threads during one sleep are run in a later round; a
     * single idle would miss them.
     */
    private fun settle() {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(40)
        }
    }

    /**
     * Walks the tree depth first in child order and keeps only non-blank text from TextViews that
     * are shown; EditTexts count as TextViews, and any other leaf view adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() && view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Prints the texts of root and saves it as the next screenshot. */
    private fun capture(name: String, root: View) {
        val metrics = root.resources.displayMetrics
        // A root narrower than half the screen or under 10 px tall has not been laid out. On a
        // 1080 px wide screen, a root under 540 px wide is measured at exactly 918 px wide and at
        // most the screen height tall.
        if (root.width < metrics.widthPixels / 2 || root.height < 10) {
            // The host lays out no dialog window: it gets most of the screen's width, as on a phone.
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels * 85 / 100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST))
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        }
        // The counter is incremented before use, so the first file is numbered 01.
        screen++
        println("== screen $screen: $name")
        texts(root).forEach { println("   $it") }
        // Each side is raised to at least 1 px, because a bitmap cannot have a zero dimension.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Screen 3 captured as "dialog" becomes 03-dialog.png; a later run overwrites files with
        // the same names.
        File(out, "%02d-%s.png".format(screen, name)).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun captureTop(activity: Activity) {
        capture(activity.javaClass.simpleName, activity.window.decorView)
        // Only the most recently shown dialog is captured, and only while it is still showing; a
        // dismissed dialog is skipped.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { capture("dialog", it.window!!.decorView) }
    }

    /** Builds the activity the app started last, as the host would. */
    private fun follow(): Activity? {
        // Reading nextStartedActivity removes the intent from the queue, so each started activity
        // is followed at most once; returns null when nothing was started.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        // Expects an explicit intent; the class is loaded by name and must be an Activity.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup takes the activity through create, start and resume; the new screen is then
        // settled and captured before it is returned.
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle(); captureTop(it) }
    }

    @Test
    fun start() {
        println("backend stand-in at ${BackendServer.shared().baseUrl()}")
        println("application: ${RuntimeEnvironment.getApplication().javaClass.name}")
        // Built with no intent, as the launcher would.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        settle()
        captureTop(welcome)

        // Agree to the privacy terms: a tourist account, the config, then the intro pages.
        ShadowDialog.getLatestDialog()?.findViewById<View>(com.sd.lib.R.id.agree_textView)?.performClick()
        // Lets the tourist login and the config load finish before the intro is captured.
        settle()
        captureTop(welcome)
        // Three taps on next, one for each intro page; the last tap starts the guide. A missing
        // button is skipped by the safe call.
        repeat(3) { welcome.findViewById<View>(com.zendeza.yx.R.id.tv_next)?.performClick(); settle() }
        // The guide to add a first friend, then home.
        val guide = follow() ?: return
        guide.findViewById<View>(com.zendeza.yx.R.id.tv_next)?.performClick()
        settle()
        // The home activity started by the guide; only its capture is wanted.
        follow()
    }
}
