/*
 * Builds the Homegrid dashboard screen in Compose. The stateful overload collects two view model
 * flows and wraps the content in a scaffold with the location top bar. It then hands plain state
 * and view model method references to the stateless overload. The stateless overload keeps one
 * remembered value saying which bottom sheet is open. Card and tile taps set that value,
 * HomegridModalBottomSheet reads it to pick the sheet content, and dismissing the sheet resets it
 * to null. Top-level values near the end hold fixed plan phases, a Ready plan state and energy
 * history figures built from hard-coded numbers.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyHistoryAccumulated
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridNegativePriceManagement
import com.norriria.watts.velvonex.appbar.LocationTopAppBar
import com.norriria.watts.velvonex.appbar.LocationTopAppBarViewModel
import com.norriria.watts.velvonex.feature.homegrid.domain.model.ControlPlanState
import com.norriria.watts.velvonex.feature.homegrid.presentation.homegridErrorMessage
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.PerformanceAndHomegridPlanTiles
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.BatteryChartType
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.HomegridPanel
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.PanelBottomSheet
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.planbottomsheet.HomegridPlanBottomSheet
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.savingsbottomsheet.PerformanceBottomSheet
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyAndPowerFlowSchemes
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType.LIVE
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType.NEXT_24_HOURS
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType.TODAY
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType.YESTERDAY
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridControlPlanUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.NegativePriceManagementWidget

import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Stateful entry point. It turns view model flows into Compose state and forwards the view model's
 * methods as callbacks, so the stateless overload below never touches a view model.
 */
@Composable
fun HomegridDashboardScreen(
    viewModel: HomegridDashboardViewModel,
    appBarViewModel: LocationTopAppBarViewModel,
    onPairHomegridClick: () -> Unit,
    onNavigateToDevice: (LocationId, UtilityType) -> Unit,
    onCreateLocation: () -> Unit,
    onOpenNotificationCenter: () -> Unit
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED by
    // default, so the flows are not collected while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Kept nullable and wrapped in Result, and passed through unchanged so the widget can tell the
    // missing, loading and failed cases apart.
    val negativePriceManagement by viewModel.negativePriceManagement.collectAsStateWithLifecycle()

    // The content lambda's parameter `it` is the scaffold's inner padding, and it is applied to
    // the inner screen so the scrolling column starts below the top bar.
    VelvoNexScaffold(
        topBar = {
            LocationTopAppBar(
                viewModel = appBarViewModel,
                onCreateLocation = onCreateLocation,
                onNavigateToDevice = onNavigateToDevice,
                onOpenNotificationCenter = onOpenNotificationCenter
            )
        },
        content = {
            HomegridDashboardScreen(
                onPairHomegridClick = onPairHomegridClick,
                uiState = uiState,
                negativePriceManagement = negativePriceManagement,
                setNegativePriceManagement = viewModel::setNegativePriceManagement,
                onPriceManagementUpdatedExternally = viewModel::onPriceManagementUpdatedExternally,
                clearError = viewModel::clearError,
                onRequestToChangeEnergyPowerFlowSchemeType = viewModel::onRequestToChangeEnergyPowerFlowSchemeType,
                onReload = viewModel::reload,
                modifier = Modifier.padding(it)
            )
        }
    )
}

/**
 * Shared by all three sheet bodies, so each sheet takes 85% of the available height and the full
 * width.
 */
private val bottomSheetModifier = Modifier
    .fillMaxHeight(0.85f)
    .fillMaxWidth()

