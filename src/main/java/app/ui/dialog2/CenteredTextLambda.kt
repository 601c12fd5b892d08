/*
 * Draws a string as a Text centred horizontally in its parent Column, with its lines
 * centre-aligned, using the colour and style given at construction.
 */
package app.ui.dialog2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

class CenteredTextLambda(private val text: String, private val color: Color, private val style: TextStyle) {
    /**
     * As a ColumnScope extension it can run only inside Column content, where align is available.
     */
    @Composable
    operator fun ColumnScope.invoke() = Text(
        modifier = Modifier
            .align(Alignment.CenterHorizontally),
        text = text,
        color = color,
        textAlign = TextAlign.Center,
        style = style
    )
}
