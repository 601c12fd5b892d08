package com.norriria.watts.feature.dashboard.automaticdevice.stats.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.consumption.Consumption
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.PriceOverview
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import com.norriria.watts.feature.measure.domain.MeasureUnitsConverter
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.feature.settingsdb.domain.usecase.GetSettingValueFlowUseCase
import com.norriria.watts.util.LoadingState

import java.math.BigDecimal
import java.time.Instant

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.threeten.bp.temporal.ChronoUnit

abstract class BaseConsumptionGraphViewModel<T : Consumption>(
    converterFactory: InstallationConverterFactory,
    getSettingValueFlowUseCase: GetSettingValueFlowUseCase,
    val logger: Logger
) : ViewModel() {

    /**
     * Lazy, so converterFactory.create() runs at most once and only on first read of converter;
     * the result may be null.
     */
    private val converterLazy = lazy<MeasureUnitsConverter?> { converterFactory.create() }
    val converter: MeasureUnitsConverter?
        get() = converterLazy.value

    /**
     * asLiveData collects the setting flow only while observed, so the value is null until it
     * first emits.
     */
    val measureModeInCurrency: LiveData<Boolean> = getSettingValueFlowUseCase(SettingKey.IS_METER_MEASURE_MODE_CURRENCY).asLiveData()
    val consumptionDevice = MutableLiveData<DeviceDomainModel>()
    /**
     * Null until a device is set.
     */
    val consumptionDeviceType: UtilityType? get() = consumptionDevice.value?.utilityType

    private val devicePricePlans = MutableLiveData<List<DevicePricePlanComputed>>()

    // Refers to the consumption currently being shown in the graph details.
    val currentConsumption: MutableLiveData<T> = MutableLiveData()
    abstract val currentConsumptionPeriodStart: LiveData<Instant>
    abstract val currentConsumptionPeriodEnd: LiveData<Instant>

    // Recomputed whenever either the price plans or the current consumption change
    val currentConsumptionPricePlan: LiveData<DevicePricePlanComputed> = MediatorLiveData<DevicePricePlanComputed>().also { result ->
        val findPricePlan = { consumption: T?, plans: List<DevicePricePlanComputed>? ->
            plans?.find { it.start == consumption?.period?.startInclToUtc?.toOffsetDateTime() }
        }
        // Both sources recompute, so the plan updates whichever of plans or consumption arrives
        // last. A plan matches only when its start equals the consumption period start as an
        // OffsetDateTime; no match, or either input missing, yields null.
        result.addSource(devicePricePlans) { plans ->
            result.value = findPricePlan(currentConsumption.value, plans)
        }
        result.addSource(currentConsumption) { consumption ->
            result.value = findPricePlan(consumption, devicePricePlans.value)
        }
    }

    // Shown in the selected period (current consumption)
    open val currentAveragePrice: LiveData<BigDecimal?> = currentConsumption.map { it?.averagePrice }
    val currentTotalConsumptionInUnitsMeasuredUnits: LiveData<MeasuredUnit?> = currentConsumption.map { it?.measuredSum?.measuredUnit }
    open val currentTotalConsumptionInSelectedMeasuredUnits: MediatorLiveData<MeasuredUnit> = MediatorLiveData<MeasuredUnit>().also { result ->
        val selectUnit = { consumption: T?, measureModeInCurrency: Boolean? ->
            if (measureModeInCurrency == true) {
                // Currency mode takes precedence over the liters conversion.
                CURRENCY_MEASURED_UNIT
            } else if (convertToLiters) {
                MeasuredUnit.LITER
            } else {
                consumption?.measuredSum?.measuredUnit
            }
        }
        // convertToLiters is read at each emission, not observed, so a change to it alone does not
        // re-emit.
        result.addSource(currentConsumption) { consumption ->
            result.value = selectUnit(consumption, measureModeInCurrency.value)
        }
        result.addSource(measureModeInCurrency) { measureModeInCurrency ->
            result.value = selectUnit(currentConsumption.value, measureModeInCurrency)
        }
    }
    abstract val priceOverview: LiveData<PriceOverview>

    open val currentBaseConsumptionUnits: LiveData<MeasuredUnit?> = currentConsumption.map { it?.baseMeasuredSum?.measuredUnit }
    open val currentVariableConsumptionUnits: LiveData<MeasuredUnit?> = currentConsumption.map { it?.variableMeasuredSum?.measuredUnit }

    // Shown in the details (the total consumption)
    val overallConsumptionInUnits: MutableLiveData<ConsumptionDomainModel> = MutableLiveData()
    val overallConsumptionInCurrency: MutableLiveData<ConsumptionDomainModel> = MutableLiveData()
    /**
     * Until the mode setting emits, it is null and the units model is chosen.
     */
    val overallConsumptionInSelectedMode: MediatorLiveData<ConsumptionDomainModel> = MediatorLiveData<ConsumptionDomainModel>().also { result ->
        val selectConsumption = { consumptionInUnits: ConsumptionDomainModel?, consumptionInCurrency: ConsumptionDomainModel?, measureModeInCurrency: Boolean? ->
            if (measureModeInCurrency == true) {
                consumptionInCurrency
            } else {
                consumptionInUnits
            }
        }
        result.addSource(measureModeInCurrency) { measureModeInCurrency ->
            result.value = selectConsumption(overallConsumptionInUnits.value, overallConsumptionInCurrency.value, measureModeInCurrency)
        }
        result.addSource(overallConsumptionInUnits) { consumptionInUnits ->
            result.value = selectConsumption(consumptionInUnits, overallConsumptionInCurrency.value, measureModeInCurrency.value)
        }
        result.addSource(overallConsumptionInCurrency) { consumptionInCurrency ->
            result.value = selectConsumption(overallConsumptionInUnits.value, consumptionInCurrency, measureModeInCurrency.value)
        }
    }
    /**
     * Not fed by overallConsumptionInCurrency, because the unit in non-currency modes comes only
     * from the units model.
     */
    open val overallForecastUnits: MediatorLiveData<MeasuredUnit> = MediatorLiveData<MeasuredUnit>().also { result ->
        val selectUnit = { measureModeInCurrency: Boolean?, consumptionInUnits: ConsumptionDomainModel? ->
            if (measureModeInCurrency == true) {
                CURRENCY_MEASURED_UNIT
            } else if (convertToLiters) {
                MeasuredUnit.LITER
            } else {
                consumptionInUnits?.measuredSum?.measuredUnit
            }
        }
        result.addSource(measureModeInCurrency) { measureModeInCurrency ->
            result.value = selectUnit(measureModeInCurrency, overallConsumptionInUnits.value)
        }
        result.addSource(overallConsumptionInUnits) { consumptionInUnits ->
            result.value = selectUnit(measureModeInCurrency.value, consumptionInUnits)
        }
    }
    /**
     * combine emits nothing until all three sources have emitted at least once, so no unit appears
     * before the currency consumption is first set.
     */
    open val overallConsumptionMeasuredUnit: LiveData<MeasuredUnit?> = combine(
        overallConsumptionInUnits.asFlow(),
        overallConsumptionInCurrency.asFlow(),
        measureModeInCurrency.asFlow()
    ) { consumptionInUnits, consumptionInCurrency, measureModeInCurrency ->
        if (measureModeInCurrency == true) {
            consumptionInCurrency?.measuredSum?.measuredUnit
        } else if (convertToLiters) {
            MeasuredUnit.LITER
        } else {
            consumptionInUnits?.measuredSum?.measuredUnit
        }
    }.asLiveData()
    abstract val overallPeriodChronoUnit: ChronoUnit

    /**
     * Always false in currency mode, whatever the device.
     */
    val isShowEnergySourceComparisonWidget: LiveData<Boolean> = MediatorLiveData<Boolean>().also { result ->
        val isShown = { device: DeviceDomainModel?, measureModeCurrency: Boolean? ->
            if (measureModeCurrency == true) {
                false
            } else {
                device?.utilityType == UtilityType.Electricity
            }
        }
        result.addSource(consumptionDevice) { device ->
            result.value = isShown(device, measureModeInCurrency.value)
        }
        result.addSource(measureModeInCurrency) { measureModeCurrency ->
            result.value = isShown(consumptionDevice.value, measureModeCurrency)
        }
    }
    /**
     * Serialises overall-consumption loads so two launches never interleave their computation and
     * writes.
     */
    private val chartMutex = Mutex()
    private val chartLoadingState = LoadingState()
    val isLoading: LiveData<Boolean> = chartLoadingState.isLoading().asLiveData()

    fun onConsumptionDeviceAvailable(
        deviceDomainModel: DeviceDomainModel,
        devicePricePlans: List<DevicePricePlanComputed>
    ) {
        // The device is set before the plans, so observers of the plans already see the new
        // device.
        setConsumptionDevice(deviceDomainModel)
        this.devicePricePlans.value = devicePricePlans
    }

    fun onCurrentConsumptionChanged(consumption: T) {
        // Skips equal values, so observers are not re-notified for the same consumption.
        if (currentConsumption.value == consumption) {
            return
        }
        currentConsumption.value = consumption
    }

    fun onOverallConsumptionChanged(
        device: DeviceWithConsumptionDomainModel,
        measureMode: Boolean,
        dateMatcher: (ConsumptionDomainModel) -> Boolean,
    ) {
        viewModelScope.launch {
            // Waiting on the lock queues this load behind any earlier one still running.
            chartMutex.withLock {
                // Each addLoading is paired with the removeLoading in finally, so the count stays
                // balanced even if consumptionInPrice throws.
                showChartLoadingAnimation()
                try {
                    val overallConsumptionInUnits = device.consumption
                    // Disabled entries are included, and dateMatcher picks the entries that get
                    // special unit handling.
                    val overallConsumptionInCurrency =
                        device.consumptionInPrice(
                            includeDisabled = true,
                            specialMeasureUnitMatcher = dateMatcher,
                            logger = logger
                        )
                    // Both values are computed before either is published. Between these two
                    // writes, observers can see new units alongside the old currency value.
                    this@BaseConsumptionGraphViewModel.overallConsumptionInUnits.value = overallConsumptionInUnits
                    this@BaseConsumptionGraphViewModel.overallConsumptionInCurrency.value = overallConsumptionInCurrency
                } finally {
                    hideChartLoadingAnimation()
                }
            }
        }
    }

    /**
     * Subclasses override this to force liters. It is polled, not observed, when units are chosen.
     */
    open val convertToLiters: Boolean get() = false
    fun setConsumptionDevice(deviceDomainModel: DeviceDomainModel) {
        consumptionDevice.value = deviceDomainModel
    }

    fun hideChartLoadingAnimation() {
        chartLoadingState.removeLoading()
    }

    fun showChartLoadingAnimation() {
        chartLoadingState.addLoading()
    }
}
