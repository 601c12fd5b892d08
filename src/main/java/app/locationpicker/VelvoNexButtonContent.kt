/*
 * Renders button content inside a Row: the optional content lambda comes first, followed by the
 * text in the theme's body style.
 */
package app.locationpicker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.theming.VelvoNexTheme

class VelvoNexButtonContent(val text: String, val content: (@Composable () -> Unit)? = null) {
    @Composable
    fun RowScope.Content(alignWithIcon: Boolean) {
        content?.invoke()
        // When alignWithIcon is true, the text is centered vertically in the row so it lines up
        // with the preceding content.
        if (alignWithIcon) {
            Text(
                text = text,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = VelvoNexTheme.typography.body
            )
        } else {
            Text(text = text, style = VelvoNexTheme.typography.body)
        }
    }
}
