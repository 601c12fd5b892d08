/*
 * Draws a full-width, square-cornered card: the voltage title, a 16 dp gap, then one row of three
 * equal columns for phases L1 to L3. A null Phases, or a null value for one phase, shows the
 * no-value text in that column, so loading and missing readings look the same.
 */
package com.norriria.watts.feature.valtanex.ui.dashboard.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norriria.watts.R
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData
import java.math.RoundingMode
import java.text.DecimalFormat

@Composable
fun VoltageCard(phases: LiveMeterData.Phases?) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RectangleShape,
    ) {
        VoltageCardContent(phases)
    }
}

@Composable
fun VoltageCardContent(phases: LiveMeterData.Phases?) {
    Column(
        modifier = Modifier
            .padding(all = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        VoltageCardHeader()
        Spacer(modifier = Modifier.size(16.dp))
        VoltageCardPhases(phases)
    }
}

@Composable
fun VoltageCardHeader() = Text(
    text = stringResource(id = R.string.voltage),
    style = MaterialTheme.typography.h6,
    fontSize = 16.sp,
    maxLines = 1
)

@Composable
fun VoltageCardPhases(phases: LiveMeterData.Phases?) {
    Row(modifier = Modifier.fillMaxWidth()) {
        VoltageReading(R.string.phase_l1, phases?.l1)
        VoltageReading(R.string.phase_l2, phases?.l2)
        VoltageReading(R.string.phase_l3, phases?.l3)
    }
}

// One phase: its label over the voltage rounded to one decimal, or the no-value text when missing
@Composable
fun RowScope.VoltageReading(@StringRes label: Int, voltage: Double?) {
    // Weight 1f/3 on each of the three readings splits the row into equal thirds, whatever the
    // text width.
    Column(modifier = Modifier.weight(1f / 3)) {
        Text(text = stringResource(id = label), style = MaterialTheme.typography.body1, fontSize = 12.sp)
        Text(
            text = voltage?.let {
                // Pattern 0.# with HALF_UP keeps at most one decimal and drops a trailing zero:
                // 229.84 gives 229.8, 231.46 gives 231.5 and 230.0 gives 230. It has no grouping,
                // and the default locale picks the decimal separator.
                stringResource(id = R.string.volt_unit_value, DecimalFormat("0.#").apply { roundingMode = RoundingMode.HALF_UP }.format(it))
            } ?: stringResource(id = R.string.no_value),
            style = MaterialTheme.typography.h6,
            maxLines = 1
        )
    }
}

@Preview
@Composable
fun PowerQualityPreview_NormalCase() = VoltageCard(LiveMeterData.Phases(l1 = 230.1, l2 = 229.8, l3 = 231.4))

/**
 * No Phases at all, so every column shows the no-value text.
 */
@Preview
@Composable
fun PowerQualityPreview_Loading() = VoltageCard(null)

/**
 * Very large and negative values exercise the one-line value text; 2812345.0 shows as 2812345,
 * without grouping.
 */
@Preview
@Composable
fun PowerQualityPreview_BigNumbers() = VoltageCard(LiveMeterData.Phases(l1 = 2812345.0, l2 = -999999999.123456, l3 = 456567632.6666666))

/**
 * A Phases whose values are all null renders like the null preview: three no-value texts.
 */
@Preview
@Composable
fun VoltageCardPreview() = VoltageCard(LiveMeterData.Phases(l1 = null, l2 = null, l3 = null))
