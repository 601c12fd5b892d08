package com.norriria.watts.feature.homegrid.presentation.dashboard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.component.velvonex.VelvoNexErrorDialog
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.core.ui.theme.WattsAppTheme
import com.norriria.watts.feature.homegrid.presentation.homegridErrorMessage
import com.norriria.watts.homegrid.powerflow.ui.DirectionState
import com.norriria.watts.homegrid.powerflow.ui.Directions
import com.norriria.watts.homegrid.powerflow.ui.OnHold
import com.norriria.watts.homegrid.powerflow.ui.PowerFlowScheme
import com.norriria.watts.homegrid.powerflow.ui.PowerFlowSchemeUiState
import com.norriria.watts.homegrid.powerflow.ui.Values
import com.norriria.watts.wattsonsharedresources.R

@Composable
fun HomegridDashboardScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onPairHomegridClick: () -> Unit,
    viewModel: HomegridDashboardViewModel
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val clearError = { viewModel.clearError() }

    HomegridDashboardScreen(
        onBackClick = onBackClick,
        modifier = modifier,
        uiState = uiState.value,
        clearError = clearError,
        onPairHomegridClick = onPairHomegridClick,
    )
}

@Preview
@Composable
private fun HomegridDashboardScreenPreview_Loading() {
    WattsAppTheme {
        LoadingPreviewContent()
    }
}

@Composable
@Preview
private fun HomegridDashboardScreenPreview_NotOnboarded() {
    WattsAppTheme {
        NotOnboardedPreviewContent()
    }
}

@Composable
@Preview
private fun HomegridDashboardScreenPreview_WithLoadedData() {
    WattsAppTheme {
        WithLoadedDataPreviewContent()
    }
}

@Composable
fun HomegridDashboardScreen(
    onBackClick: () -> Unit,
    onPairHomegridClick: () -> Unit,
    modifier: Modifier = Modifier,
    uiState: HomeGridDashboardUiState,
    clearError: () -> Unit
) {
    // The error stays in state while hidden; the dialog shows only while its visibility flag is
    // true, and its button calls clearError.
    if (uiState.error != null) {
        val (error, isVisible) = uiState.error
        if (isVisible) {
            VelvoNexErrorDialog(
                onClick = clearError,
                bodyMessage = homegridErrorMessage(error),
                buttonText = stringResource(R.string.global_error_button_genericTitle),
            )
        }
    }

    WattsScaffold(
        topBar = { DashboardTopBar(onBackClick) },
        content = {
            DashboardContent(
                modifier = modifier,
                state = uiState,
                contentPadding = it,
                onPairHomegridClick = onPairHomegridClick
            )
        }
    )
}

@Composable
private fun PowerFlowScheme(modifier: Modifier = Modifier, state: HomeGridDashboardUiState) {
    // Keyed on powerFlowUiState, so the scheme state is rebuilt only when the power flow changes,
    // not when only the error or other dashboard fields change.
    val schemeState = remember(state.powerFlowUiState) {
        mutableStateOf(state.powerFlowUiState.toPowerFlowSchemeUiState())
    }

    // Clipping comes before background so the fill keeps the rounded corners, and padding comes
    // after so the 6.dp inset is filled too.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(4))
            .background(DashboardDefaults.backgroundColor)
            .padding(6.dp)
    ) {
        // This resolves to the PowerFlowScheme overload that takes a PowerFlowSchemeUiState, not
        // to this function. The caller's modifier goes to that inner scheme, not to the outer Box.
        PowerFlowScheme(modifier, state = schemeState.value)
    }
}

@Composable
private fun PowerFlowSchemeLoadingTakesLonger(modifier: Modifier = Modifier, visible: Boolean) {
    AnimatedVisibility(visible = visible, modifier = modifier) {
        LoadingTakesLongerContent()
    }
}

/**
 * The getter is composable because it reads MaterialTheme.typography, so it can only be read
 * during composition.
 */
private val loadingTakesLongerMsgStyle: TextStyle
    @Composable get() = MaterialTheme.typography.body2.copy(
        color = Color(0xFFA3A19F),
        fontSize = 16.sp,
        letterSpacing = (-0.6).sp
    )

private fun PowerFlowUiState.toPowerFlowSchemeUiState(): PowerFlowSchemeUiState {
    return when (this) {
        is PowerFlowUiState.Loading -> PowerFlowSchemeUiState.Loading(dataPoints = DashboardDefaults.icons)
        is PowerFlowUiState.ReadyWithoutPowerFlow -> PowerFlowSchemeUiState.ReadyWithoutPowerFlow(dataPoints = DashboardDefaults.icons)
        is PowerFlowUiState.Error -> PowerFlowSchemeUiState.Error(exception = exception, dataPoints = DashboardDefaults.icons)
        is PowerFlowUiState.ReadyWithPowerFlow -> {
            // A battery of exactly 0.0 is put on hold; a null battery is not. Pv, battery and grid
            // get a direction only when their value is non-null and non-zero, and the grid is
            // shown flowing only while not consuming from the grid.
            PowerFlowSchemeUiState.ReadyWithPowerFlow(
                powerValues = Values(
                    null,
                    pvPower = homegridPowerFlow.pv,
                    batteryPower = homegridPowerFlow.battery,
                    housePower = homegridPowerFlow.house,
                    gridPower = homegridPowerFlow.grid,
                ),
                dataPoints = DashboardDefaults.icons,
                onHold = OnHold(
                    battery = homegridPowerFlow.battery == 0.0,
                ),
                // Missing or zero values get no flow direction
                directions = Directions(
                    pv = DirectionState(isPositive = false, isFlowing = true)
                        .takeIf { homegridPowerFlow.pv?.takeIf { it != 0.0 } != null },
                    battery = DirectionState(
                        isPositive = !homegridPowerFlow.isConsumingFromBattery,
                        isFlowing = true,
                    ).takeIf { homegridPowerFlow.battery?.takeIf { it != 0.0 } != null },
                    house = homegridPowerFlow.house?.takeIf { it != 0.0 }?.let {
                        // House direction follows the sign, so 1.5 is positive and -1.5 negative.
                        // It is shown flowing only while consuming from the battery or producing.
                        DirectionState(
                            isPositive = it > 0,
                            isFlowing = homegridPowerFlow.isConsumingFromBattery
                                    || homegridPowerFlow.isProducing
                        )
                    },
                    grid = DirectionState(
                        isPositive = !homegridPowerFlow.isConsumingFromGrid,
                        isFlowing = !homegridPowerFlow.isConsumingFromGrid
                    ).takeIf { homegridPowerFlow.grid?.takeIf { it != 0.0 } != null },
                ),
                batteryChargePercent = homegridPowerFlow.batteryChargePercent
            )
        }
    }
}
