/*
 * Renders the live meter dashboard. The public DashboardScreen collects DashboardUiState from the
 * view model, keeps a modal information sheet in step with the state's isValtaNexInformationShown
 * flag, and hands plain values to an internal overload that lays out the status text, power badge,
 * per-phase readings, charts and cards in a scrolling column. The sheet state flows both ways: the
 * flag drives show and hide, while user dismissal, the back key and the sheet's own close button
 * all call resetShowValtaNexInformation so the flag follows. DashboardBackground is drawn
 * underneath the content in the same Box, and the small private composables supply the buttons,
 * texts and per-phase rows.
 */
package com.norriria.watts.feature.valtanex.ui.dashboard

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.norriria.watts.R
import com.norriria.watts.core.common.extensions.roundToIntOrNull
import com.norriria.watts.core.ui.wavesBackground
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.core.ui.theme.open_sans_font_family
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveRealtimeDataUseCase
import com.norriria.watts.feature.valtanex.ui.dashboard.components.CurrentCard
import com.norriria.watts.feature.valtanex.ui.dashboard.components.GridExchangeCard
import com.norriria.watts.feature.valtanex.ui.dashboard.components.PowerBadge
import com.norriria.watts.feature.valtanex.ui.dashboard.components.PowerChartCard
import com.norriria.watts.feature.valtanex.ui.dashboard.components.VoltageCard
import com.norriria.watts.feature.valtanex.ui.dashboard.components.charts.consumption.ConsumptionChart
import java.text.NumberFormat

@OptIn(ExperimentalMaterialApi::class)
@ExperimentalComposeUiApi
@Composable
fun DashboardScreen(
    viewModel: DashboardViewModel,
    navigateHome: () -> Unit,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // screen stops following updates while in the background and recomposes from the latest state
    // on return.
    val dashboardUiState: DashboardUiState by viewModel.dashboardUiState.collectAsStateWithLifecycle()
    
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )
    val isShown = dashboardUiState.isValtaNexInformationShown
    
    // Keyed on the flag, so the effect restarts only when it flips. Each show or hide call is a
    // suspending animation, and a new flip cancels one that is still running.
    LaunchedEffect(isShown) {
        if (isShown) bottomSheetState.show() else bottomSheetState.hide()
    }
    
    // Tracks when the sheet gets dismissed by the user so the view model state can follow
    val isVisible: Boolean = bottomSheetState.isVisible
    // Rebuilt whenever the sheet's visibility changes, so it becomes true when the user swipes or
    // taps the sheet away. The sheet starts hidden, so this is true on first composition and
    // hideValtaNexInformation runs once on entry.
    val isHidden = remember(isVisible) { mutableStateOf(!bottomSheetState.isVisible) }
    
    // Keyed on the boolean value rather than the state object, so the reset runs only when the
    // sheet turns hidden, not on every recomposition while it stays hidden.
    LaunchedEffect(isHidden.value) {
        if (isHidden.value) viewModel.resetShowValtaNexInformation()
    }
    
    // Enabled only while the flag is true. When it is false, back presses go to the next handler
    // instead of being swallowed here.
    BackHandler(dashboardUiState.isValtaNexInformationShown) {
        viewModel.resetShowValtaNexInformation()
    }
    
    WattsScaffold(
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The top bar's close button leaves the screen through navigateHome; the sheet
                // below has its own close button that only clears the flag.
                CloseButton(onClick = navigateHome)
                CenteredTitleText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.watts_live_title),
                )
                // Setting the flag here is the only path shown that opens the sheet; the effect
                // above then animates it in.
                InfoButton(onClick = viewModel::showValtaNexInformation)
            }
        },
        content = { paddingValues ->
            ModalBottomSheetLayout(
                sheetState = bottomSheetState,
                sheetContent = {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.End,
                    ) {
                        CloseButton(onClick = viewModel::resetShowValtaNexInformation)
                    }
                },
            ) {
                // Box stacks children in order, so the background is drawn first and the dashboard
                // column scrolls over it.
                Box(modifier = Modifier.padding(paddingValues)) {
                    DashboardBackground()
                    // Missing totals become 0.0, so the grid exchange card shows zero rather than
                    // failing. Any non-null error counts as a failure, regardless of its type.
                    DashboardScreen(
                        realtimeData = dashboardUiState.realtimeData,
                        lastPowerValueTime = dashboardUiState.lastPowerValueTimeString,
                        fiveMostRecentValues = dashboardUiState.fiveMinuteValues,
                        gridExchangeTime = dashboardUiState.consumptionUntilTimeString,
                        importEnergyToday = dashboardUiState.totalConsumption ?: 0.0,
                        exportEnergyToday = dashboardUiState.totalProduction ?: 0.0,
                        exceptionOccurred = dashboardUiState.error != null,
                    )
                }
            }
        }
    )
}

