/*
 * View helpers: a recursive collector of TextViews and a one-call loader for PAG animations from
 * the assets.
 */
package com.sd.lib.widget

import android.view.ViewGroup
import android.widget.TextView
import org.libpag.PAGFile
import org.libpag.PAGView

/** Every TextView inside this group, at any depth, in layout order. */
fun ViewGroup.findAllTextView(): List<TextView> = (0 until childCount).flatMap {
    // Subclasses of TextView such as Button and EditText are collected too, and nested groups are
    // searched depth first.
    when (val child = getChildAt(it)) {
        is TextView -> listOf(child)
        is ViewGroup -> child.findAllTextView()
        else -> emptyList()
    }
}

/** Plays the PAG animation at assetPath in the assets, repeating; a missing file leaves the view empty. */
fun PAGView.load(assetPath: String) {
    val file = PAGFile.Load(context.assets, assetPath) ?: return
    composition = file
    setRepeatCount(0)
    play()
}