/**
 * Renders nothing when openBottomSheet is null and otherwise shows one modal sheet whose body
 * depends on the subtype. The open value belongs to the caller, so this composable can only ask
 * for closing through onCloseDialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HomegridModalBottomSheet(
    uiState: HomeGridDashboardUiState,
    openBottomSheet: HomegridDashboardBase?,
    onCloseDialog: () -> Unit,
    onReloadHomegridDashboard: () -> Unit,
    modifier: Modifier = Modifier
) {
    // With partial expansion skipped, the sheet opens straight to fully expanded and never stops
    // at half height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Remembered here and not inside PanelBottomSheet, so the chosen chart type survives the sheet
    // closing and reopening. It also carries over between panels for as long as this composable
    // stays in composition. It starts at STATE_OF_CHARGE.
    var selectedBatteryChartFromGraph by remember { mutableStateOf(BatteryChartType.STATE_OF_CHARGE) }

    // The back handler is only enabled while the sheet is not Hidden, so back closes an open sheet
    // through onCloseDialog. When no sheet is shown, back falls through to other handlers.
    BackHandler(sheetState.currentValue != SheetValue.Hidden, onCloseDialog)

    // Null means no sheet. Taking the ModalBottomSheet out of composition is what removes it from
    // the screen.
    if (openBottomSheet != null) {
        ModalBottomSheet(
            onDismissRequest = onCloseDialog,
            sheetState = sheetState,
            modifier = modifier,
            containerColor = VelvoNexTheme.colors.surfacePrimary,
            contentColor = VelvoNexTheme.colors.textPrimary,
            shape = RoundedCornerShape(topStart = 40.dp, topEnd = 40.dp),
            tonalElevation = 0.dp,
            dragHandle = { BottomSheetDefaults.DragHandle() },
            content = {
                when (openBottomSheet) {
                    is BottomSheetContentType.Panel -> PanelBottomSheet(
                        panel = openBottomSheet.panel,
                        energyOverviewUiState = uiState.energyOverviewUiState,
                        energyFlowSchemeType = uiState.energyPowerFlowSchemeType,
                        onReloadDataClick = onReloadHomegridDashboard,
                        selectedBatteryChartType = selectedBatteryChartFromGraph,
                        onBatteryChartTypeSelected = { chartFromGraph ->
                            selectedBatteryChartFromGraph = chartFromGraph
                        },
                        modifier = bottomSheetModifier
                    )
                    // The plan and performance sheets show ready data only; in any other state
                    // the sheet stays empty.
                    is BottomSheetContentType.HomegridPlan -> (uiState.controlPlanUiState as? HomegridControlPlanUiState.Ready)?.let {
                        // `it` is the Ready control plan state itself, so the sheet gets both the
                        // phases and the current phase from one object.
                        HomegridPlanBottomSheet(
                            homegridPlan = it,
                            modifier = bottomSheetModifier
                        )
                    }
                    is BottomSheetContentType.Performance -> (uiState.performanceUiState as? PerformanceUiState.Ready)?.let {
                        // `it` is the Ready performance state, passed as a whole to the sheet.
                        PerformanceBottomSheet(
                            performanceUiState = it,
                            modifier = bottomSheetModifier
                        )
                    }
                }
            }
        )
    }
}

/**
 * Stateless overload. Everything arrives as parameters, so it can be composed with fixed state and
 * lambdas. The suppression silences a static-analysis rule on parameter count.
 */
