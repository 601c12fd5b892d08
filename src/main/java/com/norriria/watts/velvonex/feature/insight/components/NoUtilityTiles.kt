/*
 * Draws placeholder utility tiles: a full-width row of two equal square tiles, one labelled
 * electricity with the caller's icon and one labelled water with a fixed water icon.
 * NoUtilityTiles fixes the layout, labels and icons. EmptyUtilityTile draws one tile from the
 * title, icon and sizing modifier it is given. Each tile is a rounded card-coloured box holding
 * only a small icon and label at its top start, with a vertical light gradient blended in.
 */
package com.norriria.watts.velvonex.feature.insight.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun NoUtilityTiles(
    @DrawableRes icon: Int
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = VelvoNexTheme.spacing.m,
            ),
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1 on both tiles splits the width left after padding and the spacer equally. An
        // aspect ratio of 1 then makes each tile as tall as it is wide.
        EmptyUtilityTile(
            title = stringResource(R.string.insights_electricity_label),
            modifier = Modifier
                .weight(1f)
                .aspectRatio(1f),
            icon = icon,
        )

        Spacer(Modifier.width(VelvoNexTheme.spacing.xs))

        EmptyUtilityTile(
            title = stringResource(R.string.insights_water_label),
            modifier = Modifier
                .weight(1f)
                .aspectRatio(1f),
            icon = R.drawable.ic_water,
        )
    }
}

@Composable
fun EmptyUtilityTile(
    title: String,
    modifier: Modifier,
    @DrawableRes icon: Int,
) {
    // The gradient runs top to bottom from the light colour at partial alpha to the same colour
    // fully opaque. The infinite end y makes it span the full height of the area it is drawn in.
    val gradient = Brush.linearGradient(
        colors = listOf(Color(0x4DFAFAFA), Color(0xFFFAFAFA)),
        start = Offset(0f, 0f),
        end = Offset(0f, Float.POSITIVE_INFINITY),
    )

    // The caller's modifier comes first in the chain, so its weight and aspect ratio size the tile
    // before the background, gradient and inner padding apply.
    Column(
        modifier = modifier
            .background(VelvoNexTheme.colors.surfaceCard, shape = VelvoNexTheme.shapes.radiusM)
            .drawWithContent {
                // Content is drawn first, and the DstOver blend then paints the gradient behind
                // the pixels already drawn rather than over them.
                drawContent()
                drawRect(gradient, blendMode = BlendMode.DstOver)
            }
            .padding(VelvoNexTheme.spacing.xs),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = VelvoNexTheme.spacing.xxs),
        ) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .height(20.dp)
                    .aspectRatio(1f),
                tint = VelvoNexTheme.colors.iconSecondary
            )
            Text(
                text = title,
                color = VelvoNexTheme.colors.textSecondary,
                style = VelvoNexTheme.typography.bodySmall,
            )
        }
    }
}
