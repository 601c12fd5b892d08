/*
 * Builds the home grid dashboard state from the user's default location. The location is mapped to
 * a device, and each dashboard section (realtime power flow, energy history, control plan, daily
 * performance, negative price management) is its own flow built from that device. Most sections
 * are wrapped with byAction so that reload can run them again on demand. produceUiState folds
 * their results, along with the scheme type, error state and time zone, into one uiState. The
 * negative price setting is written through a separate action, and once that write settles the
 * read flow fetches the setting again.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.timer.tickerFlow
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyAccumulatedOverviewDates
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridNegativePriceManagement
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.util.flow.produceUiState
import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetDailyPerformanceUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetNegativePriceManagementUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSetNegativePriceManagementUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.HomegridGetControlPlanUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.HomegridGetEnergyOverviewUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.HomegridObservePowerRealtimeDataUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.HomegridPlanPhase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.applyRounding
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.convertToKiloMagnitude
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.toUiModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.toUiState
import com.norriria.watts.velvonex.interactions.onlySuccess
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import com.norriria.watts.extensions.atStartOfNextHourlyQuarter
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridPowerFlow
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridControlPlanUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyAccumulatedOverviewUi
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

/**
 * The injected clock sets the fallback overview dates and is passed to
 * PerformanceArgumentsBuilder. The default dispatcher runs the power flow, history, forecast,
 * performance and negative price reading chains.
 */
