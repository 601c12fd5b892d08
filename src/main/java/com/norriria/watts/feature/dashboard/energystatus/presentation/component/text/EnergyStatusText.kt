/*
 * Draws body text in the fixed Gray800 color with the theme's body1 style, and lets callers set
 * the alignment, a line limit and the hyphenation.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation.component.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.norriria.watts.core.ui.theme.Gray800
import com.norriria.watts.core.ui.theme.WattsTheme

@Composable
fun EnergyStatusText(
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
    text: String,
    maxLines: Int? = null,
    hyphens: Hyphens = Hyphens.None
) {
    // A null maxLines means unlimited lines with clipping; any number caps the lines and ends cut
    // text with an ellipsis, e.g. maxLines = 1 shows one line ending in an ellipsis.
    Text(
        text = text,
        modifier = modifier,
        color = Gray800,
        textAlign = align,
        overflow = if (maxLines != null) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = maxLines ?: Int.MAX_VALUE,
        style = WattsTheme.typography.body1.copy(hyphens = hyphens)
    )
}
