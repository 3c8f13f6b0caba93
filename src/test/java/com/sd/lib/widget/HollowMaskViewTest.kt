/*
 * Draws a HollowMaskView into a 200 by 200 bitmap with native graphics and checks which pixels
 * stay transparent. The mask dims everything else with alpha 0xB3. Only holes added after the last
 * clear stay open.
 */
package com.sd.lib.widget

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HollowMaskViewTest {
    @Test
    fun dimsAllButTheLatestHoleGrownByItsMargin() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val mask = HollowMaskView(activity)
        mask.layout(0, 0, 200, 200)
        mask.addHollowRect(Rect(10, 10, 50, 50), 0f, 0)
        // Clearing drops the first hole, so (30, 30), which lay inside it, is dimmed.
        mask.clearAllHollowRectList()
        mask.addHollowRect(Rect(100, 100, 140, 140), 4f, 10)

        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        mask.draw(Canvas(bitmap))

        assertEquals(0, Color.alpha(bitmap.getPixel(120, 120)))
        assertEquals(0, Color.alpha(bitmap.getPixel(95, 120)))
        // The hole 100 to 140 grows by its margin of 10 to 90 to 150, so x 95 is clear while x 85
        // gets the mask's alpha.
        assertEquals(0xB3, Color.alpha(bitmap.getPixel(85, 120)))
        assertEquals(0xB3, Color.alpha(bitmap.getPixel(30, 30)))
    }
}
