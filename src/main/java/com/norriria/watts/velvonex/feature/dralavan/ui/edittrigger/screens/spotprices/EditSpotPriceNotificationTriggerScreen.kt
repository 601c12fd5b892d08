/*
 * Shows the screen for editing a spot-price notification trigger. The public composable reads the
 * view model's trigger and location flows as lifecycle-aware state, beginning at Result.Loading.
 * It passes them on, with the view model's two actions and the three navigation callbacks, to a
 * private composable. That composable only lays out a VelvoNexScaffold with the shared top bar and
 * trigger edit content, and it adds the spot-price icon and title.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.spotprices

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.TopBarContent
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.TriggerEditScreenContent
import androidx.compose.ui.res.stringResource
import com.norriria.watts.feature.user.domain.model.Location

@Composable
fun EditSpotPriceNotificationTriggerScreen(
    viewModel: EditSpotPriceNotificationTriggerViewModel,
    onTriggerRemoved: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each
    // value shows Result.Loading until its flow first emits.
    EditSpotPriceNotificationTriggerContent(
        triggerResult = viewModel.trigger.collectAsStateWithLifecycle(initialValue = Result.Loading).value,
        locationResult = viewModel.location.collectAsStateWithLifecycle(initialValue = Result.Loading).value,
        changeActiveStateAction = viewModel.changeTriggerActiveStateAction,
        removeTriggerAction = viewModel.removeTriggerAction,
        onTriggerRemoved = onTriggerRemoved,
        onBack = onBack,
        onClose = onClose,
    )
}

/**
 * This composable takes only plain values and callbacks, with no view model, so it can be composed
 * with any Result states.
 */
@Composable
private fun EditSpotPriceNotificationTriggerContent(
    triggerResult: Result<SpotPricesTrigger>,
    locationResult: Result<Location>,
    changeActiveStateAction: Action<Unit>,
    removeTriggerAction: Action<Unit>,
    onTriggerRemoved: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    // The title resource is the grid-area-prices title only when triggerResult is Success. For
    // Loading or any other result it falls back to R.string.empty_string.
    VelvoNexScaffold(
        topBar = {
            TopBarContent(
                onBack = onBack,
                onClose = onClose,
            )
        },
        content = { padding ->
            TriggerEditScreenContent(
                padding = padding,
                triggerResult = triggerResult,
                locationResult = locationResult,
                icon = iconResId,
                triggerName = stringResource(
                    if (triggerResult is Result.Success) R.string.createNotification_triggerList_triggerTypeTitle_gridAreaPricesUpdated
                    else R.string.empty_string
                ),
                changeTriggerActiveStateAction = changeActiveStateAction,
                removeTriggerAction = removeTriggerAction,
                onTriggerRemoved = onTriggerRemoved,
            )
        },
    )
}

/**
 * The icon is wrapped in Result.Success to fit the Result-typed icon parameter. As a top-level val
 * it is created once and reused on every recomposition.
 */
private val iconResId = Result.Success(R.drawable.ic_spot_price)