@Suppress("LongParameterList")
@Composable
fun HomegridDashboardScreen(
    onPairHomegridClick: () -> Unit,
    uiState: HomeGridDashboardUiState,
    negativePriceManagement: Result<HomegridNegativePriceManagement>?,
    setNegativePriceManagement: (Boolean) -> Unit,
    onPriceManagementUpdatedExternally: (Instant) -> Unit,
    clearError: () -> Unit,
    onRequestToChangeEnergyPowerFlowSchemeType: (HomegridEnergyPowerFlowSchemeType) -> Unit,
    onReload: (HomegridDashboardReloadData) -> Unit,
    modifier: Modifier = Modifier
) {
    // This one variable decides which sheet is shown, so at most one sheet is open and a new tap
    // replaces the current one. Because it uses remember rather than rememberSaveable, an open
    // sheet closes when the composition is recreated, for example after a configuration change.
    var openBottomSheet by remember { mutableStateOf<HomegridDashboardBase?>(null) }

    // Always composed, ahead of the column, and it shows a sheet only when openBottomSheet is
    // non-null. A reload from a panel always asks for ENERGY_HISTORY data, whatever the panel.
    HomegridModalBottomSheet(
        uiState = uiState,
        openBottomSheet = openBottomSheet,
        onCloseDialog = {
            openBottomSheet = null
        },
        onReloadHomegridDashboard = { onReload(HomegridDashboardReloadData.ENERGY_HISTORY) }
    )

    // The error is a pair. The dialog shows only when the second element is true, and the first
    // element is turned into text by homegridErrorMessage. A null error or a false flag shows
    // nothing, and the dialog stays until clearError changes the state.
    uiState.error?.let { error ->
        if (error.second) {
            VelvoNexErrorDialog(
                errorMessage = homegridErrorMessage(error.first),
                onDismissClicked = clearError,
                buttonText = stringResource(R.string.btn_ok)
            )
        }
    }

    // The whole dashboard scrolls as one column, and the 120 dp spacer at the end leaves empty
    // room below the last widget.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HomegridDashboardEnergyOverviewDatesHeader(
            energyPowerFlowSchemeType = uiState.energyPowerFlowSchemeType,
            energyAccumulatedOverviewDates = uiState.energyOverviewPeriodDates,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .alpha(
                    if (uiState.isHomegridOnboarded != true) {
                        // The `!= true` test also catches null, so the header is invisible both
                        // while the onboarded flag is unknown and when it is false. Alpha 0 still
                        // keeps the header's space in the layout, so the content below does not
                        // shift when it appears.
                        0f
                    } else {
                        1f
                    }
                )
        )

        HomegridEnergyAndPowerFlowSchemes(
            uiState = uiState,
            onRequestToChangeEnergyPowerFlowSchemeType = onRequestToChangeEnergyPowerFlowSchemeType,
            onPairClick = onPairHomegridClick,
            onFirstCardClick = when (uiState.energyPowerFlowSchemeType) {
                // These `when` expressions cover every scheme type without an else branch. Adding
                // a new type therefore fails to compile until each one is handled. The forecast
                // view gets no handler, and every other view opens the tapped card's panel.
                NEXT_24_HOURS -> null
                // The double braces are a branch block whose value is a lambda. The lambda is what
                // the card receives as its click handler, and it sets openBottomSheet only when
                // tapped, not while composing.
                YESTERDAY, TODAY, LIVE -> { { openBottomSheet = BottomSheetContentType.Panel(HomegridPanel.BATTERY) } }
            },
            onSecondCardClick = when (uiState.energyPowerFlowSchemeType) {
                NEXT_24_HOURS -> null
                // Card positions map to panels in a fixed order: first BATTERY, second USAGE,
                // third SOLAR and fourth EXCHANGE.
                YESTERDAY, TODAY, LIVE -> { { openBottomSheet = BottomSheetContentType.Panel(HomegridPanel.USAGE) } }
            },
            onThirdCardClick = when (uiState.energyPowerFlowSchemeType) {
                NEXT_24_HOURS -> null
                // Like the other cards, the solar card gets null in NEXT_24_HOURS, so it has no
                // click handler in the forecast view.
                YESTERDAY, TODAY, LIVE -> { { openBottomSheet = BottomSheetContentType.Panel(HomegridPanel.SOLAR) } }
            },
            onFourthCardClick = when (uiState.energyPowerFlowSchemeType) {
                NEXT_24_HOURS -> null
                YESTERDAY, TODAY, LIVE -> { { openBottomSheet = BottomSheetContentType.Panel(HomegridPanel.EXCHANGE) } }
            },
            onReload = onReload
        )

        // The tile taps only set openBottomSheet. If the plan or performance state is not Ready,
        // the sheet still opens with its drag handle but with an empty body.
        PerformanceAndHomegridPlanTiles(
            uiState = uiState,
            onHomegridPlanTileClick = {
                openBottomSheet = BottomSheetContentType.HomegridPlan
            },
            onPerformanceTileClick = {
                openBottomSheet = BottomSheetContentType.Performance
            },
            onReload = onReload,
            modifier = Modifier
                .padding(horizontal = 16.dp)
        )

        // The widget gets the nullable result and both callbacks unchanged, so toggling and
        // handling external updates happen in the view model.
        NegativePriceManagementWidget(
            result = negativePriceManagement,
            setNegativePriceManagement = setNegativePriceManagement,
            onPriceManagementUpdatedExternally = onPriceManagementUpdatedExternally,
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
        )

        // Fixed bottom space of 120 dp after the last widget.
        Spacer(modifier = Modifier.height(120.dp))
    }
}

/**
 * Eight phases built from one midnight ZonedDateTime. withHour changes only the hour, so every
 * phase keeps the same date and zone. Only the first phase has progress (0.7) and time remaining
 * (75 minutes), and the other seven have zero for both.
 */
