/*
 * Draws a circular close button: a box sized and colored from VelvoNexBackIconButtonTokens, with a
 * circle background, a click handler and a tinted close icon centered inside. A press calls the
 * caller's onClick and shows a ripple. The caller's modifier comes first in the chain, and the
 * token size, background and click handling follow it.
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
fun VelvoNexCloseIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember keeps the same interaction source across recompositions, so the press state that
    // drives the ripple is not reset while the button is held.
    val interaction = remember { MutableInteractionSource() }
    // An unbounded ripple with a radius of half the button size spreads exactly to the circle's
    // edge. For example, a 36 dp button gets an 18 dp radius.
    val rippleIndication = ripple(bounded = false, radius = VelvoNexBackIconButtonTokens.iconButtonSize / 2)
    // Size is set before background and clickable, so both use the token size. The click area is
    // the whole square box, even though only the background is drawn as a circle.
    Box(
        modifier = modifier
            .size(VelvoNexBackIconButtonTokens.iconButtonSize)
            .background(VelvoNexBackIconButtonTokens.backgroundColorLight, CircleShape)
            .clickable(
                interactionSource = interaction,
                indication = rippleIndication,
                enabled = true,
                onClick = onClick,
                onClickLabel = null,
                role = Role.Button
            ),
        contentAlignment = Alignment.Center
    ) {
        // The icon has its own token size and is centered by contentAlignment. It has a null
        // content description, so screen readers get no icon text.
        Icon(painter = painterResource(id = R.drawable.ic_watts_on_close), contentDescription = null, modifier = Modifier.size(VelvoNexBackIconButtonTokens.iconSize), tint = VelvoNexBackIconButtonTokens.iconTintLight)
    }
}

@Preview
@Composable
private fun VelvoNexCloseIconButtonPreview() {
    WattsAppTheme {
        // A no-op click is enough here, because the preview only renders the button inside the app
        // theme.
        VelvoNexCloseIconButton(onClick = {})
    }
}
