/*
 * Shows a value in large type followed by its unit in small type, centred on one row, and
 * crossfades to the new pair whenever either string changes.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun TileValueAndUnit(
    value: String,
    unit: String,
    modifier: Modifier = Modifier
) {
    // The target is a Pair compared by value, so a change to the value or the unit alone starts
    // the fade, while recomposing with equal strings does not. The content lambda destructures the
    // pair it is given, so the outgoing content keeps its old strings while fading out.
    AnimatedContent(
        targetState = Pair(value, unit),
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "Tile Values Animation"
    ) { (newValue, newUnit) ->
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            Text(
                text = newValue,
                modifier = Modifier.wrapContentSize(),
                style = VelvoNexTheme.typography.h2,
                color = VelvoNexTheme.colors.textPrimary
            )

            // The leading space and the 2dp start padding separate the unit from the value. The
            // row aligns its children to the top, so the 2dp top padding moves the smaller unit
            // text slightly down.
            Text(
                text = " $newUnit",
                style = VelvoNexTheme.typography.bodySmall,
                modifier = Modifier
                    .padding(start = 2.dp, top = 2.dp)
                    .wrapContentSize(),
                color = VelvoNexTheme.colors.textPrimary
            )
        }
    }
}