private val planPhases = ZonedDateTime.of(
    /* year = */ 2025,
    /* month = */ 9,
    /* dayOfMonth = */ 25,
    /* hour = */ 0,
    /* minute = */ 0,
    /* second = */ 0,
    /* nanoOfSecond = */ 0,
    /* zone = */ ZoneId.of("Europe/Copenhagen")
).let { day ->
    listOf(
        HomegridPlanPhaseUi(
            id = 1L,
            from = day.withHour(9),
            to = day.withHour(11),
            timeRemaining = Duration.of(75, ChronoUnit.MINUTES),
            state = ControlPlanState.FORCED_CHARGE,
            phaseProgress = 0.7f
        ),
        HomegridPlanPhaseUi(
            id = 2L,
            from = day.withHour(11),
            to = day.withHour(15),
            timeRemaining = Duration.ZERO,
            state = ControlPlanState.HOLD,
            phaseProgress = 0.0f
        ),
        HomegridPlanPhaseUi(
            id = 3L,
            from = day.withHour(15),
            to = day.withHour(23),
            timeRemaining = Duration.ZERO,
            state = ControlPlanState.FORCED_DISCHARGE,
            phaseProgress = 0.0f
        ),
        HomegridPlanPhaseUi(
            id = 4L,
            from = day.withHour(23),
            to = day.withHour(9),
            timeRemaining = Duration.ZERO,
            state = ControlPlanState.INVERTER_DEFAULT,
            phaseProgress = 0.0f
        ),
        HomegridPlanPhaseUi(
            id = 5L,
            from = day.withHour(23),
            to = day.withHour(9),
            timeRemaining = Duration.ZERO,
            state = ControlPlanState.FORCED_DISCHARGE,
            phaseProgress = 0.0f
        ),
        HomegridPlanPhaseUi(
            id = 6L,
            from = day.withHour(23),
            to = day.withHour(9),
            timeRemaining = Duration.ZERO,
            state = ControlPlanState.FORCED_CHARGE,
            phaseProgress = 0.0f
        ),
        HomegridPlanPhaseUi(
            id = 7L,
            from = day.withHour(23),
            to = day.withHour(9),
            timeRemaining = Duration.ZERO,
            state = ControlPlanState.HOLD,
            phaseProgress = 0.0f
        ),
        HomegridPlanPhaseUi(
            id = 8L,
            from = day.withHour(23),
            to = day.withHour(9),
            timeRemaining = Duration.ZERO,
            state = ControlPlanState.FORCED_CHARGE,
            phaseProgress = 0.0f
        )
    )
}

/**
 * currentPhase is the same instance as the first list element, so the 09–11 FORCED_CHARGE phase is
 * the current one.
 */
private val readyControlPlanState = HomegridControlPlanUiState.Ready(
    phases = planPhases,
    currentPhase = planPhases[0]
)

/**
 * The window runs from today's local midnight to the next midnight, with both ends read from
 * LocalDateTime.now(). For example, at 14:37 the start is 00:00 that day and the end is 00:00 the
 * day after. The value is computed once when the file's top-level properties are first
 * initialized, so the window does not move afterwards. The percentages in each group add up to
 * 100: 40+29+31, 31+2+67, 69+31 and 39+61, 55+45 and 75+25. Every history list is empty.
 */
private val energyHistory = HomegridEnergyHistoryUi(
    localStartTime = LocalDateTime.now().truncatedTo(ChronoUnit.DAYS),
    localEndTime = LocalDateTime.now().truncatedTo(ChronoUnit.DAYS).plusDays(1L),
    pv = HomegridEnergyHistoryUi.PvUi(
        productionToBatteryPercentage = 40,
        productionToConsumptionPercentage = 29,
        productionToGridPercentage = 31,
        productionSum = 1800.0,
        productionHistory = emptyList()
    ),
    usage = HomegridEnergyHistoryUi.UsageUi(
        coveredByGridImportPercentage = 31,
        coveredByBatteryDischargePercentage = 2,
        coveredByPvProductionPercentage = 67,
        usageSum = 1678.0,
        usageHistory = emptyList()
    ),
    exchange = HomegridEnergyHistoryUi.ExchangeUi(
        gridImportDirectUsagePercentage = 69,
        gridImportToBatteryPercentage = 31,
        importSum = 1400.0,
        gridExportFromBatteryPercentage = 39,
        gridExportFromPvPercentage = 61,
        exportSum = 1200.0,
        exchangeHistory = emptyList()
    ),
    battery = HomegridEnergyHistoryUi.BatteryUi(
        chargeFromPvProductionPercentage = 55,
        chargeFromGridPercentage = 45,
        chargeSum = 785.0,
        dischargeToConsumptionPercentage = 75,
        dischargeToGridPercentage = 25,
        dischargeSum = 986.0,
        lastBatteryStateOfCharge = 60.0,
        batteryHistory = emptyList()
    )
)

/**
 * Unlike energyHistory, the start time here is now() without truncation, so it includes the time
 * of day. The last state of charge is null.
 */
private val accumulatedEnergyHistory = HomegridEnergyHistoryAccumulated(
    localStartTime = LocalDateTime.now(),
    pvProduction = 0.2,
    consumption = 56.22,
    gridEnergy = 76.3,
    batteryEnergy = 12.3,
    batteryLastStateOfCharge = null
)
