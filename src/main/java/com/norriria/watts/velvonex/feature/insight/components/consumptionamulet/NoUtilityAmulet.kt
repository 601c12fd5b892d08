/*
 * Draws a square tile with a filled circle in the theme's tertiary surface colour, an icon near
 * the top and a title in the middle, with no gauge or values. All three children stack in one Box,
 * so the icon and title draw over the circle.
 */
package com.norriria.watts.velvonex.feature.insight.components.consumptionamulet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun NoUtilityAmulet(
    @DrawableRes iconRes: Int,
    title: String,
    modifier: Modifier = Modifier,
) {
    val backgroundColor = VelvoNexTheme.colors.surfaceTertiary
    // aspectRatio(1f) keeps the box square, so the circle fills its full width and height.
    // TopCenter centres the icon and the title column horizontally.
    Box(
        modifier = modifier.aspectRatio(1f),
        contentAlignment = Alignment.TopCenter
    ) {
        Canvas(
            modifier = Modifier
                .aspectRatio(1f)
                .fillMaxSize(),
        ) {
            drawCircle(color = backgroundColor)
        }

        // The icon's top edge sits 38dp below the box top. With its 42dp size and 8dp bottom
        // padding, it takes 88dp of height.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 38.dp, bottom = 8.dp)
                .size(42.dp),
            tint = VelvoNexTheme.colors.iconPrimary,
        )

        // fillMaxHeight with Center arrangement centres the title vertically in the whole box,
        // regardless of the icon above it.
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                style = VelvoNexTheme.typography.headline1,
            )
        }
    }
}
