/*
 * Base ViewModel for a consumption graph. It holds the device, its price plans and the consumption
 * selected in the graph as LiveData. From these it derives the values on screen through map,
 * MediatorLiveData and a combined flow: the average price, totals in units, currency or liters,
 * the matching price plan, and whether the comparison widget shows. The currency-mode setting
 * decides whether unit or currency values are shown. Callers feed it through
 * onConsumptionDeviceAvailable, onCurrentConsumptionChanged and onOverallConsumptionChanged; the
 * last sums a period in a coroutine under a mutex while a loading count is raised.
 */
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
import com.norriria.watts.feature.dashboard.toJavaTime
import com.norriria.watts.feature.measure.data.local.MeasureType
import com.norriria.watts.feature.measure.domain.MeasureUnitsConverter
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.feature.settingsdb.domain.usecase.GetSettingValueFlowUseCase
import com.norriria.watts.util.LoadingState
import com.norriria.watts.util.toLiter

import java.math.BigDecimal
import java.time.Instant

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.threeten.bp.temporal.ChronoUnit

/**
 * Unit code of liters, as toLiter gives it.
 */
private const val LITER_ISO_CODE = "Liter"

/**
 * T is the consumption type that subclasses show; they also supply the period bounds, the price
 * overview and the chrono unit, and may switch the display to liters.
 */
