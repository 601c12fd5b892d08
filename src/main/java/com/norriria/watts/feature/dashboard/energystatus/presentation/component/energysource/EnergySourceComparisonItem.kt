/*
 * Draws a card comparing two energy sources, with the variable-consumption source on the start
 * side and the base-consumption source on the end side. Below a header of two fixed amounts, the
 * body stacks three SpaceBetweenRow-based rows: the amounts, color bars sized by their ratio, and
 * trend arrows. All data comes from the passed EnergySourceComparison, and nothing is remembered
 * between recompositions.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation.component.energysource

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.norriria.watts.R
import com.norriria.watts.component.amount.ExplicitAmount
import com.norriria.watts.feature.dashboard.energystatus.presentation.component.card.EnergyStatusCard
import com.norriria.watts.feature.dashboard.energystatus.presentation.model.EnergySource
import com.norriria.watts.feature.dashboard.energystatus.presentation.model.EnergySourceComparison
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.util.ConsumptionUtils

import java.math.BigDecimal

import kotlin.math.abs

/**
 * This is where the sides are fixed: the variable source goes on the start side of every row and
 * the base source on the end side.
 */
@Composable
fun EnergySourceComparisonItem(
    modifier: Modifier = Modifier,
    sourceComparison: EnergySourceComparison
) {
    EnergyStatusCard(
        modifier = modifier,
        header =  {
            ComparisonPreview()
        },
        body = {
            ComparisonContent(
                source = sourceComparison.variableConsumptionSource,
                comparedSource = sourceComparison.baseConsumptionSource
            )
        }
    )
}

/**
 * The header ignores the comparison and always shows 40 KWh against 140 KWh; building the
 * BigDecimals from strings gives them scale 1.
 */
@Composable
private fun ComparisonPreview(modifier: Modifier = Modifier) {
    SpaceBetweenRow(
        modifier = modifier,
        startContent = { PreviewAmountText(unit = MeasuredUnit(BigDecimal(40.0.toString()), "KWh")) },
        endContent = { PreviewAmountText(unit = MeasuredUnit(BigDecimal(140.0.toString()), "KWh")) }
    )
}

/**
 * One up-pointing drawable serves both directions; flipped turns it 180 degrees so it points down.
 */
@Composable
private fun TrendArrow(
    modifier: Modifier = Modifier,
    flipped: Boolean = false
) {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_long_up),
        contentDescription = "",
        modifier = modifier.rotate(if (!flipped) 0f else 180f)
    )
}

@Composable
private fun ComparisonContent(
    modifier: Modifier = Modifier,
    source: EnergySource,
    comparedSource: EnergySource
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        UnitComparison(
            unit = source.consumption,
            comparedUnit = comparedSource.consumption
        )
        // Bars take plain floats, so the BigDecimal values are narrowed here; each color comes
        // from a resource ID chosen by that source's consumption status.
        ConsumptionBars(
            consumption = source.consumption.value.toFloat(),
            comparedConsumption = comparedSource.consumption.value.toFloat(),
            color = colorResource(ConsumptionUtils.getConsumptionColorFromStatus(
                source.consumptionStatus
            )),
            comparedColor = colorResource(ConsumptionUtils.getConsumptionColorFromStatus(
                comparedSource.consumptionStatus
            )),
        )
        TrendComparison(
            trend = source.consumptionTrend,
            comparedTrend = comparedSource.consumptionTrend
        )
    }
}

@Composable
private fun UnitComparison(
    modifier: Modifier = Modifier,
    unit: MeasuredUnit,
    comparedUnit: MeasuredUnit
) {
    SpaceBetweenRow(
        modifier = modifier,
        startContent = { UnitAmountText(unit = unit) },
        endContent = { UnitAmountText(unit = comparedUnit) }
    )
}

@Composable
private fun ConsumptionBars(
    modifier: Modifier = Modifier,
    consumption: Float,
    comparedConsumption: Float,
    color: Color,
    comparedColor: Color
) {
    // The compared bar is the reference at weight 1, and the other bar's weight is its ratio to
    // it.
    val dominantColumnWidth = 1f

    // Width of the first bar relative to the compared bar
    val columnWidth = consumption / (if (comparedConsumption == 0f) 1f else comparedConsumption)

    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Row weights split the width left after the 12dp gap. For example, 40 against 140 gives
        // weights of about 0.286 and 1, so the bars take about 22% and 78% of that width. The zero
        // checks keep a zero weight out of Modifier.weight, which rejects non-positive values, and
        // abs turns a negative ratio into a positive weight. If the compared value is 0, only the
        // first bar is drawn and it fills the row alone; if both are 0, the row is empty.
        if (consumption != 0f) { ColorBar(modifier = Modifier.weight(weight = abs(columnWidth)), color = color)}
        if (comparedConsumption != 0f) { ColorBar(modifier = Modifier.weight(weight = dominantColumnWidth), color = comparedColor)}
    }
}

@Composable
private fun ColorBar(modifier: Modifier, color: Color) {
    // The clip comes before the background so the color is painted inside the rounded shape.
    Box(
        modifier = modifier
            .height(26.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(color)
    )
}

@Composable
private fun TrendComparison(
    modifier: Modifier = Modifier,
    trend: Int,
    comparedTrend: Int
) {
    // Any negative trend points the arrow down; zero and positive trends point it up.
    SpaceBetweenRow(
        modifier = modifier,
        startContent = { TrendArrow(flipped = trend < 0) },
        endContent = { TrendArrow(flipped = comparedTrend < 0) }
    )
}

@Composable
private fun SpaceBetweenRow(
    modifier: Modifier = Modifier,
    startContent: @Composable () -> Unit,
    endContent: @Composable () -> Unit,
) {
    // Both boxes have weight 1, so the width left after the 4dp spacer is split equally. Start
    // content sits at the top left, while end content is vertically centered on the right.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) { startContent() }
        Spacer(modifier = Modifier.width(4.dp))
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterEnd
        ) { endContent() }
    }

}

/**
 * This and PreviewAmountText pass the same arguments straight to ExplicitAmount.
 */
@Composable
private fun UnitAmountText(modifier: Modifier = Modifier, unit: MeasuredUnit) {
    return ExplicitAmount(
        modifier = modifier,
        measuredUnit = unit
    )
}

@Composable
private fun PreviewAmountText(modifier: Modifier = Modifier, unit: MeasuredUnit) {
    return ExplicitAmount(
        modifier = modifier,
        measuredUnit = unit
    )
}
