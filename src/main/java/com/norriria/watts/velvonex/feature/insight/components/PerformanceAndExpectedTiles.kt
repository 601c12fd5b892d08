/*
 * Places a performance tile and an expected-consumption tile side by side in a single row, each
 * taking half of the width left after a fixed gap. The row's height is set by its taller tile, and
 * both tiles stretch to it, so the pair always lines up. Each input goes to only one tile: the
 * icon, status map and date go to the performance tile, and the unit, expected data and
 * granularity go to the expected tile. Each tile has its own click callback, and the caller's
 * modifier applies only to the outer row.
 */
package com.norriria.watts.velvonex.feature.insight.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionStatus
import com.norriria.watts.velvonex.feature.insight.components.expected.ExpectedTile
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.collections.immutable.ImmutableMap
import kotlin.Pair

@Composable
fun PerformanceAndExpectedTiles(
    @DrawableRes iconRes: Int,
    unit: DeviceUnit?,
    daysStatus: Result<Pair<ImmutableMap<ZonedDateTime, ConsumptionStatus>, Double>>,
    expectedConsumption: Result<ConsumptionData>,
    granularity: Granularity,
    date: LocalDate?,
    onPerformanceWidgetClick: () -> Unit,
    onExpectedTileClick: () -> Unit,
    modifier: Modifier = Modifier
){
    // IntrinsicSize.Max measures the tallest child first, and fillMaxHeight on each tile then
    // stretches both to that height. Without it, fillMaxHeight inside a row of unbounded height
    // would not give the tiles an equal height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Performance tile
        PerformanceTile(
            iconRes = iconRes,
            daysStatus = daysStatus,
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .testTag("insights_widget_performance_tile_container"),
            date = date,
            onClick = onPerformanceWidgetClick
        )
        // The 8dp gap is taken from the row width before the two weight(1f) tiles split the rest
        // evenly. For example, a 328dp row leaves 160dp for each tile.
        Spacer(modifier = Modifier.width(8.dp))
        // Expected tile
        ExpectedTile(
            unit = unit,
            expected = expectedConsumption,
            granularity = granularity,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .testTag("insights_widget_expected_tile_container"),
            onClick = onExpectedTileClick
        )
    }
}