class HomegridDashboardViewModel @Inject constructor(
    observeDefaultLocationUseCase: ObserveDefaultLocationUseCase,
    private val homegridObservePowerRealtimeDataUseCase: HomegridObservePowerRealtimeDataUseCase,
    private val getControlPlanUseCase: HomegridGetControlPlanUseCase,
    private val getEnergyOverviewUseCase: HomegridGetEnergyOverviewUseCase,
    homegridGetDailyPerformanceUseCase: HomegridGetDailyPerformanceUseCase,
    internal val getNegativePriceManagementUseCase: HomegridGetNegativePriceManagementUseCase,
    private val setNegativePriceManagementUseCase: HomegridSetNegativePriceManagementUseCase,
    clock: Clock,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Nothing in this class writes this zone, so the history request, control plan phase times and
     * fallback quarter-hour date all use it as it stands.
     */
    private val timeZone = MutableStateFlow(ZoneId.of("Europe/Copenhagen"))

    /**
     * The Boolean travels with the throwable; clearError turns only the flag off and keeps the
     * throwable, and a null value stays null.
     */
    private val errorState: MutableStateFlow<Pair<Throwable, Boolean>?> = MutableStateFlow(null)

    /**
     * Null locations are dropped before asResult, so the state stays Loading until a real location
     * arrives. Sharing stops five seconds after the last subscriber leaves.
     */
    val currentLocation: StateFlow<Result<Location>> = observeDefaultLocationUseCase()
        .filterNotNull()
        .asResult()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = Result.Loading
        )

    /**
     * Only successful location results reach mapToHomegridAutomaticDevice, so Loading and Error
     * locations never produce a device value here.
     */
    private val homegridDevice = currentLocation
        .onlySuccess()
        .mapToHomegridAutomaticDevice()

    /**
     * flatMapLatest drops the previous realtime subscription when the initialized device changes.
     * Values are converted to kilo magnitude and rounded to one decimal before byAction wraps
     * them, and also invokes the action once at construction.
     */
    internal val powerFlowAction = homegridDevice
        .filterIsInstance<HomegridAutomaticDevice.ExistsInitialized>()
        .flatMapLatest { homegridObservePowerRealtimeDataUseCase(it.value.id, it.value.locationId.id) }
        .convertToKiloMagnitude()
        .applyRounding(1)
        .flowOn(defaultDispatcher)
        .byAction(viewModelScope)
        .also { it.invoke() }

    /**
     * A device that is not onboarded never shows power flow. Before the first result arrives the
     * action is invoked again, and a state still loading after a while is marked as taking longer.
     */
    private val powerFlowRealtimeFlow = combine(
        powerFlowAction.map<Result<HomegridPowerFlow>, Result<HomegridPowerFlow>?> { it },
        homegridDevice
    ) { result, device ->
        when {
            // The onboarded check runs before the result is inspected, so an action result of any
            // kind is ignored for such a device.
            !device.isOnboarded() -> PowerFlowUiState.ReadyWithoutPowerFlow
            // An onboarded device that is not yet ExistsInitialized shows Loading, because the
            // action only starts from initialized devices.
            device !is HomegridAutomaticDevice.ExistsInitialized -> PowerFlowUiState.Loading(false)
            else -> when (result) {
                null -> PowerFlowUiState.Loading(false).also { powerFlowAction() }
                Result.Loading -> PowerFlowUiState.Loading(false)
                is Result.Error -> PowerFlowUiState.Error(result.throwable)
                is Result.Success -> PowerFlowUiState.ReadyWithPowerFlow(result.data)
            }
        }
    }
        .transformLatest { state -> LoadingDelayEmitter()(this, state) }

    /**
     * Combining with timeZone means a new device or a new zone cancels the running history request
     * and starts a fresh one. The result is mapped to the UI model before byAction wraps it.
     */
    internal val energyHistoryAction = homegridDevice
        .filterIsInstance<HomegridAutomaticDevice.ExistsInitialized>()
        .combine(
            timeZone
        ) { device, timeZone -> Pair(device, timeZone) }
        .flatMapLatest { (device, timeZone) ->
            getEnergyOverviewUseCase(device.value.id, device.value.locationId.id, timeZone)
        }
        .convertToKiloMagnitude()
        .applyRounding(1)
        .map { it.toUiModel() }
        .flowOn(defaultDispatcher)
        .byAction(viewModelScope)
        .also { it.invoke() }

    /**
     * This mirrors the power flow state but has no LoadingDelayEmitter, so history Loading never
     * gets a taking-longer flag.
     */
    private val energyHistoryFlow = combine(
        energyHistoryAction.map<Result<HomegridEnergyAccumulatedOverviewUi>, Result<HomegridEnergyAccumulatedOverviewUi>?> { it },
        homegridDevice
    ) { result, device ->
        when {
            // A device that is not onboarded never triggers a history load and ignores any result.
            !device.isOnboarded() -> EnergyOverviewUiState.ReadyWithoutEnergyFlow
            device !is HomegridAutomaticDevice.ExistsInitialized -> EnergyOverviewUiState.Loading
            else -> when (result) {
                // A null result shows Loading and invokes the history action again, as the power
                // flow state does.
                null -> EnergyOverviewUiState.Loading.also { energyHistoryAction() }
                Result.Loading -> EnergyOverviewUiState.Loading
                is Result.Error -> EnergyOverviewUiState.Error(result.throwable)
                is Result.Success -> EnergyOverviewUiState.ReadyWithEnergyFlow(result.data)
            }
        }
    }

    /**
     * Starts at LIVE; only onRequestToChangeEnergyPowerFlowSchemeType changes it.
     */
    private val powerFlowSchemeType =
        MutableStateFlow(HomegridEnergyPowerFlowSchemeType.LIVE)

    /**
     * distinctUntilChanged on the device and zone pair keeps repeated equal emissions from
     * restarting the control plan request. transformLatest cancels a plan stream in progress when
     * the pair does change. Each phase list is mapped with the zone that was current when the
     * request started.
     */
    internal val energyForecastAction = homegridDevice
        .filterIsInstance<HomegridAutomaticDevice.ExistsInitialized>()
        .map { it.value }
        .combine(timeZone) { device, timeZone -> device to timeZone }
        .distinctUntilChanged()
        .transformLatest { (device, timeZone) ->
            emitAll(
                getControlPlanUseCase(device.id, device.locationId.id, device.createdAt)
                    .map { phases -> phases.map { it.toHomegridPlanPhaseUi(timeZone) } }
            )
        }
        .flowOn(defaultDispatcher)
        .byAction(viewModelScope)
        .also { it.invoke() }

    // The ticker re-evaluates every minute; the performance is only fetched again once the day changes.
    internal val performanceAction = combine(
        currentLocation.onlySuccess(),
        homegridDevice,
        tickerFlow(Duration.ofMinutes(1)),
    ) { location, device, _ ->
        PerformanceArgumentsBuilder(clock)(location, device, Unit)
    }
        .filterNotNull()
        .distinctUntilChanged()
        .flatMapConcat { arguments -> DailyPerformanceFetcher(homegridGetDailyPerformanceUseCase)(arguments) }
        .map { it.toUiState() }
        .flowOn(defaultDispatcher)
        .byAction(viewModelScope)

    /**
     * Stays null until setNegativePriceManagement is first called; filterNotNull in the write
     * action keeps anything from being written before that.
     */
    private val negativePriceManagementEnabled = MutableStateFlow<Boolean?>(null)
    /**
     * The transform below ignores the timestamp itself, but each new value makes combine emit
     * again and so refetches the setting. An equal timestamp set twice does not emit again.
     */
    private val priceManagementUpdatedAt = MutableStateFlow<Instant?>(null)

    /**
     * take(1) limits each run to one write, of the first device and enabled pair seen.
     * setNegativePriceManagement stores the new value first and then resets and invokes, so the
     * next run reads the current value from the state flow.
     */
    private val negativePriceManagementAction = combine(
        homegridDevice
            .filterIsInstance<HomegridAutomaticDevice.ExistsInitialized>(),
        negativePriceManagementEnabled.filterNotNull()
    ) { negativePriceManagementDevice, enabled ->
        negativePriceManagementDevice to enabled
    }
        .take(1)
        .flatMapLatest { (device, enabled) ->
            setNegativePriceManagementUseCase(DeviceId(device.value.id), enabled)
        }
        .byAction(viewModelScope)

    /**
     * Re-evaluated whenever the device, the write result or the external timestamp changes, and
     * transformLatest cancels a read in progress. With WhileSubscribed(0), collection stops as
     * soon as the last subscriber leaves.
     */
    val negativePriceManagement: StateFlow<Result<HomegridNegativePriceManagement>?> = combine(
        homegridDevice,
        negativePriceManagementAction.map<Result<Unit>, Result<Unit>?> { it },
        priceManagementUpdatedAt
    ) { device, action, updatedAt ->
        Triple(device, action, updatedAt)
    }
        .transformLatest<Triple<HomegridAutomaticDevice, Result<Unit>?, Instant?>, Result<HomegridNegativePriceManagement>?> { (device, action, _) ->
            if (device !is HomegridAutomaticDevice.ExistsInitialized) {
                // Without an initialized device the value is null, the same as the initial value.
                emit(null)
            } else if (action is Result.Loading) {
                // While a write is in flight the setting shows Loading instead of the value from
                // before the write.
                emit(Result.Loading)
            } else {
                // Any other write state, including no write yet, a success or an error, reads the
                // stored setting from the device.
                emitAll(getNegativePriceManagementUseCase(DeviceId(device.value.id)).asResult())
            }
        }
        .distinctUntilChanged()
        .flowOn(defaultDispatcher)
        .stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(0),
            initialValue = null
        )

    /**
     * The performance action is not invoked at construction, unlike the power flow, history and
     * forecast actions. The second-to-last flow therefore starts it when uiState is first
     * collected. Both wrapped flows emit a Loading state first, so the UI has a value before any
     * result arrives.
     */
    val uiState: StateFlow<HomeGridDashboardUiState> = produceUiState(
        homegridDevice,
        powerFlowRealtimeFlow,
        energyHistoryFlow,
        powerFlowSchemeType,
        errorState,
        flow { emitAll(energyForecastAction.toUiState()) }.onStart { emit(HomegridControlPlanUiState.Loading) },
        flow {
            // The action is invoked before emitAll so that collecting it produces data, not just
            // an idle action.
            performanceAction.invoke()
            emitAll(performanceAction)
        }.map { it.toUiState() }.onStart { emit(PerformanceUiState.Loading) },
        timeZone,
        HomeGridDashboardUiState(
            powerFlowUiState = PowerFlowUiState.Loading(false),
            energyOverviewUiState = EnergyOverviewUiState.Loading,
            energyPowerFlowSchemeType = HomegridEnergyPowerFlowSchemeType.LIVE,
            energyOverviewPeriodDates = HomegridEnergyAccumulatedOverviewDates()
        ),
    ) { device, powerFlow, energyOverview, schemeType, error, controlPlan, performance, zoneId ->
        // Without energy flow data the dates are yesterday, today and the start of the next
        // quarter hour.
        val overview = (energyOverview as? EnergyOverviewUiState.ReadyWithEnergyFlow)?.homegridPowerFlow
        // Each date comes from its own part of the overview and is null when that part holds no
        // value.
        val dates = if (overview != null) {
            HomegridEnergyAccumulatedOverviewDates(
                overview.yesterday.getOrNull()?.accumulatedHistory?.localStartTime?.toLocalDate(),
                overview.today.getOrNull()?.accumulatedHistory?.localStartTime?.toLocalDate(),
                overview.forecast.getOrNull()?.endDateTime
            )
        } else {
            // The first two dates use the injected clock. The third takes the current time in
            // zoneId and moves it to the start of the next quarter hour, for example 14:07 becomes
            // 14:15.
            HomegridEnergyAccumulatedOverviewDates(
                LocalDate.now(clock).minusDays(1),
                LocalDate.now(clock),
                ZonedDateTime.now(zoneId).atStartOfNextHourlyQuarter().toLocalDateTime()
            )
        }
        // isHomegridOnboarded is what onRequestToChangeEnergyPowerFlowSchemeType checks before it
        // allows a change.
        HomeGridDashboardUiState(
            isHomegridOnboarded = device.isOnboarded(),
            powerFlowUiState = powerFlow,
            energyOverviewUiState = energyOverview,
            energyPowerFlowSchemeType = schemeType,
            energyOverviewPeriodDates = dates,
            error = error,
            controlPlanUiState = controlPlan,
            performanceUiState = performance,
        )
    }

    /**
     * Only the flag is turned off, so the last throwable is still held. With no error stored, the
     * value stays null.
     */
    fun clearError() {
        errorState.value = errorState.value?.copy(second = false)
    }

    /**
     * Only a different timestamp triggers a refetch of the negative price setting, because the
     * state flow ignores equal values.
     */
    fun onPriceManagementUpdatedExternally(timestamp: Instant) {
        priceManagementUpdatedAt.value = timestamp
    }

    /**
     * This reads the current uiState snapshot, so a request made before the onboarded flag is true
     * is dropped, not queued.
     */
    fun onRequestToChangeEnergyPowerFlowSchemeType(
        type: HomegridEnergyPowerFlowSchemeType,
    ) {
        // NB: Only onboarded users can change the power flow scheme type.
        if (uiState.value.isHomegridOnboarded == true) {
            powerFlowSchemeType.update { type }
        }
    }

    /**
     * Each reload target re-runs its matching action. CONTROL_PLAN maps to energyForecastAction,
     * which is the action that loads the control plan.
     */
    fun reload(data: HomegridDashboardReloadData) {
        when (data) {
            HomegridDashboardReloadData.POWER_FLOW_REAL_TIME -> powerFlowAction.invoke()
            HomegridDashboardReloadData.ENERGY_HISTORY -> energyHistoryAction.invoke()
            HomegridDashboardReloadData.ENERGY_FORECAST -> energyHistoryAction.invoke()
            HomegridDashboardReloadData.PERFORMANCE -> performanceAction.invoke()
            HomegridDashboardReloadData.CONTROL_PLAN -> energyForecastAction.invoke()
        }
    }

    fun setNegativePriceManagement(enabled: Boolean) {
        // This is stored before reset and invoke so that the combine in the write action picks up
        // this value on the new run.
        negativePriceManagementEnabled.value = enabled

        // Reset is called before invoke so that the take(1) write runs again.
        negativePriceManagementAction.reset()
        negativePriceManagementAction.invoke()
    }
}

