/*
 * Lays out the electricity price breakdown as a Compose column with fixed spacing: a bold title,
 * three PriceBreakdownItem rows fed from the UI state, and the total in a row of its own. Each
 * item gets a fraction from 0 to 1 for its bar, a label, and a trailing amount text. A null state
 * returns before anything is added, so the whole block takes no space.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.norriria.watts.R

/**
 * The price in detail: the electricity price with the plan's margin, transport and taxes, each
 * with its share of the total as a bar, then the total. Nothing shows until the state arrives.
 */
@Composable
fun PriceOverviewContent(
    state: ElectricityPriceInDetailWidgetUiState?
) {
    state ?: return
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = stringResource(R.string.price_overview_title),
            style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold)
        )
        // The first argument is a fraction, not a percent: 0.25 stands for a quarter of the total.
        // The price itself goes in the trailing content.
        PriceBreakdownItem(
            amount = state.electricityPriceWithPricePlanMarginPercentage0to1,
            label = stringResource(R.string.automatic_device_dashboard_electricity_prices_price_composition_item_electricity)
        ) {
            ElectricityPriceAmountText(amount = state.electricityPriceWithPricePlanMargin)
        }
        PriceBreakdownItem(
            amount = state.transportationPricePercentage0to1,
            label = stringResource(R.string.automatic_device_dashboard_electricity_prices_price_composition_item_transport)
        ) {
            ElectricityPriceAmountText(amount = state.transportationPrice)
        }
        // The three fractions are shown as the state gives them; this code neither sums nor
        // rescales them.
        PriceBreakdownItem(
            amount = state.taxesPricePercentage0to1,
            label = stringResource(R.string.automatic_device_dashboard_electricity_prices_price_composition_item_taxes)
        ) {
            ElectricityPriceAmountText(amount = state.taxesPrice)
        }
        // The total sits in a plain Row with no label or bar, below the three items.
        Row {
            ElectricityPriceAmountText(amount = state.totalPriceWithPricePlanMargin)
        }
    }
}
