/*
 * Each call creates a new TextView and a new PopupWindow and keeps no reference to either, so a
 * later call does not close an earlier tooltip.
 */
package com.norriria.watts.customviews

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/** Shows [text] in a small popup below [anchor]; a tap outside it closes it. */
object TooltipUtil {
    fun display(view: View, anchor: View, text: String) {
        // Converts 8 dp to pixels with the screen density; for example, density 2.0 gives 16 px.
        // The view supplies resources and context, and the anchor only the position.
        val padding = (8 * view.resources.displayMetrics.density).toInt()
        val textView = TextView(view.context).apply {
            this.text = text
            setPadding(padding, padding, padding, padding)
            // Fixed ARGB colours for the background and the text, independent of the app theme.
            setBackgroundColor(0xFF303030.toInt())
            setTextColor(0xFFFFFFFF.toInt())
        }
        PopupWindow(
            textView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).showAsDropDown(anchor)
    }
}
