/*
 * Holds the state behind a device statistics screen. When a device arrives through
 * onConsumptionDeviceChanged, its monthly consumptions load on the default dispatcher, and daily
 * and then hourly lists are derived from them in turn. The first device also starts one-time loads
 * of location weather history and, for district heating devices, daily BravaVan data. Month and
 * day selections feed the targets that decide which hours are shown, and the measure mode is read
 * from and written to a stored setting. Combined values come from combineSources, which recomputes
 * from the current values of its sources.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.consumption.DailyConsumption
import com.norriria.watts.core.consumption.HourlyConsumption
import com.norriria.watts.core.consumption.MonthlyConsumption
import com.norriria.watts.core.featuretoggle.domain.ObserveFeatureEnabledUseCase
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.featuretoggle.Feature
import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.dashboard.automaticdevice.GetAggregatedConsumptionsUseCase
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.domain.BravaVan
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.GetBravaVanUseCase
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.feature.settingsdb.domain.usecase.GetSettingValueFlowUseCase
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase
import com.norriria.watts.feature.weather.domain.LocationWeatherHistoryRepository
import com.norriria.watts.feature.weather.domain.model.LocationWeatherHistoryDomainModel
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.util.LoadingState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import org.threeten.bp.OffsetDateTime

class AutomaticDeviceStatsViewModel @Inject constructor(
    private val weatherDataRepository: LocationWeatherHistoryRepository,
    private val locationRepository: LocationsRepository,
    private val getAggregatedConsumptionsUseCase: GetAggregatedConsumptionsUseCase,
    observeFeatureEnabledUseCase: ObserveFeatureEnabledUseCase,
    private val getBravaVanUseCase: GetBravaVanUseCase,
    getSettingValueFlowUseCase: GetSettingValueFlowUseCase,
    private val saveSettingValueUseCase: SaveSettingValueUseCase,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    private val logger: Logger,
) : ViewModel() {

    /**
     * onConsumptionDeviceChanged writes this, and every new value reloads the monthly
     * consumptions.
     */
    val consumptionDevice = MutableLiveData<DeviceWithConsumptionDomainModel>()
    val dailyWeatherData = MutableLiveData<List<LocationWeatherHistoryDomainModel>>()

    val monthlyConsumptions: LiveData<List<MonthlyConsumption>> =
        MediatorLiveData<List<MonthlyConsumption>>().apply {
            addSource(consumptionDevice) { device ->
                viewModelScope.launch(defaultDispatcher) {
                    // postValue is needed because this block runs on the default dispatcher rather
                    // than the main thread; the aggregated groups for the device are flattened
                    // into one list and ordered by date.
                    postValue(getAggregatedConsumptionsUseCase(device).flatMap { it.monthlyConsumption }.sortedBy { it.date })
                }
            }
        }
    /**
     * The mapping runs on the main thread each time monthlyConsumptions emits, and the aggregated
     * days are ordered by date again.
     */
    val dailyConsumptions: LiveData<List<DailyConsumption>> = monthlyConsumptions.map {
        it.aggregateToDailyConsumptions()
            .sortedBy { dailyConsumption -> dailyConsumption.date }
    }

    /**
     * Re-runs when dailyConsumptions or targetDailyReading emits; lazy because targetDailyReading
     * is declared below. With no day selected, no hour matches and the list is empty.
     */
    val hourlyConsumption: LiveData<List<HourlyConsumption>> by lazy {
        combineSources(dailyConsumptions, targetDailyReading) {
            // Both sources are read through their current values, so the lambda takes no
            // arguments. toLocalDate keeps only the calendar date in each value's own offset, so
            // 10:00+01:00 and 23:00+01:00 on the same day both match.
            dailyConsumptions.value.orEmpty().aggregateToHourlyConsumption()
                .filter { hourlyConsumption ->
                    hourlyConsumption.date.toLocalDate() == targetDailyReading.value?.toLocalDate()
                }
                .sortedBy { hourlyConsumption -> hourlyConsumption.date }
        }
    }

    val targetMonthlyReading = MutableLiveData<OffsetDateTime>()
    val onMonthSelected = MutableLiveData<Event<OffsetDateTime>>()
    /**
     * A month selection moves the daily target to the same moment, which in turn reruns
     * hourlyConsumption.
     */
    val targetDailyReading = MediatorLiveData<OffsetDateTime>().apply {
        addSource(onMonthSelected) {
            value = it.peekContent()
        }
    }

    val onDaySelected = MutableLiveData<Event<OffsetDateTime>>()
    /**
     * Day selections work the same way: the selected day becomes the hourly target.
     */
    val targetHourlyReading = MediatorLiveData<OffsetDateTime>().apply {
        addSource(onDaySelected) {
            value = it.peekContent()
        }
    }

    private val loadingState = LoadingState()
    val isLoading: LiveData<Boolean> = loadingState.isLoading.asLiveData()

    val selectedTab = MutableLiveData<AutomaticDeviceStatsTab>()

    /**
     * This recomputes on device changes as well as tab changes, but only the tab feeds the value,
     * so it stays null until a tab is chosen.
     */
    val selectedGranularityUnitResId: LiveData<Int> = combineSources(
        consumptionDevice, selectedTab
    ) {
        selectedTab.value?.toDisplayUnit()
    }

    val measureModeInCurrency: LiveData<Boolean> =
        getSettingValueFlowUseCase(SettingKey.IS_METER_MEASURE_MODE_CURRENCY).asLiveData()

    val inletOutletTemperaturesEnabled = observeFeatureEnabledUseCase(Feature.INLET_OUTLET_TEMPERATURES)

    val bravaVanDaily = MutableLiveData<List<BravaVan>>()

    /**
     * This is true only for electricity devices while the stored mode is currency; a null setting
     * counts as false.
     */
    val canShowElectricityPriceInDetailWidget: LiveData<Boolean> = combineSources(
        consumptionDevice,
        measureModeInCurrency
    ) {
        consumptionDevice.value?.device?.utilityType == UtilityType.ELECTRICITY &&
                measureModeInCurrency.value == true
    }

    private val navigateToEditDeviceSource = MutableLiveData<Event<DeviceId>>()
    val navigateToEditDevice: LiveData<Event<DeviceId>> = navigateToEditDeviceSource

    /**
     * Only a currency request while already in currency returns early. Every other call writes the
     * setting, even when the stored value would stay the same, for example when a non-currency
     * mode is chosen while currency is already off.
     */
    fun changeMeasureMode(measureMode: AutomaticDeviceMeasureMode) {
        if (measureMode == AutomaticDeviceMeasureMode.CURRENCY
            && measureModeInCurrency.value == true
        ) {
            // No change
            return
        }

        viewModelScope.launch {
            saveSettingValueUseCase(
                key = SettingKey.IS_METER_MEASURE_MODE_CURRENCY,
                value = measureMode == AutomaticDeviceMeasureMode.CURRENCY
            )
        }
    }

    fun changeSelectedTab(selectedTab: AutomaticDeviceStatsTab) {
        this.selectedTab.value = selectedTab
    }

    fun navigateToEditDevice() {
        // Without a device yet, this returns and no navigation event is sent.
        val deviceId =
            DeviceId(consumptionDevice.value?.device?.deviceId ?: return)
        navigateToEditDeviceSource.value = Event(deviceId)
    }

    // New device prop will trigger loading dependent data
    fun onConsumptionDeviceChanged(consumptionDevice: DeviceWithConsumptionDomainModel) {
        logger.i(TAG, "onConsumptionDeviceChanged")
        // The check runs before the assignment, so the weather and BravaVan loads start only for
        // the first device; later devices refresh only the consumptions.
        val isFirstDevice = this.consumptionDevice.value == null
        this.consumptionDevice.value = consumptionDevice
        if (isFirstDevice) {
            val locationId = consumptionDevice.device.locationId
            viewModelScope.launch {
                // A failed location lookup, or a missing address or postal code, skips the weather
                // load without any message.
                val postalCode = (locationRepository.getLocationById(locationId) as? Result.Success)?.data?.address?.postalCode
                if (postalCode != null) {
                    getWeatherForPostalCode(postalCode)
                }
            }

            // Devices that are not district heating get an empty list at once, so observers
            // receive a value without any load.
            if (consumptionDevice.device.utilityType != UtilityType.DISTRICT_HEATING) {
                bravaVanDaily.value = emptyList()
            } else {
                viewModelScope.launch {
                    // A failed load leaves the daily list as it was.
                    getBravaVanUseCase.invoke(
                        consumptionDevice.device.deviceId
                    ).onSuccess {
                        bravaVanDaily.value = it
                    }
                }
            }
        }
    }

    /**
     * This runs inside a main-thread viewModelScope launch, so dailyWeatherData can be set
     * directly; on failure the previous value stays.
     */
    private suspend fun getWeatherForPostalCode(postalCode: String) {
        val result = weatherDataRepository.getLocationWeatherHistory(postalCode)
        if (result is Result.Success) {
            dailyWeatherData.value = result.data
        }
    }

    /**
     * A null target clears the selection, and a null daily target leaves hourlyConsumption empty.
     */
    fun onTargetDailySelectionChanged(target: OffsetDateTime?) {
        targetDailyReading.value = target
    }

    fun onTargetHourlySelectionChanged(target: OffsetDateTime?) {
        targetHourlyReading.value = target
    }
    fun onTargetMonthlySelectionChanged(target: OffsetDateTime?) {
        targetMonthlyReading.value = target
    }

    companion object {
        private const val TAG = "AutomaticDeviceStatsViewModel"
    }
}
