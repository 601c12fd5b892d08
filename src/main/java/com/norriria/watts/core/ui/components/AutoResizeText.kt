/*
 * Fits a string into its bounds by laying it out again at smaller font sizes. It keeps two
 * remembered states: the current size and a settled flag. Each onTextLayout callback either lowers
 * the size by the granularity, which forces another layout pass, or marks the size settled.
 * Drawing is suppressed until the size settles, so intermediate sizes never flash on screen. Both
 * states start over whenever text or fontSizeRange changes.
 */
package com.norriria.watts.core.ui.components

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The font sizes AutoResizeText may use: from max down to min, granularity at a time.
 */
data class FontSizeRange(
    val min: TextUnit,
    val max: TextUnit,
    val granularity: TextUnit,
)

/**
 * Text that starts at the largest size of fontSizeRange and, while it overflows, shrinks one step
 * per layout until it fits or reaches the smallest size. It is drawn only once its size is settled.
 */
@Composable
fun AutoResizeText(
    text: String,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
) {
    /**
     * Sizes are held as plain floats taken from .value and turned back into sp, so min, max and
     * granularity are all read as sp amounts.
     */
    val fontSize = remember(text, fontSizeRange) { mutableStateOf(fontSizeRange.max.value) }
    val autoSized = remember(text, fontSizeRange) { mutableStateOf(false) }

    Text(
        text = text,
        modifier = modifier.drawWithContent {
            // Skipping drawContent hides the text while it is still unsized, but its layout space
            // is kept.
            if (autoSized.value) drawContent()
        },
        color = color,
        fontSize = fontSize.value.sp,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        style = style,
        onTextLayout = { result ->
            if (result.didOverflowHeight && !autoSized.value) {
                // Worked example with max 20, granularity 2 and min 12: overflowing layouts go 20,
                // 18, 16, 14. The next step, 12, is not above the floor, so the size is set to 12
                // and marked settled even if it still overflows.
                val nextFontSize = fontSize.value - fontSizeRange.granularity.value
                if (nextFontSize <= fontSizeRange.min.value) {
                    fontSize.value = fontSizeRange.min.value
                    autoSized.value = true
                } else {
                    fontSize.value = nextFontSize
                }
            } else {
                // Any layout that does not overflow in height marks the size settled. Only height
                // overflow is checked, so text clipped in width never shrinks.
                autoSized.value = true
            }
        },
    )
}
