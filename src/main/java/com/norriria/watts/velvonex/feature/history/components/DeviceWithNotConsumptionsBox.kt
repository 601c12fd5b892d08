/*
 * Maps the utility to its localized label, then inserts the label into the no-consumptions
 * message. The message is shown centred in a padded, full-width box.
 */
package com.norriria.watts.velvonex.feature.history.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norriria.watts.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility

// The notice of a history card whose meter has no consumptions yet, naming the utility.
@Composable
internal fun DeviceWithNotConsumptionsBox(
    utility: HistoryUtility,
    modifier: Modifier = Modifier,
) {
    // The when covers every HistoryUtility, so a new utility fails to compile here until it gets a
    // label.
    val utilityName = stringResource(
        when (utility) {
            HistoryUtility.ELECTRICITY -> R.string.history_utility_selection_electricity_label
            HistoryUtility.HEATING -> R.string.history_utility_selection_heating_label
            // WATER uses the hot-water label, not a general water one.
            HistoryUtility.WATER -> R.string.history_utility_selection_hot_water_label
        }
    )
    // The caller's modifier comes first, then full width and padding. This matches
    // HistoryErrorBox, so the two notices look alike inside a card.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = VelvoNexTheme.spacing.s, vertical = VelvoNexTheme.spacing.xs),
        contentAlignment = Alignment.Center
    ) {
        // The utility name is passed as the message's format argument.
        Text(
            text = stringResource(R.string.history_no_consumptions_message, utilityName),
            color = VelvoNexTheme.colors.textPrimary,
            style = VelvoNexTheme.typography.body,
            textAlign = TextAlign.Center
        )
    }
}
