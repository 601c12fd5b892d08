/*
 * Renders the Homegrid dashboard. A stateful overload collects the view model's UI state with
 * lifecycle awareness and hands it, with the callbacks, to a stateless overload. That overload
 * shows an error dialog while a visible error exists, alongside a scaffold holding the top bar and
 * the content. The content converts the dashboard's power-flow state into the flow scheme's own UI
 * state and shows a note when loading takes longer. It also offers a pairing button when no power
 * flow exists and onboarding is allowed. Three previews drive the stateless overload with fixed
 * states for loading, not onboarded and loaded data.
 */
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
import com.norriria.watts.homegrid.flowscheme.ui.CardClickCallbacks
import com.norriria.watts.homegrid.flowscheme.ui.DirectionState
import com.norriria.watts.homegrid.flowscheme.ui.Directions
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowScheme
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowSchemeUiState
import com.norriria.watts.homegrid.flowscheme.ui.OnHold
import com.norriria.watts.homegrid.flowscheme.ui.Values
import com.norriria.watts.wattsonsharedresources.R
import com.norriria.watts.R as AppR
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons as MaterialIcons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import com.norriria.watts.core.ui.components.WattsTextButton
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridPowerFlow
import com.norriria.watts.homegrid.flowscheme.ui.Icons

/**
 * Stateful entry point: collectAsStateWithLifecycle only collects while the lifecycle is at least
 * STARTED, and reading uiState.value below makes this function recompose whenever a new state is
 * emitted.
 */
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

/**
 * Each preview wraps its content in WattsAppTheme, so MaterialTheme colours and typography read by
 * the top bar and the note resolve to the app theme.
 */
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

/**
 * Stateless overload used by both the view model entry and the previews; everything it shows comes
 * from uiState, and user actions leave only through the three callbacks.
 */
@Composable
fun HomegridDashboardScreen(
    onBackClick: () -> Unit,
    onPairHomegridClick: () -> Unit,
    modifier: Modifier = Modifier,
    uiState: HomeGridDashboardUiState,
    clearError: () -> Unit
) {
    if (uiState.error != null) {
        // The error is destructured into the error itself and a visibility flag, so a present but
        // hidden error shows no dialog; dismissing it calls clearError, which lets the owner clear
        // or hide it.
        val (error, isVisible) = uiState.error
        if (isVisible) {
            // The dialog is emitted next to the scaffold rather than instead of it, so the
            // dashboard stays composed while the error is shown.
            VelvoNexErrorDialog(
                onDismissClicked = clearError,
                errorMessage = homegridErrorMessage(error),
                dismissText = stringResource(R.string.global_error_button_genericTitle),
            )
        }
    }

    // The scaffold's inner padding, received as it, is passed on as contentPadding so the content
    // is not laid out under the top bar.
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
    // The scheme shows power values in kW.
    val unit = stringResource(AppR.string.global_unit_kw)
    val schemeState = remember(state.powerFlowUiState) {
        mutableStateOf(state.powerFlowUiState.toPowerFlowSchemeUiState(unit))
    }

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(4))
            .background(DashboardDefaults.backgroundColor)
            .padding(6.dp)
    ) {
        // The caller's modifier goes to the inner scheme, not to the outer Box.
        MeasuredUnitFlowScheme(uiState = schemeState.value, modifier = modifier)
    }
}

@Composable
private fun PowerFlowSchemeLoadingTakesLonger(modifier: Modifier = Modifier, visible: Boolean) {
    // AnimatedVisibility adds or removes the note with its default enter and exit transitions
    // whenever visible flips, instead of switching it instantly.
    AnimatedVisibility(visible = visible, modifier = modifier) {
        LoadingTakesLongerContent()
    }
}

private val loadingTakesLongerMsgStyle: TextStyle
    /**
     * The getter is composable because it reads MaterialTheme.typography; it copies body2 and
     * overrides only colour, size and letter spacing.
     */
    @Composable get() = MaterialTheme.typography.body2.copy(
        color = Color(0xFFA3A19F),
        fontSize = 16.sp,
        letterSpacing = (-0.6).sp
    )

/**
 * Maps each dashboard power-flow state to the scheme state of the same kind; every branch uses
 * DashboardDefaults.icons, and only ReadyWithPowerFlow carries values, directions, the unit and
 * the battery fill.
 */
