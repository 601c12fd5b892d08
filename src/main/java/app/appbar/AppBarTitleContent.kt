/*
 * Renders the text lines of a top app bar as a composable object: a first line with subtitle and
 * an optional info button, and an optional second line with title. invoke chooses by mode and, in
 * Detail mode, runs Body under a density with a capped font scale, while Root mode calls Body
 * unchanged.
 */
package app.appbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.designsystem.R
import com.norriria.watts.core.ui.appbar.NavigationTopAppBarDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Suppress("LongParameterList", "LongMethod")
class AppBarTitleContent(
    private val mode: AppBarMode,
    private val title: String?,
    private val subtitle: String,
    private val textColor: Color,
    private val onClick: (() -> Unit)?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (mode) {
            // Only fontScale changes, and pixel density is copied from the ambient value so dp
            // sizes stay the same. Example: a system scale of 2.0 becomes 1.5, while 1.2 passes
            // through.
            AppBarMode.Detail -> {
                // Limit the font scale to 1.5 for the title content.
                CompositionLocalProvider(
                    LocalDensity provides Density(
                        density = LocalDensity.current.density,
                        fontScale = LocalDensity.current.fontScale.coerceAtMost(1.5f),
                    ),
                ) { Body() }
            }
            AppBarMode.Root -> Body()
        }
    }

    @Composable
    private fun Body() {
        // The fixed app bar height with Center arrangement keeps one or two lines vertically
        // centred.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(NavigationTopAppBarDefaults.height),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f, fill = false) lets the subtitle take only the width it needs, up to
                // what the button leaves. A long subtitle then ellipsizes rather than pushing the
                // button out, and a short one stays centred beside it.
                Text(
                    text = subtitle,
                    modifier = Modifier.weight(1f, fill = false),
                    color = textColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = VelvoNexTheme.typography.body,
                )
                // The info button appears only when a click handler is set.
                if (onClick != null) {
                    VelvoNexIconButton(
                        onClick = onClick,
                        iconRes = R.drawable.ic_info,
                        modifier = Modifier.padding(start = VelvoNexTheme.spacing.xxs),
                        colors = VelvoNexIconButtonDefaults.fadedColors(),
                        buttonSize = 22.dp,
                        iconSize = 14.67.dp,
                    )
                }
            }
            // A null title drops the spacer too, leaving the first line alone in the centre.
            if (title != null) {
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = VelvoNexTheme.colors.textSecondary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Center,
                    style = VelvoNexTheme.typography.bodySmall,
                )
            }
        }
    }
}
