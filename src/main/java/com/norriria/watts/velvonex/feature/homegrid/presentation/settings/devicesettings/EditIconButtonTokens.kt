package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * A 22 dp icon inside a 36 dp button leaves 14 dp, or 7 dp per side when centered.
 */
object EditIconButtonTokens {
    val iconSize = 22.dp
    val buttonSize = 36.dp

    val iconTint: Color
        @Composable get() = VelvoNexTheme.colors.iconSecondary
}
