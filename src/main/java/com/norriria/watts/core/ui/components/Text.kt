/*
 * Renders an HTML string in Compose by hosting an Android TextView in AndroidView. HtmlCompat
 * parses the markup in legacy mode, and LinkMovementMethod makes links respond to taps. Each
 * overload sets up the view once in its factory and reapplies the color and parsed text in an
 * update lambda. That lambda is remembered on html and color, so it is rebuilt when either
 * changes. The second overload also reports whether the text overflows after layout, and the third
 * takes its layout and text direction from a Compose LayoutDirection.
 */
package com.norriria.watts.core.ui.components

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import androidx.core.view.doOnLayout

/**
 * Uses a fixed size and start alignment, and has no line limit.
 */
@Composable
fun HtmlText(
    html: String,
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) {
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                // Assigning the textSize property uses sp units, so 16f becomes 16sp and scales
                // with the user's font setting.
                textSize = 16f
                // Without this movement method, links in the parsed text would be drawn but would
                // not react to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        },
        modifier = modifier,
        update = remember(html, color) {
            { textView: TextView ->
                with(textView) {
                    // View start follows the view's resolved direction, so text sits on the left
                    // in LTR and on the right in RTL.
                    textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    setTextColor(color.toArgb())
                    text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }
        }
    )
}

@Composable
fun HtmlText(
    html: String,
    maxLines: Int,
    textSize: Float,
    modifier: Modifier = Modifier,
    onIsTextOverflow: (Boolean) -> Unit,
    color: Color = LocalContentColor.current
) {
    // maxLines and textSize are read only when the view is created; the update lambda sets the
    // color and text and checks the overflow again.
    val factory = remember(maxLines, textSize, onIsTextOverflow) {
        { context: Context ->
            TextView(context).apply {
                setMaxLines(maxLines)
                // COMPLEX_UNIT_SP matches the unit of the first overload, so passing 16f here
                // gives the same size.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    AndroidView(
        factory = factory,
        modifier = modifier,
        update = remember(html, color, onIsTextOverflow) {
            { textView: TextView ->
                with(textView) {
                    setTextColor(color.toArgb())
                    text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

                    // The text overflows when the last line is ellipsized; without a layout it is treated as overflowing.
                    doOnLayout {
                        if (layout != null) {
                            // lineCount - 1 is the index of the last laid-out line, so three lines
                            // give index 2.
                            val lineCount = layout.lineCount
                            val ellipsisCount = layout?.getEllipsisCount(lineCount - 1)
                            onIsTextOverflow(ellipsisCount != null && ellipsisCount > 0)
                        } else {
                            onIsTextOverflow(true)
                        }
                    }
                }
            }
        }
    )
}

@Composable
fun HtmlText(
    html: String,
    modifier: Modifier = Modifier,
    maxLines: Int,
    direction: LayoutDirection = LocalLayoutDirection.current,
    color: Color = LocalContentColor.current
) {
    // Keeps one factory lambda across recompositions and builds a new one only when maxLines or
    // direction changes.
    val factory = remember(maxLines, direction) {
        { context: Context ->
            TextView(context).apply {
                textSize = 16f
                setMaxLines(maxLines)
                movementMethod = LinkMovementMethod.getInstance()
                // Rtl sets both layout and text direction to RTL, and every other value sets both
                // to LTR.
                layoutDirection =
                    if (direction == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
                textDirection =
                    if (direction == LayoutDirection.Rtl) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
                // INHERIT takes the alignment from the parent rather than forcing view start as
                // the first overload does.
                textAlignment = View.TEXT_ALIGNMENT_INHERIT
            }
        }
    }

    AndroidView(
        factory = factory,
        modifier = modifier,
        update = remember(html, color) {
            { textView: TextView ->
                with(textView) {
                    // This update sets no alignment, so the value chosen in the factory stays in
                    // effect.
                    setTextColor(color.toArgb())
                    text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }
        }
    )
}
