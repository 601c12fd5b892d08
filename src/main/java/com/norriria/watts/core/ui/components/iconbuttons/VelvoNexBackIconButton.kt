/*
 * Draws a back-arrow icon button on top of the shared icon button, with a variant that forces the
 * dark theme. The dark variant only wraps the standard button in VelvoNexTheme(darkTheme = true).
 * The sizes come from a private token object that points at the shared component tokens.
 */
package com.norriria.watts.core.ui.components.iconbuttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.norriria.watts.core.designsystem.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun VelvoNexBackDarkIconButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The inner button is built inside this dark theme, so any theme-dependent values it reads
    // come from the dark theme.
    VelvoNexTheme(darkTheme = true) {
        VelvoNexBackIconButton(onClick = onClick, modifier = modifier)
    }
}

@Composable
fun VelvoNexBackIconButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The test tag is chained after the caller's modifier, so UI tests can find this button by
    // "global_button_back".
    VelvoNexIconButton(
        onClick = onClick,
        iconRes = R.drawable.ic_left,
        colors = VelvoNexIconButtonDefaults.secondaryColors(),
        iconSize = VelvoNexBackIconButtonTokens.iconSize,
        buttonSize = VelvoNexBackIconButtonTokens.iconButtonSize,
        modifier = modifier.testTag("global_button_back")
    )
}

/**
 * Keeps the back button's icon and button sizes together in one place.
 */
private object VelvoNexBackIconButtonTokens {
    val iconSize = VelvoNexComponentsTokens.IconSmallMedSize
    val iconButtonSize = VelvoNexComponentsTokens.IconButtonMedSize
}
