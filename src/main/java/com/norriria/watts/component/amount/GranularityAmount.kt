/*
 * Renders a measured amount whose rounding depends on the chosen time granularity and on a
 * per-measure-type precision configuration. A precision config is built once per builder and
 * measure type: from the optional builder DSL if one is given, otherwise from PrecisionConfig
 * defaults. That config supplies the fixed unit rounding and, together with the unit's ISO code
 * and the granularity, builds the GranularityAmountRounding that Amount uses.
 */
package com.norriria.watts.component.amount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norriria.watts.feature.measure.data.local.MeasureType
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.util.amount.granularity.GranularityAmountRounding
import com.norriria.watts.util.amount.precision.MeasureTypeConfigBuilder
import com.norriria.watts.util.amount.precision.PrecisionConfig
import com.norriria.watts.util.amount.precision.PrecisionMeasureTypeConfigScope
import org.threeten.bp.temporal.ChronoUnit

/**
 * Determines number of displayed decimal places based on the selected [granularity] and [measuredUnit]'s number magnitude
 */
@Composable
fun GranularityAmount(
    modifier: Modifier = Modifier,
    measuredUnit: MeasuredUnit,
    measureType: MeasureType,
    precisionMeasureTypeConfigBuilder: (MeasureTypeConfigBuilder.() -> Unit)? = null,
    granularity: ChronoUnit
) {
    // Keyed on the builder lambda and measureType, so a caller passing a fresh lambda on each
    // recomposition rebuilds the config every time; a stable lambda keeps it.
    val config = remember(precisionMeasureTypeConfigBuilder, measureType) {
        mutableStateOf(
            precisionMeasureTypeConfigBuilder?.let {
                // The builder is applied to a new scope, and switch then picks the config for the
                // given measureType.
                PrecisionMeasureTypeConfigScope().apply(it).switch(measureType)
            } ?: PrecisionConfig()
        )
    }

    Amount(
        modifier = modifier,
        measuredUnit = measuredUnit,
        unitRoundingFixed = config.value.unitRoundingFixed,
        amountRounding = remember(config.value, granularity, measuredUnit) {
            GranularityAmountRounding(
                isoCode = measuredUnit.isoCode,
                granularity = granularity,
                precisionConfig = config.value
            )
        }
    )
}
