/*
 * Parses HTML into a TextView in the given colour, with id picking the parse mode and whether
 * trailing whitespace is cut. Ids 0 and 1 separate headings with single line breaks, and only id 1
 * trims the end. Any other id uses compact mode and also trims.
 */
package app.ui.compose3

import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.text.HtmlCompat

class HtmlTextSetter(private val id: Int, private val text: String, private val contentColor: Color) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        when (id) {
            0 -> {
                it.setTextColor(contentColor.toArgb())
                it.text = HtmlCompat.fromHtml(
                    text,
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                )
            }
            1 -> {
                it.setTextColor(contentColor.toArgb())
                // trimEnd drops the trailing line breaks that fromHtml can leave after a closing
                // block element, which would otherwise add blank space under the text.
                it.text = HtmlCompat.fromHtml(
                    text,
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                ).trimEnd()
            }
            else -> {
                it.setTextColor(contentColor.toArgb())
                it.text = HtmlCompat.fromHtml(
                    text,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ).trimEnd()
            }
        }
    }
}
