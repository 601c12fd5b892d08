/*
 * Draws a cross icon button on top of the shared icon button, with a variant that forces the dark
 * theme. It uses the same secondary colors and sizes as the back button and differs only in the
 * icon. It also has no test tag.
 */
package com.norriria.watts.core.ui.components.iconbuttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norriria.watts.core.designsystem.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun VelvoNexCloseDarkIconButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The inner button is built inside this dark theme, so any theme-dependent values it reads
    // come from the dark theme.
    VelvoNexTheme(darkTheme = true) {
        VelvoNexCloseIconButton(onClick = onClick, modifier = modifier)
    }
}

@Composable
fun VelvoNexCloseIconButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier is passed through unchanged, with nothing added to it.
    VelvoNexIconButton(
        modifier = modifier,
        onClick = onClick,
        iconRes = R.drawable.ic_cross,
        iconSize = VelvoNexCloseIconButtonTokens.iconSize,
        buttonSize = VelvoNexCloseIconButtonTokens.iconButtonSize,
        colors = VelvoNexIconButtonDefaults.secondaryColors()
    )
}

/**
 * Uses the same shared sizes as the back button's tokens, so both buttons render the same size.
 */
private object VelvoNexCloseIconButtonTokens {
    val iconSize = VelvoNexComponentsTokens.IconSmallMedSize
    val iconButtonSize = VelvoNexComponentsTokens.IconButtonMedSize
}
