/*
 * Shows the received-energy and shared-energy tiles, each fading in or out according to its own
 * flag and value. Each tile's visibility drives its own alpha transition over the theme's medium
 * fade duration. A BoxWithConstraints measures the available width and stacks the tiles in a
 * Column when two tiles and their gap do not fit; otherwise it places them in a Row. ReceivedTile
 * and SharedTile differ only in title, illustration, highlight colour and which flag they use as
 * their loading state.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexTileContainer
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * This width is used only for the stacking decision: two tiles plus the 8.dp gap need 154 * 2 + 8
 * = 316.dp.
 */
private val tileWidth = 154.dp

@Composable
fun ReceivedAndSharedTiles(
    received: Boolean,
    shared: Boolean,
    receivedValue: Double?,
    sharedValue: Double?,
    modifier: Modifier = Modifier,
) {
    val fadeInOutMedium = VelvoNexTheme.animationDuration.fadeInOutMedium

    // A tile counts as visible when it has a value or its flag is set; for example, received =
    // false with receivedValue = null fades the tile out.
    val showReceivedTile by remember(received, receivedValue) {
        derivedStateOf {
            receivedValue != null || received
        }
    }

    val showSharedTile by remember(sharedValue, shared) {
        derivedStateOf {
            sharedValue != null || shared
        }
    }

    // Each visibility flag drives its own transition, animating alpha between 1 and 0 with a
    // tween, so the two tiles fade independently of each other.
    val receivedTransition = updateTransition(showReceivedTile, label = "Received Tile Alpha Transition")
    val receivedAlpha by receivedTransition.animateFloat(
        transitionSpec = { tween(durationMillis = fadeInOutMedium) },
        label = "Received alpha animation"
    ) { visible ->
        if (visible) 1f else 0f
    }

    val sharedTransition = updateTransition(showSharedTile, label = "Shared Tile Alpha Transition")
    val sharedAlpha by sharedTransition.animateFloat(
        transitionSpec = { tween(durationMillis = fadeInOutMedium) },
        label = "Shared alpha animation"
    ) { visible ->
        if (visible) 1f else 0f
    }

    BoxWithConstraints(modifier = modifier) {
        val scope: BoxWithConstraintsScope = this

        // Stack the tiles when two of them do not fit side by side
        if (scope.maxWidth < (tileWidth * 2 + 8.dp)) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                ReceivedTile(
                    received = received,
                    value = receivedValue,
                    modifier = Modifier.alpha(receivedAlpha)
                )

                SharedTile(
                    shared = shared,
                    value = sharedValue,
                    modifier = Modifier.alpha(sharedAlpha)
                )
            }
        } else {
            // wrapContentSize together with TopStart keeps the row at its natural width, pinned to
            // the box's top-left corner.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.TopStart)
            ) {
                ReceivedTile(
                    received = received,
                    value = receivedValue,
                    modifier = Modifier.alpha(receivedAlpha)
                )

                SharedTile(
                    shared = shared,
                    value = sharedValue,
                    modifier = Modifier.alpha(sharedAlpha)
                )
            }
        }
    }
}

@Composable
fun ReceivedTile(
    received: Boolean,
    value: Double?,
    modifier: Modifier = Modifier,
) {
    // The received flag is passed as isLoading, and the tile body shows the value through over0
    // with a kWh unit.
    VelvoNexTileContainer(
        title = stringResource(R.string.live_page__tile_power_received),
        false,
        isLoading = received,
        {},
        modifier = modifier,
        illustration = R.drawable.il_tile_power_received,
        highlightedText = VelvoNexTheme.colors.iconPrimary,
    ) {
        TileRow(
            value = over0(value),
            unit = R.string.common__kwh
        )
    }
}

@Composable
fun SharedTile(
    shared: Boolean,
    value: Double?,
    modifier: Modifier = Modifier,
) {
    // This mirrors ReceivedTile, using the shared flag as isLoading and the theme's sell colour
    // for the highlighted text.
    VelvoNexTileContainer(
        title = stringResource(R.string.live_page__tile_power_shared),
        false,
        isLoading = shared,
        {},
        modifier = modifier,
        illustration = R.drawable.il_tile_power_shared,
        highlightedText = VelvoNexTheme.colors.sell,
    ) {
        TileRow(
            value = over0(value),
            unit = R.string.common__kwh
        )
    }
}