abstract class BaseConsumptionGraphViewModel<T : Consumption>(
    converterFactory: InstallationConverterFactory,
    getSettingValueFlowUseCase: GetSettingValueFlowUseCase,
    val logger: Logger
) : ViewModel() {

    /**
     * Lazy, so the converter is built at most once and only on first read of converter, for the
     * consumption device's unit; the result may be null.
     */
    private val converterLazy = lazy<MeasureUnitsConverter?> { converterFactory.get(consumptionDevice.value?.unitIsoCode.orEmpty()) }
    /**
     * The lazy captures the unit code of whichever device is set at first read and is not rebuilt
     * later, so setConsumptionDevice has to come before any read that needs the device's unit.
     */
    val converter: MeasureUnitsConverter?
        get() = converterLazy.value

    /**
     * Null until the setting flow first emits; every selector below tests it with == true, so null
     * is handled as units mode.
     */
    val measureModeInCurrency: LiveData<Boolean> = getSettingValueFlowUseCase(SettingKey.IS_METER_MEASURE_MODE_CURRENCY).asLiveData()
    val consumptionDevice = MutableLiveData<DeviceDomainModel>()
    /**
     * Null while no device has been set.
     */
    val consumptionDeviceType: UtilityType? get() = consumptionDevice.value?.utilityType

    /**
     * Written only by onConsumptionDeviceAvailable and read by the price plan mediator below.
     */
    private val devicePricePlans = MutableLiveData<List<DevicePricePlanComputed>>()

    // Refers to the consumption currently being shown in the graph details.
    val currentConsumption: MutableLiveData<T> = MutableLiveData()
    /**
     * Subclasses derive the shown period's bounds, typically from currentConsumption.
     */
    abstract val currentConsumptionPeriodStart: LiveData<Instant?>
    abstract val currentConsumptionPeriodEnd: LiveData<Instant?>

    // Recomputed whenever either the price plans or the current consumption change
    val currentConsumptionPricePlan: LiveData<DevicePricePlanComputed> = MediatorLiveData<DevicePricePlanComputed>().also { result ->
        val findPricePlan = { consumption: T?, plans: List<DevicePricePlanComputed>? ->
            plans?.find { it.from == consumption?.date?.toJavaTime()?.toInstant() }
        }
        // Each source recomputes with the other source's latest value, so the result follows
        // whichever changes last.
        result.addSource(devicePricePlans) { plans ->
            result.value = findPricePlan(currentConsumption.value, plans)
        }
        // A plan matches only if its from instant equals the consumption date as an Instant; for
        // example, a consumption dated at the start of a plan's period picks that plan. With no
        // match, or with no consumption or plans yet, the value is null.
        result.addSource(currentConsumption) { consumption ->
            result.value = findPricePlan(consumption, devicePricePlans.value)
        }
    }

    // Shown in the selected period (current consumption)
    open val currentAveragePrice: LiveData<BigDecimal?> = currentConsumption.map { it?.let { c -> (c.totalConsumptionCurrency / c.totalConsumption).takeIf { price -> price.isFinite() }?.toBigDecimal() } }
    /**
     * Null when no consumption is set or when the converter is null.
     */
    val currentTotalConsumptionInUnitsMeasuredUnits: LiveData<MeasuredUnit?> = currentConsumption.map { it?.let { c -> converter?.getUnits(c.totalConsumption) } }
    /**
     * Currency mode wins over convertToLiters, which wins over the plain unit; the same order is
     * used by overallForecastUnits and overallConsumptionMeasuredUnit.
     */
    open val currentTotalConsumptionInSelectedMeasuredUnits: MediatorLiveData<MeasuredUnit> = MediatorLiveData<MeasuredUnit>().also { result ->
        val selectUnit = { consumption: T?, measureModeInCurrency: Boolean? ->
            if (measureModeInCurrency == true) {
                consumption?.let { converter?.getPrice(it.totalConsumptionCurrency) }
            } else if (convertToLiters) {
                // The value is converted into the device unit first and then into liters by
                // toLiter.
                consumption?.let { converter?.getUnits(it.totalConsumption)?.toLiter() }
            } else {
                consumption?.let { converter?.getUnits(it.totalConsumption) }
            }
        }
        result.addSource(currentConsumption) { consumption ->
            result.value = selectUnit(consumption, measureModeInCurrency.value)
        }
        result.addSource(measureModeInCurrency) { measureModeInCurrency ->
            result.value = selectUnit(currentConsumption.value, measureModeInCurrency)
        }
    }
    /**
     * Subclasses can build it with priceOverviewOf.
     */
    abstract val priceOverview: LiveData<PriceOverview?>

    /**
     * Price overview of a consumption, its min and max prices being those of its parts (the days
     * of a month, the hours of a day); parts without consumption have no price.
     */
    protected fun priceOverviewOf(consumption: Consumption, parts: List<Consumption>): PriceOverview? {
        // Parts with zero consumption are skipped so no price is a division by zero. For example,
        // parts (10 units, 5 currency), (0, 0) and (4, 4) give prices [0.5, 1.0], so min 0.5 and
        // max 1.0. With no parts left, min and max are null.
        val prices = parts.filter { it.totalConsumption != 0.0 }.map { it.totalConsumptionCurrency / it.totalConsumption }
        // The totals come from the whole consumption, not from the parts.
        return PriceOverview.buildOrNull(consumption.totalConsumptionCurrency, consumption.totalConsumption, prices.minOrNull(), prices.maxOrNull())
    }

    /**
     * Same pattern as the total, applied to the base part of the consumption.
     */
    open val currentBaseConsumptionUnits: LiveData<MeasuredUnit?> = currentConsumption.map { it?.let { c -> converter?.getUnits(c.baseConsumption) } }
    /**
     * Same pattern as the total, applied to the variable part of the consumption.
     */
    open val currentVariableConsumptionUnits: LiveData<MeasuredUnit?> = currentConsumption.map { it?.let { c -> converter?.getUnits(c.variableConsumption) } }

    // Shown in the details (the total consumption)
    val overallConsumptionInUnits: MutableLiveData<Double> = MutableLiveData()
    val overallConsumptionInCurrency: MutableLiveData<Double> = MutableLiveData()
    /**
     * Picks the currency or units total by the setting; it stays null until the chosen total has
     * been set.
     */
    val overallConsumptionInSelectedMode: MediatorLiveData<Double> = MediatorLiveData<Double>().also { result ->
        val selectConsumption = { consumptionInUnits: Double?, consumptionInCurrency: Double?, measureModeInCurrency: Boolean? ->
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
     * Gives only the unit label, with no value. In units mode it stays null until an overall units
     * total exists. The currency total is not a source here, because the currency label comes from
     * the converter alone.
     */
    open val overallForecastUnits: MediatorLiveData<MeasuredUnit> = MediatorLiveData<MeasuredUnit>().also { result ->
        val selectUnit = { measureModeInCurrency: Boolean?, consumptionInUnits: Double? ->
            if (measureModeInCurrency == true) {
                // Null when the converter is null.
                converter?.let { MeasuredUnit.getWithoutValue(it.getUnitIsoCode(MeasureType.CURRENCY)) }
            } else if (convertToLiters) {
                MeasuredUnit.getWithoutValue(LITER_ISO_CODE)
            } else {
                consumptionInUnits?.let { converter?.let { MeasuredUnit.getWithoutValue(it.getUnitIsoCode(MeasureType.UNITS)) } }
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
     * combine emits only after all three flows have emitted at least once, and a LiveData flow
     * emits only after a value is set. Nothing shows here until both overall totals and the
     * setting are present.
     */
    open val overallConsumptionMeasuredUnit: LiveData<MeasuredUnit?> = combine(
        overallConsumptionInUnits.asFlow(),
        overallConsumptionInCurrency.asFlow(),
        measureModeInCurrency.asFlow()
    ) { consumptionInUnits, consumptionInCurrency, measureModeInCurrency ->
        if (measureModeInCurrency == true) {
            consumptionInCurrency?.let { converter?.getPrice(it) }
        } else if (convertToLiters) {
            consumptionInUnits?.let { converter?.getUnits(it)?.toLiter() }
        } else {
            consumptionInUnits?.let { converter?.getUnits(it) }
        }
    }.asLiveData()
    /**
     * Unit of the overall period, supplied by each subclass.
     */
    abstract val overallPeriodChronoUnit: ChronoUnit

    /**
     * True only for an electricity device in units mode; with no device, or in currency mode, it
     * is false.
     */
    val isShowEnergySourceComparisonWidget: LiveData<Boolean> = MediatorLiveData<Boolean>().also { result ->
        val isShown = { device: DeviceDomainModel?, measureModeCurrency: Boolean? ->
            if (measureModeCurrency == true) {
                false
            } else {
                device?.utilityType == UtilityType.ELECTRICITY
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
     * Lets only one onOverallConsumptionChanged computation run its sum and writes at a time.
     */
    private val chartMutex = Mutex()
    private val chartLoadingState = LoadingState()
    /**
     * Follows the loading count kept by chartLoadingState, raised and lowered by the show and hide
     * methods below.
     */
    val isLoading: LiveData<Boolean> = chartLoadingState.isLoading.asLiveData()

    /**
     * Sets LiveData values directly, so it has to be called on the main thread; the device is set
     * before the plans.
     */
    fun onConsumptionDeviceAvailable(
        deviceDomainModel: DeviceDomainModel,
        devicePricePlans: List<DevicePricePlanComputed>
    ) {
        setConsumptionDevice(deviceDomainModel)
        this.devicePricePlans.value = devicePricePlans
    }

    /**
     * Skipping an equal consumption avoids needless recomputation of every map and mediator built
     * on currentConsumption; equality is whatever T defines.
     */
    fun onCurrentConsumptionChanged(consumption: T) {
        if (currentConsumption.value == consumption) {
            return
        }
        currentConsumption.value = consumption
    }

    /**
     * Refreshes the period totals that feed overallConsumptionInSelectedMode, overallForecastUnits
     * and overallConsumptionMeasuredUnit.
     */
    fun onOverallConsumptionChanged(
        device: DeviceWithConsumptionDomainModel,
        measureMode: Boolean,
        dateMatcher: (ConsumptionDomainModel) -> Boolean,
    ) {
        // viewModelScope runs on the main dispatcher, so setting the LiveData values inside is
        // allowed, and the job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            chartMutex.withLock {
                // Each addLoading is paired with the removeLoading in finally, so the count stays
                // balanced even if the currency sum throws.
                showChartLoadingAnimation()
                try {
                    // dateMatcher picks the entries of the period shown.
                    val consumptions = device.consumptions.filter(dateMatcher)
                    // Only the first element of the returned pair is used.
                    val overallConsumptionInUnits = device.getConsumption(consumptions).first
                    // The currency sum uses the device's own unit.
                    val overallConsumptionInCurrency =
                        device.getConsumptionInCurrency(consumptions, device.unit).first
                    // The qualified receiver is needed because the local vals shadow the
                    // properties of the same name.
                    this@BaseConsumptionGraphViewModel.overallConsumptionInUnits.value = overallConsumptionInUnits
                    this@BaseConsumptionGraphViewModel.overallConsumptionInCurrency.value = overallConsumptionInCurrency
                } finally {
                    hideChartLoadingAnimation()
                }
            }
        }
    }

    /**
     * Subclasses return true to show unit amounts in liters when not in currency mode.
     */
    open val convertToLiters: Boolean get() = false
    /**
     * Changing the device after converter has been read does not change the converter.
     */
    fun setConsumptionDevice(deviceDomainModel: DeviceDomainModel) {
        consumptionDevice.value = deviceDomainModel
    }

    /**
     * Each call must match an earlier showChartLoadingAnimation for the loading count to return to
     * idle.
     */
    fun hideChartLoadingAnimation() {
        chartLoadingState.removeLoading()
    }

    /**
     * Raises the loading count; pair every call with hideChartLoadingAnimation.
     */
    fun showChartLoadingAnimation() {
        chartLoadingState.addLoading()
    }
}
