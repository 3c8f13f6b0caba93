/*
 * Adds nothing to the platform Switch; the three constructors let it be made in code, inflated
 * from XML or given a default style attribute.
 */
package com.sd.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch

/** An on/off switch: isChecked and setOnCheckedChangeListener, which runs only when the state changes. */
class SwitchButton : Switch {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
