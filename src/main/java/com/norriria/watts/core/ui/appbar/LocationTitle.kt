/*
 * Shows a single-line title with an optional subtitle under it. The subtitle animates in only when
 * it holds non-whitespace text. Both lines cut off with an ellipsis and use tightened letter
 * spacing.
 */
package com.norriria.watts.core.ui.appbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
internal fun LocationTitle(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f, false),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style = VelvoNexTheme.typography.body,
                color = VelvoNexTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                letterSpacing = (-1).sp
            )
            AnimatedVisibility(subtitle.isNullOrBlank().not()) {
                Text(
                    text = subtitle.orEmpty(),
                    style = VelvoNexTheme.typography.paragraphSmall,
                    overflow = TextOverflow.Ellipsis,
                    letterSpacing = (-1).sp
                )
            }
        }
    }
}
