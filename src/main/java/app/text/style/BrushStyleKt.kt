@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.text.style

import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.takeOrElse

/**
 * Merges [other] into [receiver]. Two [BrushStyle]s combine into one with the brush of [other];
 * if only one of them is a [BrushStyle], that one is returned.
 */
fun merge(receiver: TextForegroundStyle, other: TextForegroundStyle): TextForegroundStyle {
    return when {
        // Two brushes keep the brush of other; other's alpha is used unless takeOrElse falls back
        // to the receiver's alpha.
        receiver is BrushStyle && other is BrushStyle -> BrushStyle(
            other.brush,
            other.alpha.takeOrElse { receiver.alpha })
        receiver !is BrushStyle && other is BrushStyle -> other
        receiver is BrushStyle && other !is BrushStyle -> receiver
        // If neither is a Brush the "other" will dominate
        else -> other.takeOrElse { receiver }
    }
}

/**
 * Take [receiver] if specified, otherwise, evaluate [block] and expose the returned [TextForegroundStyle].
 */
fun takeOrElse(receiver: TextForegroundStyle, block: () -> TextForegroundStyle): TextForegroundStyle =
    if (receiver != TextForegroundStyle.Unspecified) receiver else block()