/**
 * Converts instants into the given zone and keys each phase by its start time, so two phases that
 * start at the same instant share an id.
 */
private fun HomegridPlanPhase.toHomegridPlanPhaseUi(zoneId: ZoneId): HomegridPlanPhaseUi {
    // For a phase from 10:00 to 11:00 with 15 minutes remaining, totalMillis is 3,600,000 and
    // progress is 1 - 900,000 / 3,600,000 = 0.75.
    val totalMillis = Duration.between(from, to).toMillis()
    // Share of the phase that has already elapsed; an empty phase counts as not started
    val progress = if (totalMillis == 0L) 0f else 1 - timeRemaining.toMillis().toFloat() / totalMillis
    return HomegridPlanPhaseUi(
        id = from.toEpochMilli(),
        from = from.atZone(zoneId),
        to = to.atZone(zoneId),
        timeRemaining = timeRemaining,
        state = state,
        phaseProgress = progress,
    )
}

/**
 * Each savings map must hold both the CURRENCY and the CO2 dimension, because getValue throws
 * NoSuchElementException for a missing key. Numbers are converted to Double, and dailyPerformance
 * is passed through unchanged.
 */
fun DailyPerformance.toUiState(): PerformanceUiState =
    PerformanceUiState.Ready(
        savings = PerformanceUiState.Ready.Savings(
            currency = PerformanceUiState.Ready.Savings.SavingsByDuration(
                allTime = PerformanceUiState.Ready.Savings.SavingsByDuration.SavingsValues(
                    absolute = allTimeSavings.getValue(DailyPerformance.Dimension.CURRENCY).absolute.toDouble(),
                    percentage = allTimeSavings.getValue(DailyPerformance.Dimension.CURRENCY).percentage.toDouble(),
                ),
                period = PerformanceUiState.Ready.Savings.SavingsByDuration.SavingsValues(
                    absolute = periodSavings.getValue(DailyPerformance.Dimension.CURRENCY).absolute.toDouble(),
                    percentage = periodSavings.getValue(DailyPerformance.Dimension.CURRENCY).percentage.toDouble(),
                )
            ),
            co2 = PerformanceUiState.Ready.Savings.SavingsByDuration(
                allTime = PerformanceUiState.Ready.Savings.SavingsByDuration.SavingsValues(
                    absolute = allTimeSavings.getValue(DailyPerformance.Dimension.CO2).absolute.toDouble(),
                    percentage = allTimeSavings.getValue(DailyPerformance.Dimension.CO2).percentage.toDouble(),
                ),
                period = PerformanceUiState.Ready.Savings.SavingsByDuration.SavingsValues(
                    absolute = periodSavings.getValue(DailyPerformance.Dimension.CO2).absolute.toDouble(),
                    percentage = periodSavings.getValue(DailyPerformance.Dimension.CO2).percentage.toDouble(),
                )
            ),
        ),
        daily = PerformanceUiState.Ready.DailyPerformance(
            values = dailyPerformance
        )
    )

/**
 * A success unwraps to its state. An error becomes PerformanceUiState.Error, with a generic
 * exception if it has none. Loading and null both map to PerformanceUiState.Loading.
 */
fun Result<PerformanceUiState>?.toUiState(): PerformanceUiState =
    when (this) {
        is Result.Success -> value
        is Result.Error -> PerformanceUiState.Error(exception ?: Exception("No exception for error"))
        else -> PerformanceUiState.Loading
    }
