/*
 * Builds a text layout on demand: each call sets the component's paint size to its sp size times
 * the scale, then lays out the text at the fixed width.
 */
package app.chart.text

import com.patrykandpatrick.vico.core.component.text.TextComponent
import com.patrykandpatrick.vico.core.text.staticLayout

class TextLayoutFactory(
    private val component: TextComponent,
    private val textSizeScale: Float,
    private val text: CharSequence,
    private val width: Int,
) : () -> Any {

    override fun invoke(): Any {
        with(component) {
            // This mutates the component's own paint, so the scaled size stays on it after the
            // call.
            textPaint.textSize = textSizeSp * textSizeScale
            return staticLayout(
                text,
                textPaint,
                width,
                lineCount,
                ellipsize = ellipsize,
                align = textAlignment,
            )
        }
    }
}
