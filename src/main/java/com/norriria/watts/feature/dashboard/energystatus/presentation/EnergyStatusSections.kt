/*
 * Building blocks of the energy status screen: fixed cards and messages for consent, loading,
 * missing meters and the studies headline, a card per promoted compliance study, the device
 * section read from EnergyStatusUiState, and a location price card. The cards all go through
 * EnergyStatusCard with an EnergyStatusCardTitle header and EnergyStatusText body, so they share
 * one look. None of these composables holds state. The caller decides which of them to show and
 * supplies every click callback.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norriria.watts.feature.dashboard.energystatus.presentation.compose.EnergyStatusHeader
import com.norriria.watts.feature.dashboard.energystatus.presentation.component.EnergyStatusWeeklyOverview
import com.norriria.watts.feature.dashboard.energystatus.presentation.component.card.EnergyStatusCard
import com.norriria.watts.feature.dashboard.energystatus.presentation.component.card.EnergyStatusCardTitle
import com.norriria.watts.feature.dashboard.energystatus.presentation.component.energysource.EnergySourceComparisonItem
import com.norriria.watts.feature.dashboard.energystatus.presentation.component.text.EnergyStatusText
import com.norriria.watts.feature.dashboard.energystatus.presentation.model.PromotedStudy
import java.math.BigDecimal

@Composable
fun SimplagoConsentCard() {
    EnergyStatusCard(
        header = { EnergyStatusCardTitle(text = "Consent") },
        body = { EnergyStatusText(text = "Give consent to see your energy status.") }
    )
}

@Composable
fun EnergyStatusLoadingIndicator() {
    // Full width lets contentAlignment centre the indicator horizontally in whatever layout holds
    // it, instead of leaving it at the start edge.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
fun SimplagoLocationsNoMetersMessage() {
    EnergyStatusText(text = "None of your locations has a smart meter.")
}

@Composable
fun EnergyStatusComplianceCardsHeadline(modifier: Modifier = Modifier) {
    // The caller's modifier goes straight to the title, so the list that places the headline
    // controls its padding and alignment.
    EnergyStatusCardTitle(modifier = modifier, text = "Studies")
}

/** Tapping the card views the study; its button opens the study's take-action view. */
@Composable
fun ComplianceStudyCard(
    promotedStudy: PromotedStudy,
    onViewCompliance: () -> Unit,
    onTakeActionComplianceFullView: () -> Unit
) {
    // The card gets onViewCompliance together with enabled = true. The TextButton in the body has
    // its own click handler for onTakeActionComplianceFullView, so the study card offers two
    // separate actions.
    EnergyStatusCard(
        onClick = onViewCompliance,
        enabled = true,
        header = { EnergyStatusCardTitle(text = promotedStudy.studyId) },
        body = {
            TextButton(onClick = onTakeActionComplianceFullView) {
                EnergyStatusText(text = "Take action")
            }
        }
    )
}

/**
 * The device's status header, energy source comparison and weekly overview, as far as loaded;
 * tapping them opens the device.
 */
@Composable
fun EnergyStatusDevices(state: EnergyStatusUiState, onClick: () -> Unit = {}) {
    // clickable wraps the whole column, so a tap on any loaded section, or on the 18 dp gaps
    // between them, calls onClick. With the default empty lambda the column still reacts to taps
    // but does nothing.
    Column(
        modifier = Modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(18.dp)
    ) {
        // The header needs both values. If either is still null the header is left out, while the
        // sections below can still show.
        if (state.totalConsumption != null && state.energyConsumptionStatus != null) {
            EnergyStatusHeader(
                totalConsumption = state.totalConsumption,
                energyConsumptionStatus = state.energyConsumptionStatus
            )
        }
        // Each section appears only once its value is non-null, so a state with nothing loaded
        // yields an empty column that is still clickable.
        if (state.energySourceComparison != null) {
            EnergySourceComparisonItem(sourceComparison = state.energySourceComparison)
        }
        if (state.weeklyOverviewInfo != null) {
            EnergyStatusWeeklyOverview(weeklyOverviewInfo = state.weeklyOverviewInfo)
        }
    }
}

@Composable
fun EnergyStatusPriceCard(consumptionPrice: BigDecimal, standingCharge: BigDecimal) {
    EnergyStatusCard(
        header = { EnergyStatusCardTitle(text = "Price") },
        body = {
            Column {
                // toPlainString keeps the BigDecimal out of scientific notation and keeps its
                // stored scale. For example, 1E+1 prints as 10, and 2.50 stays 2.50.
                EnergyStatusText(text = "Consumption price: ${consumptionPrice.toPlainString()}")
                EnergyStatusText(text = "Standing charge: ${standingCharge.toPlainString()}")
            }
        }
    )
}
