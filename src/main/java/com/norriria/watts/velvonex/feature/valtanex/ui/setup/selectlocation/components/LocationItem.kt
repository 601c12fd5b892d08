/*
 * Renders one selectable location row for a location-picking setup screen: a location icon beside
 * the location's name and address. The caller owns the selection, loading and enabled state and
 * passes them in, and clicks are reported back through onClick. When selected changes, three color
 * animations move the background, name text and icon tint between the theme's normal and inverted
 * colors. LocationItemShape is read from the theme and shared by the clip and the placeholder, so
 * both match the same corners.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.modifier.velvoNexPlaceholder

/**
 * The selected, isLoading and enabled flags only change how the row looks and whether it reacts to
 * clicks; the row holds no state of its own.
 */
@Composable
internal fun LocationItem(
    onClick: () -> Unit,
    selected: Boolean,
    locationName: String,
    locationAddress: String,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // When selected flips, the color fades to the new target instead of jumping, and each of the
    // three colors animates on its own.
    val textColor by animateColorAsState(
        targetValue = if (selected) VelvoNexTheme.colors.textInvert else VelvoNexTheme.colors.textPrimary,
        label = "Location name color animation"
    )

    val surfaceColor by animateColorAsState(
        targetValue = if (selected) VelvoNexTheme.colors.surfaceInvert else VelvoNexTheme.colors.surfaceCard,
        label = "Container color animation"
    )

    val iconColor by animateColorAsState(
        targetValue = if (selected) VelvoNexTheme.colors.iconInvert else VelvoNexTheme.colors.iconPrimary,
        label = "Icon color animation"
    )

    // Clip comes first, so the background and the ripple stay inside the rounded shape. Padding
    // comes last, so the padded area still counts as part of the clickable target.
    Row(
        modifier = modifier
            .clip(LocationItemShape)
            .fillMaxWidth()
            .heightIn(min = 74.dp)
            .background(surfaceColor)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                enabled = enabled,
                role = Role.Button,
                onClick = onClick
            )
            .velvoNexPlaceholder(isLoading, LocationItemShape)
            .padding(horizontal = 9.dp, vertical = 17.5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null contentDescription means screen readers skip the icon, since the text beside it
        // names the location.
        Icon(
            painter = painterResource(id = R.drawable.bfl_273_location_eye_location_place),
            contentDescription = null,
            modifier = Modifier
                .size(34.dp)
                .padding(top = 2.dp),
            tint = iconColor
        )
        Spacer(Modifier.width(8.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The name is cut to one line with an ellipsis so that a long name cannot push the row
            // taller.
            Text(
                text = locationName,
                color = textColor,
                style = VelvoNexTheme.typography.body,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(Modifier.height(2.dp))
            // The address allows two lines and keeps the fixed secondary color, so it does not
            // change color with the selection.
            Text(
                text = locationAddress,
                color = VelvoNexTheme.colors.textSecondary,
                style = VelvoNexTheme.typography.bodySmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

/**
 * This is a getter, not a stored value, because the theme can only be read inside a composition.
 */
internal val LocationItemShape: Shape
    @Composable get() = VelvoNexTheme.shapes.radiusXS
