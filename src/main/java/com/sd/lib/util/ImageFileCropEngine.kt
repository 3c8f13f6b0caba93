/*
 * Does the picture picker's crop step in code: it decodes the source, cuts the largest centred
 * region with the target aspect ratio, scales it to the exact size and writes it as JPEG at
 * quality 90 to destinationUri. It then reports through the fragment's onActivityResult with the
 * extras a crop screen would return, and errors go back the same way with an error code.
 */
package com.sd.lib.util

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine
import kotlin.math.min

/**
 * Crops the middle of the image to width:height and scales it to width x height, without a crop
 * screen; the picker hears the result as it would from one.
 */
class ImageFileCropEngine(private val width: Int, private val height: Int) : CropFileEngine {
    @Suppress("DEPRECATION")
    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>?, requestCode: Int) {
        val resolver = fragment.requireContext().contentResolver
        try {
            val source = resolver.openInputStream(srcUri).use { BitmapFactory.decodeStream(it) }
            // The smaller ratio is the largest scale at which width x height still fits the
            // source; a 1200x800 source for 300x300 gives min(4, 2.67) = 2.67, so an 800x800 crop
            // starting at x 200, y 0.
            val scale = min(source.width / width.toFloat(), source.height / height.toFloat())
            val cropWidth = (width * scale).toInt()
            val cropHeight = (height * scale).toInt()
            val cropped = Bitmap.createBitmap(source, (source.width - cropWidth) / 2, (source.height - cropHeight) / 2, cropWidth, cropHeight)
            resolver.openOutputStream(destinationUri)!!.use {
                Bitmap.createScaledBitmap(cropped, width, height, true).compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
        } catch (e: Exception) {
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, Intent().putExtra(Crop.EXTRA_ERROR, e))
            return
        }
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, Intent()
            .putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, width)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, height)
            .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, width / height.toFloat()))
    }
}