/**
 * Stateless layout of the dashboard values. Every parameter has a default, so it can be called
 * with no state at all and shows the empty-data text with zeroed cards.
 */
@Composable
internal fun DashboardScreen(
    modifier: Modifier = Modifier,
    realtimeData: List<ObserveRealtimeDataUseCase.RealtimeData> = emptyList(),
    lastPowerValueTime: String? = null,
    fiveMostRecentValues: List<ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues> = emptyList(),
    gridExchangeTime: String? = "0:00",
    importEnergyToday: Double = 0.0,
    exportEnergyToday: Double = 0.0,
    exceptionOccurred: Boolean = false
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(WattsTheme.paddings.content),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Only one status line is shown, in this priority order. An error hides both the no-data
        // text and the timestamp. With data present but a null time, no status line appears at
        // all.
        when {
            exceptionOccurred -> {
                UnavailableText()
            }

            realtimeData.isEmpty() -> {
                NoDataText()
            }

            lastPowerValueTime != null -> {
                LastPowerValueTime(lastPowerValueTime)
            }

        }

        // The newest sample is the last list element and drives the badge, phase rows and the
        // current and voltage cards. It is recomputed only when a different list instance arrives,
        // and is null for an empty list.
        val lastData = remember(realtimeData) { realtimeData.lastOrNull() }

        Spacer(modifier = Modifier.height(12.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // With no sample, the badge and phase rows receive null. PhaseValues then shows 0 W
            // for every phase.
            PowerBadge(lastData?.powerTotal?.toFloat())
            PhaseValues(lastData?.power)
        }
        
        Spacer(modifier = Modifier.height(36.dp))
        
        PowerChartCard(
            values = realtimeData,
            modifier = Modifier
                .fillMaxWidth()
                .height(140.dp)
        )
        
        Spacer(modifier = Modifier.height(10.dp))
        
        // A null time falls back to "0:00", the same as the parameter default. netto is import
        // minus export, so importing 12.5 and exporting 4.0 gives 8.5, while exporting more than
        // importing gives a negative value. forbrug is the raw import.
        GridExchangeCard(
            time = gridExchangeTime ?: "0:00",
            netto = importEnergyToday - exportEnergyToday,
            forbrug = importEnergyToday,
            modifier = Modifier
                .fillMaxWidth()
        )
        
        Spacer(modifier = Modifier.height(10.dp))
        
        ConsumptionChart(
            fiveMostRecentValues = fiveMostRecentValues,
            modifier = Modifier
                .fillMaxWidth()
                .height(260.dp)
        )
        
        Spacer(modifier = Modifier.height(10.dp))
        
        // The limit is fixed at 25.0 here. The status lambda uses DEFAULT_MAX_CURRENT_FOR_L_PHASE
        // whenever the card passes a null max.
        CurrentCard(
            phases = lastData?.current,
            maxCurrentLimit = 25.0,
        ) { value, max -> isCurrentLStatusOk(value, max ?: DEFAULT_MAX_CURRENT_FOR_L_PHASE) }
        
        Spacer(modifier = Modifier.height(10.dp))
        
        VoltageCard(
            phases = lastData?.voltage,
        )
        Spacer(modifier = Modifier.height(64.dp))
    }
}

@Composable
fun LastPowerValueTime(time: String) {
    // Public, unlike the other status texts, and styled with the content colour for the primary
    // colour so it reads against the gradient backdrop.
    Text(
        text = time,
        style = MaterialTheme.typography.body1.copy(
            color = contentColorFor(MaterialTheme.colors.primary)
        )
    )
}

@Composable
private fun NoDataText() {
    Text(
        text = stringResource(id = R.string.watts_live_no_data_to_show),
        color = contentColorFor(MaterialTheme.colors.primary),
        style = MaterialTheme.typography.body1
    )
}

@Composable
private fun UnavailableText() {
    // Centre-aligned, unlike the no-data text, so a message that wraps stays centred.
    Text(
        text = stringResource(id = R.string.watts_live_data_unavailable),
        color = contentColorFor(MaterialTheme.colors.primary),
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun DashboardBackground() {
    // The full-size column sets the backdrop: a fixed 420 dp gradient band at the top and an empty
    // weighted column below that takes the remaining height.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // An end y of positive infinity makes the linear gradient run to the bottom edge of the
        // drawn area, so the vertical blend spans the whole 420 dp band whatever its measured
        // size.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(420.dp)
                .background(
                    Brush.linearGradient(
                        listOf(
                            Color(0xFFC0BB84),
                            Color(0xFF488BD7),
                        ),
                        start = Offset(0f, 0f),
                        end = Offset(0f, Float.POSITIVE_INFINITY),
                    )
                ),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Bottom
        ) {
            // Arrangement.Bottom pins this 64 dp strip to the foot of the gradient band.
            // wavesBackground receives a transparent colour and the theme background colour for
            // the wave edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp)
                    .wavesBackground(0.dp, 64.dp, Color.Transparent, WattsTheme.colors.background),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) { }
        }

        // The weight lets this empty column take whatever height is left below the band, so the
        // backdrop fills the screen.
        Column(
            modifier = Modifier
                .weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) { }
    }
}

