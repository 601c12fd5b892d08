package com.norriria.watts.core.ui.appbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexBackIconButton
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexCloseIconButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Composable function for rendering a large top app bar with optional back and close buttons, title, and additional content.
 *
 * @param title The title text displayed in the app bar.
 * @param modifier Optional modifier to apply to the app bar container.
 * @param onBackClick Optional callback for the back button click event.
 * @param onCloseClick Optional callback for the close button click event.
 * @param textColor Optional color for the text of the title, default is [VelvoNexTheme.colors.textPrimary].
 * @param style Optional text style for the title, default is [VelvoNexTheme.typography.headline1].
 * @param content Optional composable content to display in the app bar.
 */
@Composable
fun VelvoNexLargeTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    textColor: Color = VelvoNexTheme.colors.textPrimary,
    style: TextStyle = VelvoNexTheme.typography.headline1,
    content: @Composable() (() -> Unit)? = null
) {
    // Both row heights are fixed, so the bar's content is always 64dp + 40dp = 104dp tall whatever
    // the title style.
    val textHeight = 40.dp
    val topSpacerHeight = 64.dp

    Column(
        modifier
            .background(VelvoNexTheme.colors.surfacePrimary)
            .padding(VelvoNexLargeTopAppBarDefaults.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top spacer with back and close buttons
        Row(
            modifier = Modifier.height(topSpacerHeight),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            if (onBackClick != null) {
                VelvoNexBackIconButton(onBackClick)
            }
            // The weighted spacer keeps the close button at the end even when there is no back
            // button.
            Spacer(Modifier.weight(1f))
            if (onCloseClick != null) {
                VelvoNexCloseIconButton(onCloseClick)
            }
        }
        // Title and custom content
        Row(
            modifier = Modifier
                .height(textHeight)
                .fillMaxWidth(),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            // weight(1f) gives the title only the width left over after the trailing content, so a
            // long title is cut to one ellipsized line instead of pushing the content out.
            Text(
                text = title,
                modifier = Modifier
                    .padding(start = 2.dp)
                    .weight(1f),
                color = textColor,
                style = style,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The 8dp gap is added only with content, so a title on its own runs to the end of the
            // row.
            if (content != null) {
                Spacer(Modifier.width(8.dp))
                content()
            }
        }
    }
}
