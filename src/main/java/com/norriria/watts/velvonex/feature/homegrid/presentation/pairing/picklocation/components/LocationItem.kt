/*
 * Draws one selectable location row: a pin icon beside the location's name and address. The whole
 * rounded row acts as a button that calls onClick. The selected flag switches three colors (name
 * text, row background and icon tint) between the theme's invert and regular tokens. Each color
 * animates toward its new target instead of changing instantly. The caller owns the selection
 * state, and this composable only shows it and reports clicks.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun LocationItem(
    onClick: () -> Unit,
    selected: Boolean,
    locationName: String,
    locationAddress: String,
    modifier: Modifier = Modifier
) {
    // When selected flips, this fades between the two theme colors over several frames instead of
    // jumping; the label only names the animation for tooling.
    val locationNameColor by animateColorAsState(
        targetValue = if (selected) VelvoNexTheme.colors.textInvert else VelvoNexTheme.colors.textPrimary,
        label = "Location name color animation"
    )

    val containerColor by animateColorAsState(
        targetValue = if (selected) VelvoNexTheme.colors.surfaceInvert else VelvoNexTheme.colors.surfaceCard,
        label = "Container color animation"
    )

    val iconColor by animateColorAsState(
        targetValue = if (selected) VelvoNexTheme.colors.iconInvert else VelvoNexTheme.colors.iconPrimary,
        label = "Icon color animation"
    )

    // Remembered so the same source lasts across recompositions and the ripple keeps tracking an
    // ongoing press.
    val interactionSource = remember { MutableInteractionSource() }
    // The order of the modifiers matters. clip comes before background and clickable, so both the
    // fill and the ripple stay inside the 6dp corners. clickable comes before padding, so the
    // padded area is also part of the touch target. heightIn lets the row grow past 74dp when the
    // address wraps.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .fillMaxWidth()
            .heightIn(min = 74.dp)
            .background(containerColor)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                role = Role.Button,
                onClick = onClick,
            )
            .padding(horizontal = 10.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the texts. The 2dp top padding inside the 34dp box draws the pin slightly lower.
        Icon(
            painter = painterResource(id = R.drawable.ic_location_pin),
            contentDescription = null,
            modifier = Modifier
                .size(34.dp)
                .padding(top = 2.dp),
            tint = iconColor
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Fills the width left after the icon and the 8dp spacer, so both texts truncate against
        // the row's padded edge.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Limited to one line, so a long name ends in an ellipsis instead of wrapping.
            Text(
                text = locationName,
                style = VelvoNexTheme.typography.body,
                color = locationNameColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // Allowed two lines before the ellipsis, and its color is not animated: it stays
            // textSecondary whether or not the row is selected.
            Text(
                text = locationAddress,
                style = VelvoNexTheme.typography.bodySmall,
                color = VelvoNexTheme.colors.textSecondary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
