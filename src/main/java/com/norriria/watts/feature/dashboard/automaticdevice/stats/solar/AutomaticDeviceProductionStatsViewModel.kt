/*
 * Drives the production stats screen for one production meter and the consumption meter at the
 * same location. updateAutomaticDevices is the entry point: it sets the two device LiveData, and
 * each device feeds its own chain. The use case's aggregates become a date-sorted month list,
 * which is flattened into days and then hours. Setting the consumption device also loads weather
 * history by the postal code of its location. Month and day selection events become truncated
 * reading targets.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.core.consumption.DailyConsumption
import com.norriria.watts.core.consumption.HourlyConsumption
import com.norriria.watts.core.consumption.MonthlyConsumption
import com.norriria.watts.feature.dashboard.automaticdevice.GetAggregatedConsumptionsUseCase
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.feature.weather.domain.LocationWeatherHistoryRepository
import com.norriria.watts.feature.weather.domain.model.LocationWeatherHistoryDomainModel
import com.norriria.watts.injection.DefaultDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit
import javax.inject.Inject

class AutomaticDeviceProductionStatsViewModel @Inject constructor(
    private val getAggregatedConsumptionsUseCase: GetAggregatedConsumptionsUseCase,
    private val weatherDataRepository: LocationWeatherHistoryRepository,
    private val locationRepository: LocationsRepository,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Setting this recomputes monthlyProduction and, through it, dailyProduction and
     * hourlyProduction.
     */
    val productionDevice = MutableLiveData<DeviceWithConsumptionDomainModel.ElectricityProduction>()

    /**
     * Source of monthlyConsumptions. Set it only on the main thread, because the mediator reacts
     * to it there.
     */
    val consumptionDevice = MutableLiveData<DeviceWithConsumptionDomainModel.ElectricityConsumption>()
    /**
     * Written only after a successful weather lookup. A failed lookup leaves the previous list in
     * place.
     */
    val dailyWeatherData = MutableLiveData<List<LocationWeatherHistoryDomainModel>>()

    val monthlyConsumptions: LiveData<List<MonthlyConsumption>> = MediatorLiveData<List<MonthlyConsumption>>().apply {
        // Each device change cancels the previous fetch and starts a new one, so only the
        // latest device sets the value.
        var fetchJob: Job? = null
        addSource(consumptionDevice) { device ->
            fetchJob?.cancel()
            // The use case runs on the default dispatcher. The result is then set back on the main
            // thread, since LiveData's value setter must run on the main thread.
            fetchJob = viewModelScope.launch(defaultDispatcher) {
                // The months of the device's aggregated quarters.
                val monthlyConsumption = getAggregatedConsumptionsUseCase(device).flatMap { it.monthlyConsumption }
                withContext(Dispatchers.Main) {
                    // Months from different aggregates are merged, so they are re-sorted here by
                    // date.
                    value = monthlyConsumption.sortedBy { it.date }
                }
            }
        }
    }

    /**
     * Flattens the days of every month into one list. The list is re-sorted because it only
     * follows month order.
     */
    val dailyConsumptions: LiveData<List<DailyConsumption>> = monthlyConsumptions.map {
        it.map { it.dailyConsumptions }.flatten().sortedBy { it.date }
    }

    /**
     * Same flattening one level down. Hours from all days of all months end up in one date-ordered
     * list.
     */
    val hourlyConsumption: LiveData<List<HourlyConsumption>> = dailyConsumptions.map {
        it.map { it.hourlyConsumptions }.flatten().sortedBy { it.date }
    }

    /**
     * Unlike the consumption chain, this calls the use case directly inside map, on the thread
     * that delivers the change.
     */
    val monthlyProduction: LiveData<List<MonthlyConsumption>> = productionDevice.map { device ->
        getAggregatedConsumptionsUseCase(device).flatMap { it.monthlyConsumption }.sortedBy { it.date }
    }

    /**
     * Maps each [MonthlyConsumption] from [monthlyProduction] into a list of [DailyConsumption]s.
     */
    val dailyProduction: LiveData<List<DailyConsumption>> = monthlyProduction.map {
        it.map { it.dailyConsumptions }.flatten().sortedBy { it.date }
    }

    /**
     * Maps each [DailyConsumption] from [dailyProduction] into a list of [HourlyConsumption]s.
     */
    val hourlyProduction: LiveData<List<HourlyConsumption>> = dailyProduction.map {
        it.map { it.hourlyConsumptions }.flatten().sortedBy { it.date }
    }

    /**
     * Only this class's callers set it. Nothing in this class derives it.
     */
    val targetMonthlyReading = MutableLiveData<OffsetDateTime?>()

    val onMonthSelected = MutableLiveData<Event<OffsetDateTime>>()

    /**
     * A selected month becomes midnight on the 1st, keeping its offset. For example,
     * 2021-03-17T14:25+01:00 becomes 2021-03-01T00:00+01:00.
     */
    val targetDailyReading = MediatorLiveData<OffsetDateTime?>().apply {
        addSource(onMonthSelected) { event ->
            value = event.peekContent().withDayOfMonth(1).truncatedTo(ChronoUnit.DAYS)
        }
    }

    /**
     * Each Event is read with peekContent, so re-delivering the same event sets the same target
     * again.
     */
    val onDaySelected = MutableLiveData<Event<OffsetDateTime>>()

    /**
     * Drops minutes and smaller units. For example, 14:25:10 becomes 14:00, the start of the hour
     * bar to focus.
     */
    val targetHourlyReading = MediatorLiveData<OffsetDateTime?>().apply {
        addSource(onDaySelected) { event ->
            value = event.peekContent().truncatedTo(ChronoUnit.HOURS)
        }
    }

    /**
     * Suspends on the repository call. It then writes the value directly, so it relies on being
     * resumed on the main thread, as viewModelScope's launch does by default.
     */
    private suspend fun getWeatherForPostalCode(postalCode: String) {
        val result = weatherDataRepository.getLocationWeatherHistory(postalCode)
        if (result is Result.Success) {
            dailyWeatherData.value = result.data
        }
    }

    fun onConsumptionDeviceChanged(consumptionDevice: DeviceWithConsumptionDomainModel.ElectricityConsumption) {
        // This triggers monthlyConsumptions, but only while that mediator has an active observer.
        this.consumptionDevice.value = consumptionDevice
        val locationId = consumptionDevice.device.locationId
        // A failed lookup, or a null location, address or postal code, skips the weather fetch
        // silently. Earlier launches are not cancelled.
        viewModelScope.launch {
            (locationRepository.getLocationById(locationId) as? Result.Success)
                ?.data
                ?.address
                ?.postalCode
                ?.let { getWeatherForPostalCode(it) }
        }
    }

    fun onProductionDeviceChanged(productionDevice: DeviceWithConsumptionDomainModel.ElectricityProduction) {
        this.productionDevice.value = productionDevice
    }

    /**
     * Takes the dashboard's automatic devices: the production meter, and the consumption meter of
     * its location, are the devices this screen shows.
     */
    fun updateAutomaticDevices(meters: List<DeviceWithConsumptionDomainModel>) {
        // With no production meter in the list, nothing changes, not even the consumption device.
        val production = meters.filterIsInstance<DeviceWithConsumptionDomainModel.ElectricityProduction>().firstOrNull() ?: return
        onProductionDeviceChanged(production)
        // If no consumption meter shares the production meter's locationId, the previous
        // consumption device and weather data stay as they were.
        meters.filterIsInstance<DeviceWithConsumptionDomainModel.ElectricityConsumption>()
            .firstOrNull { it.device.locationId == production.device.locationId }
            ?.let { onConsumptionDeviceChanged(it) }
    }
}