@Composable
private fun InfoButton(
    modifier: Modifier =  Modifier,
    onClick: () -> Unit = {}
) {
    IconButton(
        modifier = modifier,
        onClick = onClick
    ) {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
        )
    }
}

@Composable
private fun CenteredTitleText(
    modifier: Modifier =  Modifier,
    text : String
) {
    Text(
        modifier = modifier,
        text = text,
        style = MaterialTheme.typography.h6,
        textAlign = TextAlign.Center,
    )
}

/**
 * Shows one phase: a label over an icon on the left and the grouped wattage on the right. Negative
 * power picks the outgoing animation and zero replaces the animation with a static image.
 */
@Composable
private fun PhaseIndicator(phaseNumber : String, power : Int) {
    val isPowerNegative = power < 0

    // The asset is chosen only by sign. Zero still loads the incoming animation, but the when
    // below never draws it.
    val composition = rememberLottieComposition(
        LottieCompositionSpec.Asset(if (isPowerNegative) "watts-live-phase-power-out.json" else "watts-live-phase-power-in.json")
    )

    // The formatter uses the default locale with grouping, so 1234 becomes "1,234" in an English
    // locale and -1500 becomes "-1,500". It is rebuilt only when the power value changes.
    val finalPower by remember(power) {
        val formatter = NumberFormat.getInstance().apply { isGroupingUsed = true }
        derivedStateOf { formatter.format(power) }
    }


    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = phaseNumber,
                fontSize = 12.sp,
                lineHeight = 16.sp,
                fontFamily = open_sans_font_family,
                color = Color.White,
            )

            when (power) {
                // The horizontal padding keeps the static image's footprint in line with the
                // animated icon it replaces, so the label column does not jump when power reaches
                // zero.
                0 -> Box(
                    modifier = Modifier.padding(horizontal = 9.5.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        modifier = Modifier
                            .height(32.dp)
                            .aspectRatio(1F, true),
                        painter = painterResource(id = R.drawable.ic_power_zero),
                        contentDescription = null,
                    )
                }

                else -> LottieAnimation(
                    composition = composition.value,
                    modifier = Modifier.height(32.dp),
                    iterations = LottieConstants.IterateForever,
                )
            }
        }

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = finalPower,
                fontSize = 28.sp,
                lineHeight = 34.sp,
                fontFamily = open_sans_font_family,
                color = Color.White,
            )

            Text(
                text = "W",
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontFamily = open_sans_font_family,
                color = Color.White.copy(alpha = 0.5F),
            )
        }
    }

}

/**
 * Stacks the three phase rows, separated by translucent dividers. The intrinsic minimum width
 * sizes the column to its widest row, so the dividers match the rows instead of filling the
 * parent.
 */
@Composable
private fun PhaseValues(phases: LiveMeterData.Phases?) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .width(IntrinsicSize.Min)
    ) {

        // A missing phase set or phase reading becomes 0.0 before rounding. A null rounding result
        // also falls back to 0, so the row then shows the zero image.
        PhaseIndicator(stringResource(R.string.watts_live_phase_one),
            (phases?.l1 ?: 0.0).roundToIntOrNull() ?: 0
        )

        Divider(
            modifier = Modifier.padding(vertical = 8.dp),
            thickness = 3.dp,
            color = Color.White.copy(alpha = 0.2F),
        )

        PhaseIndicator(stringResource(R.string.watts_live_phase_two),
            (phases?.l2 ?: 0.0).roundToIntOrNull() ?: 0
        )

        Divider(
            modifier = Modifier.padding(vertical = 8.dp),
            thickness = 3.dp,
            color = Color.White.copy(alpha = 0.2F),
        )

        PhaseIndicator(stringResource(R.string.watts_live_phase_three),
            (phases?.l3 ?: 0.0).roundToIntOrNull() ?: 0
        )
    }

}

/**
 * Shared by the top bar, where it navigates home, and the sheet, where it only clears the
 * information flag. The icon has no content description.
 */
@Composable
private fun CloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    IconButton(
        modifier = modifier,
        onClick = onClick
    ) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
        )
    }
}
