/*
 * Renders tile subtitles in the theme's small secondary text style. The plain variant wraps to at
 * most two lines and ends with an ellipsis. The bulleted variant puts a colored dot before a
 * single line that scrolls as a marquee. Both pass the text layout result to an optional callback,
 * so a caller can react to overflow.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun TileSubtitle(
    text: String,
    modifier: Modifier = Modifier,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null
) {
    Text(
        text = text,
        style = VelvoNexTheme.typography.bodySmall,
        color = VelvoNexTheme.colors.textSecondary,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        modifier = modifier,
        onTextLayout = onTextLayout,
    )
}

@Composable
fun TileSubtitleWithBulletPoint(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null) {
    Row(
        modifier = modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Half the row's height and a 1:1 aspect ratio give a square, which the circle shape turns
        // into a dot.
        Box(
            modifier = Modifier
                .background(color, CircleShape)
                .fillMaxHeight(.5f)
                .aspectRatio(1f)
        )

        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = text,
            style = VelvoNexTheme.typography.bodySmall,
            color = VelvoNexTheme.colors.textSecondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .fillMaxHeight()
                .basicMarquee(iterations = Int.MAX_VALUE),
            onTextLayout = onTextLayout
        )
    }
}
