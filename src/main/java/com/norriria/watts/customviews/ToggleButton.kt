/*
 * A toggle button that refreshes its visible text when the label for its current checked state
 * changes; a label for the other state is only stored. It also exposes the constructor's attribute
 * set as a public property.
 */
package com.norriria.watts.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatToggleButton

class ToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyleToggle
) : AppCompatToggleButton(context, attrs, defStyleAttr) {

    val attrs: AttributeSet? = attrs

    override fun setTextOff(textOff: CharSequence?) {
        super.setTextOff(textOff)
        if (!isChecked) {
            text = textOff
        }
    }

    override fun setTextOn(textOn: CharSequence?) {
        super.setTextOn(textOn)
        if (isChecked) {
            text = textOn
        }
    }
}