private fun PowerFlowUiState.toPowerFlowSchemeUiState(unit: String): MeasuredUnitFlowSchemeUiState {
    return when (this) {
        is PowerFlowUiState.Loading -> MeasuredUnitFlowSchemeUiState.Loading(icons = DashboardDefaults.icons)
        is PowerFlowUiState.ReadyWithoutPowerFlow -> MeasuredUnitFlowSchemeUiState.ReadyWithoutPowerFlow(icons = DashboardDefaults.icons)
        is PowerFlowUiState.Error -> MeasuredUnitFlowSchemeUiState.Error(error = exception, icons = DashboardDefaults.icons)
        is PowerFlowUiState.ReadyWithPowerFlow -> {
            // The first positional value is null, so only the four outer slots get readings. The
            // battery is on hold only when it is exactly 0.0, while a null battery gives false.
            MeasuredUnitFlowSchemeUiState.ReadyWithPowerFlow(
                values = Values(
                    null,
                    top = homegridPowerFlow.pv,
                    left = homegridPowerFlow.battery,
                    right = homegridPowerFlow.house,
                    bottom = homegridPowerFlow.grid,
                ),
                icons = DashboardDefaults.icons,
                onHold = OnHold(
                    left = homegridPowerFlow.battery == 0.0,
                ),
                // Missing or zero values get no flow direction
                directions = Directions(
                    centerToTop = DirectionState(isDirectionFromCenter = false, isActive = true)
                        .takeIf { homegridPowerFlow.pv?.takeIf { it != 0.0 } != null },
                    centerToLeft = DirectionState(
                        isDirectionFromCenter = !homegridPowerFlow.isConsumingFromBattery(),
                        isActive = true,
                    ).takeIf { homegridPowerFlow.battery?.takeIf { it != 0.0 } != null },
                    centerToRight = homegridPowerFlow.house?.takeIf { it != 0.0 }?.let {
                        // House direction follows the sign: 2.1 points from the centre to the
                        // house and a negative value points inward. The arrow is active only while
                        // consuming from the battery or producing.
                        DirectionState(
                            isDirectionFromCenter = it > 0,
                            isActive = homegridPowerFlow.isConsumingFromBattery()
                                    || homegridPowerFlow.isProducing()
                        )
                    },
                    centerToBottom = DirectionState(
                        isDirectionFromCenter = !homegridPowerFlow.isConsumingFromGrid(),
                        isActive = !homegridPowerFlow.isConsumingFromGrid()
                    ).takeIf { homegridPowerFlow.grid?.takeIf { it != 0.0 } != null },
                ),
                unit = unit,
                percentFilledLeft = homegridPowerFlow.batteryChargePercent,
                // The dashboard's cards have no click actions.
                cardClickCallbacks = CardClickCallbacks(null, null, null, null, null)
            )
        }
    }
}

/**
 * Icons of the power flow scheme (same slots as its values: centre, top = pv, right = house,
 * left = battery, bottom = grid) and the scheme's background.
 */
internal object DashboardDefaults {
    val icons = Icons(
        iconCenter = AppR.drawable.ic_homegrid,
        iconTop = AppR.drawable.ic_sun_power,
        iconRight = AppR.drawable.ic_property_filled,
        iconLeft = AppR.drawable.ic_battery,
        iconBottom = AppR.drawable.ic_grid,
    )
    val backgroundColor = Color(0xFFF4F4F4)
}

/**
 * Top bar with a back button.
 */
@Composable
internal fun DashboardTopBar(onBackClick: () -> Unit) {
    // The title slot is empty, the elevation is zero and the bar uses the theme background, so
    // only the back arrow stands out above the content.
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(imageVector = MaterialIcons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp
    )
}

/**
 * The power flow scheme, the "loading takes longer" note while loading takes longer, and, when the
 * location has no Homegrid device and onboarding is allowed, the button that starts pairing.
 */
@Composable
internal fun DashboardContent(
    modifier: Modifier = Modifier,
    state: HomeGridDashboardUiState,
    contentPadding: PaddingValues,
    onPairHomegridClick: () -> Unit,
) {
    // The scaffold padding is applied before the extra 16.dp, so the margin is added inside the
    // area the scaffold leaves free, and spacedBy puts 16.dp between the children.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        PowerFlowScheme(modifier = Modifier.fillMaxWidth(), state = state)
        // The note's visibility depends only on isLoadingTakesLonger, not on the power-flow state,
        // so it can appear next to any scheme state the flag is set with.
        PowerFlowSchemeLoadingTakesLonger(visible = state.isLoadingTakesLonger)
        // The pairing button appears only for ReadyWithoutPowerFlow with onboarding allowed.
        // Loading, Error and ReadyWithPowerFlow never show it, whatever allowHomeGridOnboarding
        // is.
        if (state.powerFlowUiState is PowerFlowUiState.ReadyWithoutPowerFlow && state.allowHomeGridOnboarding) {
            WattsTextButton(
                onClick = onPairHomegridClick,
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(AppR.string.homegrid_paired_at_least_one_device_pair_device_btn)
            )
        }
    }
}

@Composable
internal fun LoadingTakesLongerContent() {
    Text(
        text = stringResource(AppR.string.homegrid_energy_power_schemes_loading_takes_longer),
        style = loadingTakesLongerMsgStyle
    )
}

@Composable
internal fun LoadingPreviewContent() {
    // Loading with isLoadingTakesLonger true shows the loading scheme plus the note, and no
    // button, because the state is not ReadyWithoutPowerFlow.
    HomegridDashboardScreen(
        onBackClick = {},
        onPairHomegridClick = {},
        uiState = HomeGridDashboardUiState(PowerFlowUiState.Loading, allowHomeGridOnboarding = false, isLoadingTakesLonger = true),
        clearError = {}
    )
}

@Composable
internal fun NotOnboardedPreviewContent() {
    // ReadyWithoutPowerFlow with onboarding allowed is the only preview in which the pairing
    // button appears.
    HomegridDashboardScreen(
        onBackClick = {},
        onPairHomegridClick = {},
        uiState = HomeGridDashboardUiState(PowerFlowUiState.ReadyWithoutPowerFlow, allowHomeGridOnboarding = true, isLoadingTakesLonger = false),
        clearError = {}
    )
}

@Composable
internal fun WithLoadedDataPreviewContent() {
    // Traced through the mapping: pv 3.5 draws an active arrow into the centre, house 2.1 an arrow
    // from the centre, and battery 1.2 and grid -0.4 both get arrows. The battery is not on hold
    // and shows 80 percent fill.
    HomegridDashboardScreen(
        onBackClick = {},
        onPairHomegridClick = {},
        uiState = HomeGridDashboardUiState(
            PowerFlowUiState.ReadyWithPowerFlow(
                HomegridPowerFlow(deviceId = null, batteryChargePercent = 80.0, battery = 1.2, grid = -0.4, house = 2.1, pv = 3.5)
            ),
            allowHomeGridOnboarding = false,
            isLoadingTakesLonger = false
        ),
        clearError = {}
    )
}
