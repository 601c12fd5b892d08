/*
 * Builds the energy status header: a centered column with a message chosen from the week and
 * quarter consumption statuses, a one-line fixed caption, and the total consumption amount.
 * EnergyStatusHeader stacks these three parts in that order with fixed spacers between them.
 * EnergyStatusMessage maps the status pair to a string resource, and AmountText shows the
 * MeasuredUnit. No state is held, so each recomposition recomputes the message from the status it
 * is given.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.component.amount.AmountText
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.core.ui.theme.Tundora
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.feature.dashboard.energystatus.presentation.component.text.EnergyStatusText
import com.norriria.watts.feature.dashboard.energystatus.presentation.model.EnergyConsumptionStatus
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit

/**
 * Both data parameters are required; the header loads nothing itself and shows only the values it
 * is passed.
 */
@Composable
fun EnergyStatusHeader(
    modifier: Modifier = Modifier,
    totalConsumption: MeasuredUnit,
    energyConsumptionStatus: EnergyConsumptionStatus
) {
    // Top arrangement with horizontal centering stacks the children from the top and centers each
    // one across the column's width.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The caller's modifier is applied to the Column only, so its settings do not repeat on
        // the message.
        EnergyStatusMessage(
            modifier = Modifier,
            energyConsumptionStatus = energyConsumptionStatus
        )
        // The gap is 12dp under the message and 10dp above the amount, so the amount sits slightly
        // closer to the caption.
        Spacer(modifier = Modifier.height(12.dp))
        // The caption is limited to one line, so a longer translation is cut with an ellipsis
        // instead of wrapping and pushing the amount down.
        EnergyStatusText(
            text = stringResource(R.string.share_everything_you_have_and_discover_more),
            maxLines = 1,
            align = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The amount's formatting is left to AmountText; this header only passes totalConsumption
        // through.
        AmountText(measuredUnit = totalConsumption)
    }
}

/**
 * Picks a message for the week and quarter status pair and draws it centered, in a light body1
 * weight and the Tundora color.
 */
@Composable
private fun EnergyStatusMessage(
    modifier: Modifier,
    energyConsumptionStatus: EnergyConsumptionStatus
) {
    // The message depends on the pair of consumption statuses; unknown pairs show no text
    val stringResId = when (energyConsumptionStatus) {
        // Each branch builds a value and matches it by equality, so matching depends on how
        // EnergyConsumptionStatus defines equals. Any pair with week MissingValue reaches
        // else. The branches never overlap, so their order does not change the result.
        EnergyConsumptionStatus(
            weekConsumptionStatus = ConsumptionStatus.Good,
            quarterConsumptionStatus = ConsumptionStatus.Good
        ) -> { R.string.energy_status_good_good }
        EnergyConsumptionStatus(
            weekConsumptionStatus = ConsumptionStatus.Good,
            quarterConsumptionStatus = ConsumptionStatus.Average
        ) -> { R.string.energy_status_good_average }
        EnergyConsumptionStatus(
            weekConsumptionStatus = ConsumptionStatus.Good,
            quarterConsumptionStatus = ConsumptionStatus.Bad
        ) -> { R.string.energy_status_good_bad }
        // A missing quarter value still gives a message when the week status is known, e.g. week
        // Average with quarter MissingValue gives energy_status_average_missing.
        EnergyConsumptionStatus(
            weekConsumptionStatus = ConsumptionStatus.Good,
            quarterConsumptionStatus = ConsumptionStatus.MissingValue
        ) -> { R.string.energy_status_good_missing }
        EnergyConsumptionStatus(
            weekConsumptionStatus = ConsumptionStatus.Average,
            quarterConsumptionStatus = ConsumptionStatus.Good
        ) -> { R.string.energy_status_average_good }
        EnergyConsumptionStatus(
            weekConsumptionStatus = ConsumptionStatus.Average,
            quarterConsumptionStatus = ConsumptionStatus.Average
        ) -> { R.string.energy_status_average_average }
        EnergyConsumptionStatus(
            weekConsumptionStatus = ConsumptionStatus.Average,
            quarterConsumptionStatus = ConsumptionStatus.Bad
        ) -> { R.string.energy_status_average_bad }
        EnergyConsumptionStatus(
            weekConsumptionStatus = ConsumptionStatus.Average,
            quarterConsumptionStatus = ConsumptionStatus.MissingValue
        ) -> { R.string.energy_status_average_missing }
        EnergyConsumptionStatus(
            weekConsumptionStatus = ConsumptionStatus.Bad,
            quarterConsumptionStatus = ConsumptionStatus.Average
        ) -> { R.string.energy_status_bad_average }
        EnergyConsumptionStatus(
            weekConsumptionStatus = ConsumptionStatus.Bad,
            quarterConsumptionStatus = ConsumptionStatus.Good
        ) -> { R.string.energy_status_bad_good }
        EnergyConsumptionStatus(
            weekConsumptionStatus = ConsumptionStatus.Bad,
            quarterConsumptionStatus = ConsumptionStatus.Bad
        ) -> { R.string.energy_status_bad_bad }
        EnergyConsumptionStatus(
            weekConsumptionStatus = ConsumptionStatus.Bad,
            quarterConsumptionStatus = ConsumptionStatus.MissingValue
        ) -> { R.string.energy_status_bad_missing }
        else -> { null }
    }

    // When no resource matched, an empty string is drawn, so the Text stays in the Column and the
    // spacer and caption below it are still placed.
    Text(
        text = stringResId?.let { stringResource(it) } ?: "",
        style = WattsTheme.typography.body1.copy(fontWeight = FontWeight.Light),
        color = Tundora,
        modifier = modifier,
        textAlign = TextAlign.Center
    )
}
