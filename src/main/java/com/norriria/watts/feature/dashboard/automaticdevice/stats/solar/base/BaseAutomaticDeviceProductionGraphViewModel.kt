/*
 * Holds the state behind the solar stats chart: the consumption and production devices, the
 * readings currently centred in the chart, and totals for a date range. Each of these values is
 * also exposed as MeasuredUnit live data through one converter. The fragment pushes centred
 * readings through onConsumptionDataAvailable and onProductionDataAvailable. The totals come from
 * summing a device's readings that pass a date filter. The converter is built once, on first read,
 * from the consumption device's unit code, so onConsumptionDeviceAvailable must run before the
 * converter or any units value is first computed.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.consumption.Consumption
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.feature.measure.domain.MeasureUnitsConverter
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import kotlinx.coroutines.launch

abstract class BaseAutomaticDeviceProductionGraphViewModel<T : Consumption>(
    converterFactory: InstallationConverterFactory,
) : ViewModel() {

    /**
     * The consumption device is read only by converterLazy, and only at that first read.
     */
    private val consumptionDevice = MutableLiveData<DeviceDomainModel?>()
    private val productionDevice = MutableLiveData<DeviceDomainModel?>()

    /**
     * The fragment also reads this value to decide which period's bars are focused.
     */
    val currentConsumption = MutableLiveData<T>()
    val currentProduction = MutableLiveData<T>()
    val overallProduction = MutableLiveData<Double>()
    val overallConsumption = MutableLiveData<Double>()

    /**
     * Once created, the converter stays fixed for this view model's lifetime, even if a different
     * consumption device is set later.
     */
    private val converterLazy = lazy {
        converterFactory.get(consumptionDevice.value?.unitIsoCode.orEmpty())
    }

    val converter: MeasureUnitsConverter
        get() = converterLazy.value

    /**
     * A null reading maps to null units. The conversion runs only while the result is observed.
     */
    val currentConsumptionUnits = currentConsumption.map<T?, MeasuredUnit?> {
        it?.let { converter.getUnits(it.totalConsumption) }
    }
    val currentProductionUnits = currentProduction.map<T?, MeasuredUnit?> {
        it?.let { converter.getUnits(it.totalConsumption) }
    }
    val overallConsumptionUnits = overallConsumption.map<Double?, MeasuredUnit?> {
        it?.let { converter.getUnits(it) }
    }
    val overallProductionUnits = overallProduction.map<Double?, MeasuredUnit?> {
        it?.let { converter.getUnits(it) }
    }

    fun onConsumptionDeviceAvailable(deviceDomainModel: DeviceDomainModel) {
        consumptionDevice.value = deviceDomainModel
    }

    fun onProductionDeviceAvailable(deviceDomainModel: DeviceDomainModel) {
        productionDevice.value = deviceDomainModel
    }

    /**
     * Skipping equal values avoids re-emitting during a pan, when handleChartTranslate keeps
     * sending the same centred reading. The comparison uses T's own equals.
     */
    fun onConsumptionDataAvailable(consumption: T) {
        if (currentConsumption.value != consumption)
            currentConsumption.value = consumption
    }

    fun onProductionDataAvailable(production: T) {
        if (currentProduction.value != production)
            currentProduction.value = production
    }

    fun onOverallConsumptionChanged(
        device: DeviceWithConsumptionDomainModel,
        dateMatcher: (ConsumptionDomainModel) -> Boolean,
    ) {
        // Sums value over matching entries, giving 0.0 when none match.
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so value is set directly without
            // postValue.
            overallConsumption.value = device.consumptions
                .filter(dateMatcher)
                .sumOf { it.value }
        }
    }

    /**
     * Writes overallProduction instead of overallConsumption. The filter and sum are otherwise the
     * same.
     */
    fun onOverallProductionChanged(
        device: DeviceWithConsumptionDomainModel,
        dateMatcher: (ConsumptionDomainModel) -> Boolean,
    ) {
        viewModelScope.launch {
            // Production totals read the same consumptions list and value as consumption totals.
            overallProduction.value = device.consumptions
                .filter(dateMatcher)
                .sumOf { it.value }
        }
    }
}
