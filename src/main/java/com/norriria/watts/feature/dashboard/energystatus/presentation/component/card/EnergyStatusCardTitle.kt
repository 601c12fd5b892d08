/*
 * Shows a card title through EnergyStatusText in upper case, so "Energy mix" becomes "ENERGY MIX".
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation.component.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norriria.watts.feature.dashboard.energystatus.presentation.component.text.EnergyStatusText

@Composable
fun EnergyStatusCardTitle(
    modifier: Modifier = Modifier,
    text: String
) {
    // uppercase() ignores the device locale.
    EnergyStatusText(
        modifier = modifier,
        text = text.uppercase()
    )
}
