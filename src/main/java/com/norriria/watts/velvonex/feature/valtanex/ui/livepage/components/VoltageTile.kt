/*
 * Renders a tile with three per-phase voltage readings side by side, each a small label above a
 * shaded box holding the rounded value and a unit string. VoltageTile passes the nullable phase
 * data to VelvoNexTileContainer and unpacks L1, L2 and L3 for the private VoltageItem, which
 * formats and lays out one reading.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.common.extensions.roundToIntOrNull
import com.norriria.watts.core.ui.components.VelvoNexTileContainer
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData

@Composable
internal fun VoltageTile(
    phases: LiveMeterData.Phases?,
    modifier: Modifier = Modifier,
) {
    val title = stringResource(R.string.live_page_3_tile)
    // The tile shows its loading state while no phase data has arrived
    VelvoNexTileContainer(
        title,
        true,
        phases == null,
        {},
        modifier,
        R.drawable.live_page_3_tile,
    ) {
        // Each item gets weight 1f, so the three readings split the row width equally, and
        // alignByBaseline lines their text up on a shared baseline.
        Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
            VoltageItem(
                modifier = Modifier
                    .alignByBaseline()
                    .weight(1f),
                label = "L1",
                voltage = phases?.l1,
            )
            VoltageItem(
                modifier = Modifier
                    .alignByBaseline()
                    .weight(1f),
                label = "L2",
                voltage = phases?.l2,
            )
            VoltageItem(
                modifier = Modifier
                    .alignByBaseline()
                    .weight(1f),
                label = "L3",
                voltage = phases?.l3
            )
        }
    }
}

@Composable
private fun VoltageItem(label: String, voltage: Double?, modifier: Modifier = Modifier) {
    // A null reading, which includes every reading while phases is null, and a null result from
    // roundToIntOrNull both fall back to "0", so the value text is never empty.
    val voltageAsString = voltage?.roundToIntOrNull()?.toString() ?: "0"
    val modifiedLabel = stringResource(R.string.label_watts_watts)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 8.dp start padding matches the start padding inside the value box below, so the
        // label lines up with the number under it.
        Text(
            text = label,
            modifier = Modifier.padding(start = 8.dp),
            color = VelvoNexTheme.colors.textPrimary,
            style = VelvoNexTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(2.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = VelvoNexTheme.colors.surfaceSecondary,
                    shape = VelvoNexTheme.shapes.radiusS
                )
                .padding(start = 8.dp, top = 6.dp, end = 8.dp, bottom = 2.dp),
        ) {
            // Value and unit use different typography, so both align by baseline to sit on one
            // text line instead of at the top of the row; maxLines = 1 keeps a long value from
            // wrapping.
            Text(
                text = voltageAsString,
                modifier = Modifier.alignByBaseline(),
                color = VelvoNexTheme.colors.textPrimary,
                maxLines = 1,
                style = VelvoNexTheme.typography.subHeadline2,
            )
            Text(
                text = modifiedLabel,
                modifier = Modifier
                    .alignByBaseline()
                    .padding(start = 2.dp),
                color = VelvoNexTheme.colors.shade40,
                style = VelvoNexTheme.typography.body,
            )
        }
    }
}
