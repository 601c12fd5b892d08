/*
 * Drives the dashboard of one automatic metering device from three inputs the screen pushes in:
 * the device's consumption data, the selected period and an optional production device. Most
 * public values combine the device data with the selected interval, stay silent until the first
 * device data arrives, then pass both to a use case and expose the result as LiveData. Time
 * tickers, price and CO2 sources and feature toggles drive the widgets, and each widget is merged
 * into one widget list whenever it changes. Settings choose the period granularity, the pricing
 * onboarding flag and the review widget, and the review actions trim the list and report to a use
 * case.
 */
package com.norriria.watts.feature.dashboard.automaticdevice

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.events.Event
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.logger.performance.PerformanceTrace
import com.norriria.watts.component.periodselector.PeriodGranularity
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.core.featuretoggle.domain.ObserveFeatureEnabledUseCase
import com.norriria.watts.core.timer.tickerFlow
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.featuretoggle.Feature
import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.CarbonEmissionsUseCase
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.ConsumptionComparisonWidgetUseCase
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.DashboardWidgetListUseCase
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.NortaVelWidgetUseCase
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.HeatingInletOutletTemperaturesWidgetUseCase
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.BravaVanWidgetUseCase
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.ProductionWidgetUseCase
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.QuarterlyConsumptionVariablePriceWidgetUseCase
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.QuarterlyConsumptionWidgetUseCase
import com.norriria.watts.feature.dashboard.automaticdevices.BudgetPercentage
import com.norriria.watts.feature.dashboard.automaticdevices.CalculatePeriodConsumptionsInCurrencyUseCase
import com.norriria.watts.feature.dashboard.automaticdevices.ConsumptionInPeriodWithEstimations
import com.norriria.watts.feature.dashboard.automaticdevices.GetBudgetPercentageUseCase
import com.norriria.watts.feature.dashboard.automaticdevices.GetConsumptionInPeriodWithEstimations
import com.norriria.watts.feature.dashboard.automaticdevices.GetRecentDaysStatusUseCase
import com.norriria.watts.feature.dashboard.automaticdevices.getPercentageString
import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.GroupConsumptionRepository
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository
import com.norriria.watts.feature.dashboard.taldezo.usecase.HideInAppMessageUseCase
import com.norriria.watts.feature.dashboard.taldezo.usecase.ObserveTaldeZoUseCase
import com.norriria.watts.feature.dashboard.powerzones.domain.usecase.GetCo2StateUseCase
import com.norriria.watts.feature.dashboard.powerzones.domain.usecase.GetGreenEnergyUseCase
import com.norriria.watts.feature.inappreview.domain.AppReviewAction
import com.norriria.watts.feature.inappreview.domain.usecase.ReportInAppReviewStateUseCase
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.measure.domain.MeasureUnitsConverter
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.feature.settingsdb.domain.usecase.GetSettingValueFlowUseCase
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveValtaNexInitializationDataUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.util.DateUtils
import com.norriria.watts.util.OffsetDateTimeInterval
import com.norriria.watts.util.LocalDateTimeInterval
import com.norriria.watts.common.Result
import com.norriria.watts.feature.dashboard.toJavaTime
import com.norriria.watts.feature.dashboard.toThreeTen
import com.norriria.watts.feature.dashboard.toCopenhagenDenmarkOffsetTime
import com.norriria.watts.feature.dashboard.powerzones.domain.model.Co2StateDomainModel
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.collect
import com.norriria.watts.util.time.Calendar
import org.threeten.bp.OffsetDateTime
import java.time.Duration
import java.time.OffsetDateTime as JavaOffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

private const val LOG_TAG = "AutomaticDeviceDashboar"

/**
 * Built for one injected device, so every location, utility type and device id lookup below uses
 * that device and never changes for the lifetime of the view model.
 */
