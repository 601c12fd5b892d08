/*
 * Draws the energy status dashboard from EnergyStatusViewModel.uiState. EnergyStatusScreen
 * collects the state and sends each AdviceAction coming from the content to the matching view
 * model call. EnergyStatusContent keeps no state of its own except a map of per-advice item state.
 * It builds a LazyColumn whose rows are chosen by flags and nullable fields of
 * EnergyStatusUiState, in a fixed order: consent card, loading indicator, no-meters message,
 * advice list, compliance headline, promoted study, devices, and finally the price card with the
 * bill button. Only the devices row is added every time.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.feature.dashboard.energystatus.presentation.component.advice.AdviceItem
import com.norriria.watts.feature.dashboard.energystatus.presentation.component.advice.AdviceItemState
import com.norriria.watts.feature.dashboard.energystatus.presentation.component.advice.rememberAdviceItemState

@Composable
fun EnergyStatusScreen(
    viewModel: EnergyStatusViewModel
) {
    // uiState becomes a Compose State, so each new value recomposes the scaffold below with the
    // latest EnergyStatusUiState.
    val uiState = viewModel.uiState.collectAsState()

    WattsScaffold(
        content = {
            EnergyStatusContent(
                state = uiState.value,
                onAdviceAction = {
                    when (it) {
                        is AdviceAction.Feedback -> viewModel.sendAdviceFeedback(
                            adviceId = it.adviceId, like = it.like
                        )
                        is AdviceAction.IgnoreAdvice -> viewModel.ignoreAdvice(
                            adviceId = it.adviceId
                        )
                        is AdviceAction.ViewCompliance -> viewModel.markComplianceViewed(
                            studyId = it.studyId
                        )
                        is AdviceAction.FullComplianceView -> viewModel.markTakeActionComplianceFullView(
                            studyId = it.studyId
                        )
                    }
                }
            )
        }
    )
}

/**
 * onAdviceAction defaults to a no-op, so when it is left out, advice and compliance interactions
 * have no effect.
 */
@Composable
fun EnergyStatusContent(
    modifier: Modifier = Modifier,
    state: EnergyStatusUiState,
    onAdviceAction: (AdviceAction) -> Unit = {}
) {
    // The map is keyed by advice id and lives as long as this composable. Nothing here ever
    // removes an entry, so an advice that leaves the list and later returns gets its old item
    // state back.
    val adviceItemStates = remember { mutableStateMapOf<String, AdviceItemState>() }

    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(18.dp),
        content = {
            if (state.consentCardVisible) {
                item {
                    SimplagoConsentCard()
                }
            }
            if (state.isLoading) {
                item {
                    EnergyStatusLoadingIndicator()
                }
            }
            if (state.isNoSmartLocationsItemsVisible) {
                item { SimplagoLocationsNoMetersMessage() }
            }
            if (state.advises != null) {
                // Keying rows by advice.id keeps each row's identity when the list changes. Ids
                // must be unique, because LazyColumn rejects duplicate keys.
                items(
                    items = state.advises,
                    key = { advice -> advice.id },
                ) { advice ->
                    // One item state per advice id, kept across recompositions
                    val itemState = adviceItemStates.getOrPut(advice.id) { rememberAdviceItemState() }
                    AdviceItem(
                        state = itemState,
                        item = advice,
                        onAdviceAction = onAdviceAction
                    )
                }
            }
            if (state.areComplianceCardsVisible) {
                item { EnergyStatusComplianceCardsHeadline(modifier = modifier) }
            }
            if (state.promotedStudy != null) {
                item {
                    // Both callbacks wrap the same studyId in different action types.
                    // EnergyStatusScreen sends ViewCompliance to markComplianceViewed and
                    // FullComplianceView to markTakeActionComplianceFullView.
                    ComplianceStudyCard(
                        promotedStudy = state.promotedStudy,
                        onViewCompliance = { onAdviceAction(AdviceAction.ViewCompliance(studyId = state.promotedStudy.studyId)) },
                        onTakeActionComplianceFullView = { onAdviceAction(AdviceAction.FullComplianceView(studyId = state.promotedStudy.studyId)) }
                    )
                }
            }
            item {
                // This row is added whatever the flags say, even while loading, and it receives
                // the whole state rather than selected fields.
                EnergyStatusDevices(state)
            }
            if (state.location?.price != null) {
                item {
                    // Both values come from the same price object that the check above tested.
                    EnergyStatusPriceCard(
                        consumptionPrice = state.location.price.consumptionPrice,
                        standingCharge = state.location.price.standingCharge
                    )
                }
                item {
                    TextButton(onClick = { }) {
                        Text("Show my electricity bill")
                    }
                }
            }
        }
    )
}
