/*
 * Supplies Compose preview tooling with one sample EnergySourceComparison: 40 KWh against 140 KWh,
 * both with Good status and trends of 40 and 60.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation.component.energysource

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.feature.dashboard.energystatus.presentation.model.EnergySource
import com.norriria.watts.feature.dashboard.energystatus.presentation.model.EnergySourceComparison
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit

import java.math.BigDecimal

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class EnergySourceComparisonProvider : PreviewParameterProvider<EnergySourceComparison> {
    override val values: Sequence<EnergySourceComparison> =
        run {
            // Because both sources share one status, both bars get the same color, and the
            // positive trends make both arrows point up.
            val status = ConsumptionStatus.Good
            sequenceOf(
                EnergySourceComparison(
                    EnergySource(MeasuredUnit(BigDecimal(40.0.toString()), "KWh"), status, 40),
                    EnergySource(MeasuredUnit(BigDecimal(140.0.toString()), "KWh"), status, 60),
                ))
        }
}