class AutomaticDeviceDashboardViewModel @Inject internal constructor(
    val logger: Logger,
    val device: DeviceDomainModel,
    private val measureUnitsConverter: MeasureUnitsConverter,
    private val groupConsumptionRepository: GroupConsumptionRepository,
    electricityPriceRepository: ElectricityPriceRepository,
    private val getBudgetPercentageUseCase: GetBudgetPercentageUseCase,
    private val getConsumptionInPeriodWithEstimations: GetConsumptionInPeriodWithEstimations,
    private val calculatePeriodConsumptionsInCurrencyUseCase: CalculatePeriodConsumptionsInCurrencyUseCase,
    getGreenEnergyUseCase: GetGreenEnergyUseCase,
    private val getCo2StateUseCase: GetCo2StateUseCase,
    private val dashboardWidgetListUseCase: DashboardWidgetListUseCase,
    private val quarterlyConsumptionWidgetUseCase: QuarterlyConsumptionWidgetUseCase,
    private val quarterlyConsumptionVariablePriceWidgetUseCase: QuarterlyConsumptionVariablePriceWidgetUseCase,
    private val getRecentDaysStatusUseCase: GetRecentDaysStatusUseCase,
    private val carbonEmissionsUseCase: CarbonEmissionsUseCase,
    private val consumptionComparisonWidgetUseCase: ConsumptionComparisonWidgetUseCase,
    private val productionWidgetUseCase: ProductionWidgetUseCase,
    private val nortaVelWidgetUseCase: NortaVelWidgetUseCase,
    private val bravaVanWidgetUseCase: BravaVanWidgetUseCase,
    private val heatingInletOutletTemperaturesWidgetUseCase: HeatingInletOutletTemperaturesWidgetUseCase,
    private val saveSettingValueUseCase: SaveSettingValueUseCase,
    getSettingValueFlowUseCase: GetSettingValueFlowUseCase,
    observeFeatureEnabledUseCase: ObserveFeatureEnabledUseCase,
    private val reportInAppReviewStateUseCase: ReportInAppReviewStateUseCase,
    observeTaldeZoUseCase: ObserveTaldeZoUseCase,
    private val hideInAppMessageUseCase: HideInAppMessageUseCase,
    observeValtaNexInitializationDataUseCase: ObserveValtaNexInitializationDataUseCase,
    private val observeIsDeviceDataLoadingUseCase: ObserveIsDeviceDataLoadingUseCase,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
) : ViewModel(), LifecycleObserver {

    // Starts as an empty interval at the current moment, so before the screen picks a period
    // isMonthlyView is true and isCurrentPeriod depends only on whether that single instant is
    // contained. As a StateFlow, assigning an interval equal to the current one does not re-run
    // the flows combined with it.
    val selectedInterval = MutableStateFlow(
        OffsetDateTimeInterval(start = OffsetDateTime.now(), end = OffsetDateTime.now())
    )

    // Null until onDeviceWithConsumptionChanged is called; nearly every combined flow below
    // returns early on null, so those values emit nothing until the first device data arrives.
    private val deviceWithConsumptions = MutableStateFlow<DeviceWithConsumptionDomainModel?>(null)

    private lateinit var electricityProduction: DeviceWithConsumptionDomainModel.ElectricityProduction

    // Null until onProductionDeviceAvailable; the production widget still emits while it is null,
    // passing null to its use case.
    private val electricityProductionState = MutableStateFlow<DeviceWithConsumptionDomainModel.ElectricityProduction?>(null)

    // The stored setting is a boolean: true maps to MONTHLY, false to QUARTERLY, and each change
    // of the setting re-emits.
    val defaultGranularity: LiveData<PeriodGranularity> =
        getSettingValueFlowUseCase.invoke(SettingKey.AUTOMATIC_DEVICE_DASHBOARD_DEVICE_PERIOD_VIEW_MONTHLY)
            .mapLatest { isMonthly -> if (isMonthly) PeriodGranularity.MONTHLY else PeriodGranularity.QUARTERLY }
            .asLiveData(defaultDispatcher)

    // True when start and end fall in the same month, for example 1 to 31 January, and false for a
    // period spanning several months, such as 1 January to 31 March.
    val isMonthlyView: LiveData<Boolean> = selectedInterval.map { with(DateUtils) { it.start.toJavaTime().isSameMonthAs(it.end.toJavaTime()) } }
        .asLiveData(defaultDispatcher)

    // Evaluated only when the interval changes, so the answer is not refreshed as the clock passes
    // the interval's end.
    val isCurrentPeriod: LiveData<Boolean> = selectedInterval.map { it.contains(OffsetDateTime.now()) }
        .asLiveData(defaultDispatcher)

    internal val valtaNexData: LiveData<ObserveValtaNexInitializationDataUseCase.Result> =
        observeValtaNexInitializationDataUseCase.invoke(device)
            .asLiveData(defaultDispatcher)

    // The status is computed from the device data over the selected interval, both converted to
    // java.time, and feeds the toolbar state.
    val currentPeriodConsumptionStatus: LiveData<ConsumptionStatus> =
        deviceWithConsumptions.combineTransform(selectedInterval) { deviceWithConsumption, interval ->
            if (deviceWithConsumption == null) return@combineTransform

            emit(deviceWithConsumption.getStatus(interval.start.toJavaTime(), interval.end.toJavaTime()))
        }.asLiveData(defaultDispatcher)

    // Cold flow: budgetPercentage and budgetPercentageString each collect it separately, so the
    // use case runs once per collector for every change of device data or interval.
    private val budgetPercentageFlow =
        deviceWithConsumptions.combineTransform(selectedInterval) { deviceWithConsumption, interval ->
            if (deviceWithConsumption == null) return@combineTransform

            // The budget is the period's consumption against its estimate, from the device's own
            // consumptions.
            val budgetPercentage = getBudgetPercentageUseCase.invoke(
                getConsumptions(deviceWithConsumption, interval) ?: return@combineTransform
            )

            emit(budgetPercentage)
        }.flowOn(defaultDispatcher)

    val budgetPercentage: LiveData<BudgetPercentage> = budgetPercentageFlow.asLiveData(defaultDispatcher)

    // The budget performance trace is stopped on every emission, so it is stopped the first time a
    // percentage string is ready and called again on each later recalculation.
    val budgetPercentageString: LiveData<String> = budgetPercentageFlow.map {
        logger.getPerformance().stopTraceRecording(PerformanceTrace.SingleAutomaticDeviceDashboardBudgetCalculating)
        it.getPercentageString()
    }.asLiveData(defaultDispatcher)

    // No emission while the device has neither consumptions nor forecasts for the interval,
    // because getEstimatedConsumption then returns null.
    val estimatedConsumptionUnits: LiveData<MeasuredUnit> =
        deviceWithConsumptions.combineTransform(selectedInterval) { deviceWithConsumption, interval ->
            if (deviceWithConsumption == null) return@combineTransform

            val estimatedConsumption = getEstimatedConsumption(deviceWithConsumption, interval)
                ?: return@combineTransform

            emit(measureUnitsConverter.getUnits(estimatedConsumption))
        }.flowOn(defaultDispatcher).asLiveData()

    // True when the currency calculation returns null for the device and interval, so the hint is
    // shown exactly when no price-based value can be produced.
    val shouldShowBudgetOnlyInKwhInfoMsg: LiveData<Boolean> =
        deviceWithConsumptions.combineTransform(selectedInterval) { deviceWithConsumption, interval ->
            if (deviceWithConsumption == null) return@combineTransform

            emit(
                calculatePeriodConsumptionsInCurrencyUseCase.invoke(
                    device = deviceWithConsumption,
                    interval = interval,
                ) == null
            )
        }.flowOn(defaultDispatcher).asLiveData()

    // Used only as a trigger for the recent-days widget; its value is ignored by that widget's
    // lambda.
    private val auxiliaryState = MutableStateFlow<Boolean?>(null)

    // Set only by onDisplayEnergyStatus, and only for electricity devices; the Event wrapper lets
    // the screen consume each request once.
    val onDisplayEnergyStatus = MutableLiveData<Event<DeviceDomainModel>>()

    // flatMapLatest drops the loading observer of the previous device data whenever new device
    // data arrives; before any data it emits a single false.
    @ExperimentalCoroutinesApi
    val isSyncing: LiveData<Boolean> = deviceWithConsumptions.flatMapLatest { deviceWithConsumption ->
        if (deviceWithConsumption == null) {
            flow { emit(false) }
        } else {
            observeIsDeviceDataLoadingUseCase.invoke(deviceWithConsumption)
        }
    }.asLiveData(defaultDispatcher)

    // Starts with the defaults of ToolbarState, so the toolbar shows syncing until isSyncing
    // emits; each source copies only its own field into the current state, keeping the others.
    val toolbarState: LiveData<ToolbarState> = MediatorLiveData<ToolbarState>()
        .apply {
            value = ToolbarState()
            addSource(isSyncing) { value = value?.copy(isSyncing = it) }
            addSource(currentPeriodConsumptionStatus) { value = value?.copy(currentPeriodConsumptionStatus = it) }
            // A null initialization result marks ValtaNex as unavailable, any other result as
            // available.
            addSource(valtaNexData) { value = value?.copy(isValtaNexAvailable = it != null) }
        }

    val onError = MutableLiveData<Event<Exception>>()

    // Emits the current time in the app time zone every ten seconds; the ticker's own value is
    // discarded. As LiveData it only runs while something observes it, here through the CO2 state
    // and carbon emissions widget.
    private val tenSecondTime = tickerFlow(Duration.ofSeconds(10))
        .map { Calendar.applyAppTimeZone(JavaOffsetDateTime.now()) }
        .asLiveData(defaultDispatcher)

    // Read on every tick from the device location's CO2 data of the tick's day (app time zone), as
    // the no-meter dashboard reads it; a failed read leaves the previous value.
    private val co2StateLive = MediatorLiveData<Co2StateDomainModel?>().apply {
        addSource(tenSecondTime) { time ->
            viewModelScope.launch {
                // truncatedTo(DAYS) keeps the offset and zeroes the time, so a tick at 14:37 gives
                // midnight of that day, and the requested range is that midnight up to the next
                // one.
                val startOfToday = time.truncatedTo(ChronoUnit.DAYS)
                val result = getCo2StateUseCase(device.locationId, startOfToday.toInstant(), startOfToday.plusDays(1).toInstant())
                if (result.isSuccess) value = result.getOrThrow()
            }
        }
    }

    // Read by the carbon emissions widget both as a trigger and as the current value passed with
    // each recalculation.
    private val greenEnergyLive = getGreenEnergyUseCase.invoke().asLiveData(defaultDispatcher)

    // Only electricity devices have a price source; for other utilities this LiveData never gets a
    // value, so the NortaVel widget is never computed.
    private val todaysAndUpcomingPrices = if (device.utilityType == UtilityType.ELECTRICITY) {
        electricityPriceRepository.getTodaysAndUpcomingPricesAsFlow(device.locationId)
            .asLiveData(defaultDispatcher)
    } else {
        MutableLiveData()
    }

    // Non-electricity devices report a fixed false.
    val hasNortaVelForThisLocation: LiveData<Boolean> = if (device.utilityType == UtilityType.ELECTRICITY) {
        electricityPriceRepository.hasNortaVelAsFlow(device.locationId)
            .asLiveData(defaultDispatcher)
    } else {
        MutableLiveData(false)
    }

    // Messages hidden globally are excluded, which is the status dismissWidget writes, so a
    // dismissed message drops out of this flow.
    private val taldeZo = observeTaldeZoUseCase.invoke(
        deviceId = device.deviceId,
        hiddenStatus = listOf(InAppMessageHiddenStatus.NOT_HIDDEN, InAppMessageHiddenStatus.HIDDEN_INITIALLY)
    )

    // Each widget is its own LiveData, and the list is rebuilt by passing the current list and the
    // changed widget to the list use case; the list therefore reflects widgets in whatever order
    // their values arrive.
    val widgets: MediatorLiveData<List<DashboardWidgetItem>> = run {
        // Ticks every hour, first at the start of the next full hour, counted on each collection
        val oneHourTickTime = flow {
            // The initial delay is the time left until the next full hour: at 14:20:15 it is 3600
            // - 20*60 - 15 = 2385 seconds, so the first tick lands at 15:00:00 and later ones
            // follow hourly.
            emitAll(tickerFlow(
                Duration.ofHours(1),
                Duration.ofSeconds(
                    3600L - Calendar.applyAppTimeZone(JavaOffsetDateTime.now()).minute * 60 -
                        Calendar.applyAppTimeZone(JavaOffsetDateTime.now()).second
                )
            ))
        }.map { Calendar.applyAppTimeZone(JavaOffsetDateTime.now()) }
            .asLiveData(defaultDispatcher)

        // distinctUntilChanged stops an unchanged widget from rebuilding the list when only
        // unrelated parts of the device data change.
        val quarterlyConsumptionWidget = deviceWithConsumptions
            .combineTransform(selectedInterval) { deviceWithConsumption, interval ->
                if (deviceWithConsumption == null) return@combineTransform
                emit(quarterlyConsumptionWidgetUseCase.invoke(deviceWithConsumption, interval))
            }.distinctUntilChanged()
            .asLiveData(defaultDispatcher)

        val quarterlyConsumptionVariablePriceWidget = deviceWithConsumptions
            .combineTransform(selectedInterval) { deviceWithConsumption, interval ->
                if (deviceWithConsumption == null) return@combineTransform
                emit(quarterlyConsumptionVariablePriceWidgetUseCase.invoke(deviceWithConsumption, interval))
            }.distinctUntilChanged()
            .asLiveData(defaultDispatcher)

        // The interval goes to the use case as Copenhagen wall-clock times; the group consumptions
        // are the repository's latest successful read.
        val consumptionComparisonWidget = combineTransform(
            deviceWithConsumptions,
            selectedInterval,
            groupConsumptionRepository.getGroupConsumptionFlow()
        ) { deviceWithConsumption, interval, groupConsumptions ->
                if (deviceWithConsumption == null) return@combineTransform
                // Nothing is emitted while the group consumptions are not a successful result or
                // the device has no estimated consumption for the interval, so the widget keeps
                // its previous value.
                emit(
                    consumptionComparisonWidgetUseCase.invoke(
                        with(DateUtils) {
                            LocalDateTimeInterval(
                                interval.start.toJavaTime().toCopenhagenDenmarkTime(),
                                interval.end.toJavaTime().toCopenhagenDenmarkTime()
                            )
                        },
                        (groupConsumptions as? Result.Success)?.data ?: return@combineTransform,
                        deviceWithConsumption,
                        getConsumptions(deviceWithConsumption, interval)?.estimatedConsumption ?: return@combineTransform
                    )
                )
            }.asLiveData(defaultDispatcher)

        // Recomputed when prices arrive, on every hourly tick and when the NortaVel flag changes;
        // each recomputation uses the current time rather than the tick value, and a missing or
        // null flag counts as false.
        val nortaVelWidget = MediatorLiveData<DashboardWidgetItem?>().apply {
            addSource(todaysAndUpcomingPrices) { prices ->
                value = prices?.let {
                    nortaVelWidgetUseCase.invoke(device.locationId, it, JavaOffsetDateTime.now(), hasNortaVelForThisLocation.value == true)
                }
            }
            addSource(oneHourTickTime) {
                value = todaysAndUpcomingPrices.value?.let {
                    nortaVelWidgetUseCase.invoke(device.locationId, it, JavaOffsetDateTime.now(), hasNortaVelForThisLocation.value == true)
                }
            }
            addSource(hasNortaVelForThisLocation) { hasPrices ->
                value = todaysAndUpcomingPrices.value?.let {
                    // This source uses the new flag directly, because
                    // hasNortaVelForThisLocation.value may not yet be read back inside its own
                    // callback.
                    nortaVelWidgetUseCase.invoke(device.locationId, it, JavaOffsetDateTime.now(), hasPrices)
                }
            }
        }

        // A widget needs a CO2 state; without one the value becomes null. The time and green
        // energy values passed along may still be null before their first emissions.
        val carbonEmissionsWidget = MediatorLiveData<DashboardWidgetItem?>().apply {
            addSource(tenSecondTime) { time ->
                value = co2StateLive.value?.let { carbonEmissionsUseCase.invoke(it, time, greenEnergyLive.value) }
            }
            addSource(co2StateLive) { co2State ->
                value = co2State?.let { carbonEmissionsUseCase.invoke(it, tenSecondTime.value, greenEnergyLive.value) }
            }
            addSource(greenEnergyLive) { greenEnergy ->
                value = co2StateLive.value?.let { carbonEmissionsUseCase.invoke(it, tenSecondTime.value, greenEnergy) }
            }
        }

        // Also builds the current-period and monthly flags from the interval itself, with the same
        // rules as isCurrentPeriod and isMonthlyView.
        val recentDaysStatusWidget = combineTransform(
            deviceWithConsumptions,
            auxiliaryState,
            selectedInterval
        ) { deviceWithConsumption, _, interval ->
            if (deviceWithConsumption == null) return@combineTransform
            emit(
                DashboardWidgetItem.RecentDays(
                    getRecentDaysStatusUseCase.invoke(deviceWithConsumption, interval),
                    isCurrentPeriod = interval.contains(OffsetDateTime.now()),
                    isMonthlyView = with(DateUtils) { interval.start.toJavaTime().isSameMonthAs(interval.end.toJavaTime()) }
                )
            )
        }.asLiveData(defaultDispatcher)

        // Non-electricity-consumption device data is passed as null through the safe cast, so the
        // production use case decides what to show for other utilities.
        val productionWidget = combineTransform(
            deviceWithConsumptions,
            selectedInterval,
            electricityProductionState
        ) { deviceWithConsumption, interval, production ->
                if (deviceWithConsumption == null) return@combineTransform
                emit(
                    productionWidgetUseCase.invoke(
                        deviceWithConsumption as? DeviceWithConsumptionDomainModel.ElectricityConsumption,
                        production,
                        interval
                    )
                )
            }.asLiveData(defaultDispatcher)

        // A disabled toggle emits nothing, and so does missing device data; the use case gets only
        // the interval and the plain device.
        val bravaVanWidget = combineTransform(
            deviceWithConsumptions,
            selectedInterval,
            observeFeatureEnabledUseCase.invoke(Feature.HEATING_UTILISATION)
        ) { deviceWithConsumption, interval, enabled ->
            if (deviceWithConsumption == null || !enabled) return@combineTransform
            emit(bravaVanWidgetUseCase.invoke(interval, deviceWithConsumption.device))
        }.asLiveData(defaultDispatcher)

        val heatingInletOutletTemperaturesWidget = combineTransform(
            deviceWithConsumptions,
            selectedInterval,
            observeFeatureEnabledUseCase.invoke(Feature.INLET_OUTLET_TEMPERATURES)
        ) { deviceWithConsumption, interval, enabled ->
            if (deviceWithConsumption == null || !enabled) return@combineTransform
            emit(heatingInletOutletTemperaturesWidgetUseCase.invoke(interval, deviceWithConsumption.device))
        }.asLiveData(defaultDispatcher)

        // Each message list from the TaldeZo flow is wrapped in a one-value flow inside a new
        // widget item.
        val taldeZoWidget = MediatorLiveData<DashboardWidgetItem.TaldeZo>().apply {
            addSource(taldeZo.asLiveData()) { messages ->
                value = DashboardWidgetItem.TaldeZo(flowOf(messages))
            }
        }

        // When the review setting is false this source emits null into the list use case.
        val inAppReviewWidget = getSettingValueFlowUseCase.invoke(SettingKey.IN_APP_REVIEW)
            .map { enabled ->
                if (enabled) DashboardWidgetItem.InAppReview()
                else null
            }.asLiveData(defaultDispatcher)

        MediatorLiveData<List<DashboardWidgetItem>>().apply {
            addSource(taldeZoWidget) { value = dashboardWidgetListUseCase.invoke(value.orEmpty(), it) }
            addSource(quarterlyConsumptionWidget) { value = dashboardWidgetListUseCase.invoke(value.orEmpty(), it) }
            addSource(quarterlyConsumptionVariablePriceWidget) { value = dashboardWidgetListUseCase.invoke(value.orEmpty(), it) }
            addSource(consumptionComparisonWidget) { value = dashboardWidgetListUseCase.invoke(value.orEmpty(), it) }
            addSource(nortaVelWidget) { value = dashboardWidgetListUseCase.invoke(value.orEmpty(), it) }
            addSource(carbonEmissionsWidget) { value = dashboardWidgetListUseCase.invoke(value.orEmpty(), it) }
            addSource(recentDaysStatusWidget) { value = dashboardWidgetListUseCase.invoke(value.orEmpty(), it) }
            addSource(productionWidget) { value = dashboardWidgetListUseCase.invoke(value.orEmpty(), it) }
            addSource(bravaVanWidget) { value = dashboardWidgetListUseCase.invoke(value.orEmpty(), it) }
            addSource(heatingInletOutletTemperaturesWidget) { value = dashboardWidgetListUseCase.invoke(value.orEmpty(), it) }
            addSource(inAppReviewWidget) { value = dashboardWidgetListUseCase.invoke(value.orEmpty(), it) }
        }
    }

    val showPricingOnboarding = MutableStateFlow(false)

    // For electricity devices only: a producing device marks pricing onboarding as finished, while
    // a non-producing one watches that setting and raises showPricingOnboarding whenever it reads
    // false. Nothing in this class sets the flag back to false; setting read errors are logged and
    // end that watch.
    init {
        if (device.utilityType == UtilityType.ELECTRICITY) {
            viewModelScope.launch {
                if (device.isProducing) {
                    saveSettingValueUseCase(SettingKey.PRICING_ONBOARDING_FINISHED, true)
                }
            }

            if (device.isProducing.not()) {
                getSettingValueFlowUseCase.invoke(
                    SettingKey.PRICING_ONBOARDING_FINISHED
                ).onEach { completed ->
                    if (!completed) {
                        showPricingOnboarding.value = true
                    }
                }
                    .catch { error -> logger.e(LOG_TAG, Exception(error)) }
                    .launchIn(viewModelScope)
            }
        }
    }

    // Shared by the budget, comparison and consumption flows so that every one of them reads the
    // same period figures from the same use case.
    private fun getConsumptions(
        deviceWithConsumption: DeviceWithConsumptionDomainModel,
        interval: OffsetDateTimeInterval
    ): ConsumptionInPeriodWithEstimations? {
        return getConsumptionInPeriodWithEstimations.invoke(deviceWithConsumption, interval)
    }

    // Picks forecast, registered or estimated consumption depending on which data is missing
    private fun getEstimatedConsumption(
        deviceWithConsumption: DeviceWithConsumptionDomainModel,
        interval: OffsetDateTimeInterval
    ): Double? {
        val status = deviceWithConsumption.getStatus(interval.start.toJavaTime(), interval.end.toJavaTime())
        if (status.isConsumptionsAreMissing() && status.isForecastsAreMissing()) return null

        // Worked case: with consumptions missing but forecasts present the forecast is returned;
        // with forecasts missing the registered consumption; with both present the estimated
        // consumption. The use case is called again in each branch.
        return when {
            status.isConsumptionsAreMissing() ->
                getConsumptionInPeriodWithEstimations.invoke(deviceWithConsumption, interval)?.forecast
            status.isForecastsAreMissing() ->
                getConsumptionInPeriodWithEstimations.invoke(deviceWithConsumption, interval)?.consumption
            else ->
                getConsumptionInPeriodWithEstimations.invoke(deviceWithConsumption, interval)?.estimatedConsumption
        }
    }

    // Uses the first consumption date of the latest device data as start; without device data, or
    // without that date, start is the current time and the interval is almost empty. Both ends are
    // converted to Copenhagen offset time.
    fun getDeviceLifetimeConsumptionInterval(): OffsetDateTimeInterval {
        val end = OffsetDateTime.now().toCopenhagenDenmarkOffsetTime()
        return OffsetDateTimeInterval(
            start = (deviceWithConsumptions.value?.firstConsumptionDate?.toThreeTen() ?: OffsetDateTime.now())
                .toCopenhagenDenmarkOffsetTime(),
            end = end
        )
    }

    // Only TaldeZo and in-app review widgets can be dismissed. A TaldeZo widget with parameters of
    // another type is silently left alone; any other widget only logs an error.
    fun dismissWidget(
        widget: DashboardWidgetItem,
        dismissParameters: DashboardWidgetOnDismissParameters?
    ) {
        if (widget is DashboardWidgetItem.TaldeZo) {
            (dismissParameters as? DashboardWidgetOnDismissParameters.TaldeZoOnHideParameters)?.let { parameters ->
                viewModelScope.launch {
                    // collect() drives the hide flow to completion inside viewModelScope, so the
                    // hidden status is written even though no value is used.
                    hideInAppMessageUseCase.invoke(parameters.inAppMessage, InAppMessageHiddenStatus.HIDDEN_GLOBALLY).collect()
                }
            }
        } else if (widget is DashboardWidgetItem.InAppReview) {
            inAppReviewAction(AppReviewAction.DISMISSED)
        } else {
            logger.e(LOG_TAG, Exception("Widget ${widget::class.simpleName} removal from list is not implemented"))
        }
    }

    // Removes every review item from the current list at once, then reports the action; a later
    // emission of the review setting can feed the list use case again.
    fun inAppReviewAction(appReviewAction: AppReviewAction) {
        widgets.value = widgets.value?.filter {
            it is DashboardWidgetItem.InAppReview == false
        }

        viewModelScope.launch {
            reportInAppReviewStateUseCase.invoke(appReviewAction)
        }
    }

    // The StateFlow skips an equal value, so passing unchanged device data does not recompute the
    // derived values.
    fun onDeviceWithConsumptionChanged(deviceWithConsumptions: DeviceWithConsumptionDomainModel) {
        this.deviceWithConsumptions.value = deviceWithConsumptions
        logger.d(LOG_TAG, "onDeviceWithConsumptionChanged, deviceId=${deviceWithConsumptions.device.deviceId}")
    }

    // Devices of other utilities trigger nothing.
    fun onDisplayEnergyStatus() {
        if (device.utilityType == UtilityType.ELECTRICITY) {
            onDisplayEnergyStatus.value = Event(device)
        }
    }

    // The state flow is what the production widget reads.
    fun onProductionDeviceAvailable(productionDevice: DeviceWithConsumptionDomainModel.ElectricityProduction) {
        electricityProduction = productionDevice
        electricityProductionState.value = productionDevice
    }

    fun onSelectedIntervalChanged(selectedInterval: OffsetDateTimeInterval) {
        this.selectedInterval.value = selectedInterval
    }

    // Writing false makes the init watch, for non-producing electricity devices, raise
    // showPricingOnboarding again.
    fun resetShowPricingOnboarding() {
        viewModelScope.launch {
            saveSettingValueUseCase(SettingKey.PRICING_ONBOARDING_FINISHED, false)
        }
    }

    // The device's consumption in the selected interval; null while no device data has come.
    val consumptionInPeriod: Flow<ConsumptionInPeriodWithEstimations?> =
        deviceWithConsumptions.filterNotNull().combineTransform(selectedInterval) { deviceWithConsumption, interval ->
            emit(getConsumptions(deviceWithConsumption, interval))
        }

    // False when the selected interval has no consumption; the date is the one the screen passes
    // with data (null for the current or a monthly interval).
    val hasConsumptionData = MutableLiveData<Boolean>()
    // Both setters below assign values directly, so they must be called on the main thread.
    val consumptionDataDate = MutableLiveData<OffsetDateTime?>()

    fun setConsumptionDataEmpty() {
        hasConsumptionData.value = false
        consumptionDataDate.value = null
    }

    // Marks the interval as having data and stores the date given by the caller, which may be
    // null.
    fun setHasConsumptionData(date: OffsetDateTime?) {
        hasConsumptionData.value = true
        consumptionDataDate.value = date
    }

    // The consumption with estimations the device's limit is shown against, for the given interval.
    fun getConsumptionLimitInPeriodWithEstimations(interval: OffsetDateTimeInterval): Flow<ConsumptionInPeriodWithEstimations?> =
        deviceWithConsumptions.filterNotNull().map { getConsumptions(it, interval) }

    // No source tells to show the price info, so it holds false: nothing to show.
    val showPriceInfo: LiveData<Boolean> = MutableLiveData(false)

    // The review widget's yes: the action is reported and the review flow is launched the way
    // the dashboard's review request does it.
    fun requestInAppReview(activity: Activity) {
        inAppReviewAction(AppReviewAction.YES)
        // When the system property parses as true, the testing review manager from the Play Core
        // library is used; an unset property reads as false and the real manager is created.
        val manager = if (System.getProperty("watts.review.standin").toBoolean()) FakeReviewManager(activity) else ReviewManagerFactory.create(activity)
        // The review flow is launched only when the request succeeds; a failed request ends
        // without any further action, after the YES action has already been reported.
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                manager.launchReviewFlow(activity, task.result)
            }
        }
    }

    // The review widget's no (wants to give feedback) or close.
    fun onInAppReviewDismissed(wantsToGiveFeedback: Boolean) {
        // True maps to the NO action, false to DISMISSED; either way the review item leaves the
        // list.
        inAppReviewAction(if (wantsToGiveFeedback) AppReviewAction.NO else AppReviewAction.DISMISSED)
    }

    // Defaults show syncing, no consumption status and no ValtaNex until the toolbar's sources
    // emit.
    data class ToolbarState(
        val isSyncing: Boolean = true,
        val currentPeriodConsumptionStatus: ConsumptionStatus? = null,
        val isValtaNexAvailable: Boolean = false
    )
}
