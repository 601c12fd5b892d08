/*
 * Draws a round back-arrow button in dark and light variants, which differ only in the background
 * and icon tint taken from the shared token object. Each variant sizes a box and paints a circle
 * behind it. It then attaches a click handler with an unbounded ripple and centres the icon
 * inside. Two previews render each variant inside the app theme with a no-op click.
 */
package com.norriria.watts.component.velvonex

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import com.norriria.watts.R
import com.norriria.watts.core.ui.theme.WattsAppTheme

@Composable
fun VelvoNexBackDarkIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val tokens = VelvoNexBackIconButtonTokens

    // The interaction source is remembered so the same instance survives recomposition and keeps
    // press state for the clickable and its ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Size is applied before background so the circle fills exactly 36dp. The ripple is unbounded
    // with a radius of half that size, 18dp, so the press feedback matches the circle. Role.Button
    // lets accessibility services announce the box as a button.
    Box(
        modifier = modifier
            .size(tokens.iconButtonSize)
            .background(color = tokens.backgroundColorDark, CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = false,
                    radius = tokens.iconButtonSize / 2
                ),
                role = Role.Button,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // The 22dp icon is centred in the 36dp box, leaving 7dp of circle on each side.
        Icon(
            painter = painterResource(id = R.drawable.ic_watts_on_back),
            contentDescription = null,
            modifier = Modifier.size(tokens.iconSize),
            tint = tokens.iconTintDark
        )
    }
}

@Composable
fun VelvoNexBackLightIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val tokens = VelvoNexBackIconButtonTokens

    val interactionSource = remember { MutableInteractionSource() }
    // The modifier chain is the same as the dark variant's. Only the colours swap: a light
    // background with a dark tint.
    Box(
        modifier = modifier
            .size(tokens.iconButtonSize)
            .background(color = tokens.backgroundColorLight, CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = false,
                    radius = tokens.iconButtonSize / 2
                ),
                role = Role.Button,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_watts_on_back),
            contentDescription = null,
            modifier = Modifier.size(tokens.iconSize),
            tint = tokens.iconTintLight
        )
    }
}

@Preview
@Composable
fun VelvoNexBackLightPreview() {
    WattsAppTheme { VelvoNexBackLightIconButton({}) }
}

/**
 * The empty lambda passed as onClick lets the preview render without any click behaviour.
 */
@Preview
@Composable
fun VelvonexBackDarkPreview() {
    WattsAppTheme {
        VelvoNexBackDarkIconButton({})
    }
}
