/*
 * Holds the state of the meters list screen: it loads installations from the manual meters and
 * automatic devices, turns them into list items for the selected interval, and derives category
 * totals, section header positions and navigation events from them. Loading runs as one long
 * collection: each value put into loadRequests, and each new emission of the manual meters,
 * rebuilds the list into pendingInstallations, and uiState joins that list with the loading flag.
 * The interval-dependent outputs emit nothing until an interval has been set, either directly or
 * by giving both ends through updateFromDate and updateToDate.
 */
package com.norriria.watts.feature.meter.presentation.meters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.dashboard.GetAutomaticDevicesWithConsumptionsUseCase
import com.norriria.watts.feature.dashboard.GetManualMetersUseCase
import com.norriria.watts.feature.location.domain.usecase.ObserveAutomaticDevicesWithConsumptionsUseCase.GetAutomaticDevices
import com.norriria.watts.feature.measure.data.local.MeasureType
import com.norriria.watts.feature.measure.domain.MeasureRepository
import com.norriria.watts.feature.measure.domain.model.CurrencyRepository
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.feature.meter.domain.model.InstallationModel
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.usecase.GetInstallationConsumptionListUseCase
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.util.OffsetDateTimeInterval
import com.norriria.watts.util.produceUiState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import java.math.BigDecimal
import javax.inject.Inject

class MetersListViewModel @Inject constructor(
    private val getInstallationsUseCase: GetInstallationConsumptionListUseCase,
    private val currencyRepository: CurrencyRepository,
    private val converterFactory: InstallationConverterFactory,
    private val measureRepository: MeasureRepository,
    private val getManualMetersUseCase: GetManualMetersUseCase,
    private val getAutomaticDevicesWithConsumptionsUseCase: GetAutomaticDevicesWithConsumptionsUseCase,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Only the arrival of a new value matters; the loader ignores the value itself, so setting it
     * restarts a load.
     */
    private val loadRequests = MutableStateFlow<Any?>(value = null)
    /**
     * Holds the last successful result; failed loads leave it unchanged, so the screen keeps the
     * previous list.
     */
    private val pendingInstallations = MutableStateFlow<List<InstallationModel>>(value = emptyList())
    /**
     * Starts true so the screen shows loading before the first result arrives.
     */
    private val isLoadingState = MutableStateFlow(value = true)

    /**
     * Built from the loading flag and the last loaded installations, starting from a loading state
     * with no installations.
     */
    val uiState: StateFlow<MeterListUiState> = produceUiState(
        isLoadingState,
        pendingInstallations,
        MeterListUiState(isLoading = true)
    ) { isLoading, installations ->
        MeterListUiState(
            isLoading = isLoading,
            installations = installations
        )
    }

    init {
        viewModelScope.launch {
            loadInstallations()
        }
    }

    val isLoading: LiveData<Boolean> = uiState.asLiveData().map { it.isLoading }

    private val selectedInterval = MutableLiveData<OffsetDateTimeInterval>()
    val isCurrentPeriod: LiveData<Boolean> = selectedInterval.map { interval ->
        val start = interval.start
        // A missing start counts as the current period; otherwise, for example, an interval from 1
        // January to 31 December of this year is current when today falls inside it.
        when (start) {
            null -> true
            else -> LocalDate.now() in start.toLocalDate()..interval.end.toLocalDate()
        }
    }

    /**
     * distinctUntilChanged keeps loading-flag changes from remapping the same list, and because
     * selectedInterval has no initial value, nothing is emitted until an interval is set.
     */
    val installations: LiveData<List<MetersListItem>> = uiState
        .mapLatest { data ->
            data.installations
        }
        .distinctUntilChanged()
        .combine(selectedInterval.asFlow()) { installations, interval ->
            installations.map { installation ->
                installation.toMetersListItem(interval.start.toLocalDate())
            }
        }
        .flowOn(Dispatchers.Default)
        .asLiveData()

    /**
     * Reads uiState directly, so unlike installations it does not wait for a selected interval.
     */
    val hasInstallations: LiveData<Boolean> = uiState.asLiveData().map { it.installations.isNotEmpty() }

    /**
     * The three totals follow installations, so they are recomputed for each new list or interval.
     */
    val electricityTotalConsumption: LiveData<MeasuredUnit> = installations.map { models ->
        calculateCategoryTotal(models, MeterCategoryModel.Electricity)
    }
    val heatingTotalConsumption: LiveData<MeasuredUnit> = installations.map { models ->
        calculateCategoryTotal(models, MeterCategoryModel.Heating)
    }
    val waterTotalConsumption: LiveData<MeasuredUnit> = installations.map { models ->
        calculateCategoryTotal(models, MeterCategoryModel.Water)
    }

    private val _onNavigateToMeterDetails = MutableLiveData<Event<Pair<String, LocalDate>>>()
    val onNavigateToMeterDetails: MutableLiveData<Event<Pair<String, LocalDate>>>
        get() = _onNavigateToMeterDetails

    private val _onNavigateToDeviceDashboard = MutableLiveData<Event<DeviceDomainModel>>()
    val onNavigateToDeviceDashboard: MutableLiveData<Event<DeviceDomainModel>>
        get() = _onNavigateToDeviceDashboard

    private val _onNavigateToMeterSettings = MutableLiveData<Event<MetersListItem>>()
    val onNavigateToMeterSettings: LiveData<Event<MetersListItem>>
        get() = _onNavigateToMeterSettings

    private val _onError = MutableLiveData<Event<Exception>>()
    val onError: MutableLiveData<Event<Exception>>
        get() = _onError

    private val _measureUnitIsCurrency = MutableLiveData<Boolean>()
    val measureUnitIsCurrency: LiveData<Boolean>
        get() = _measureUnitIsCurrency

    init {
        // Only a successful read sets the currency flag and triggers a reload; on failure both
        // stay untouched.
        viewModelScope.launch {
            (measureRepository.getMeasureType() as? Result.Success)?.data?.let { measureUnit ->
                _measureUnitIsCurrency.value = measureUnit.measureType == MeasureType.CURRENCY
                // loadRequests already held null, so a first load can run before this; this value
                // starts a second one.
                loadRequests.value = measureUnit
            }
        }
    }

    // Every load request rebuilds the installation list from the manual meters and the automatic devices.
    private suspend fun loadInstallations() {
        // combine waits until both sides have emitted once, and after that it reruns for a new
        // request or a new manual meter list.
        loadRequests
            .onEach {
                // The flag is raised on every request and lowered by a result or a failed load.
                isLoadingState.value = true
            }
            .combine(getManualMetersUseCase(false)) { _, manualMeters ->
                try {
                    // The automatic devices are fetched fresh on every run, so they are not
                    // tracked as a flow of their own.
                    getInstallationsUseCase(manualMeters, automaticDevices())
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the collecting coroutine is not reported as a
                    // load error.
                    throw e
                } catch (e: Throwable) {
                    // postValue is used because this lambda runs on defaultDispatcher, away from
                    // the main thread; the null result is dropped by filterNotNull.
                    _onError.postValue(Event(Exception(e)))
                    isLoadingState.value = false
                    null
                }
            }
            .filterNotNull()
            .flowOn(defaultDispatcher)
            .catch {
                // Reached for failures outside the lambda, such as from the manual meters flow;
                // after this the flow completes and later load requests are no longer collected.
                _onError.postValue(Event(Exception(it)))
                isLoadingState.value = false
            }
            .collect { installations ->
                pendingInstallations.value = installations
                // Lowered only after the list is published, so the screen does not stop loading
                // while showing the old list.
                isLoadingState.value = false
            }
    }

    // The automatic devices of the use case's first result; its error fails the load like any other.
    private suspend fun automaticDevices(): List<DeviceWithConsumptionDomainModel> =
        when (val result = getAutomaticDevicesWithConsumptionsUseCase().first { it !is GetAutomaticDevices.Loading }) {
            is GetAutomaticDevices.Success -> result.devices
            is GetAutomaticDevices.Error -> throw result.throwable
            GetAutomaticDevices.Loading -> emptyList()
        }

    /**
     * A null list gives a total of zero in the repository's currency; an empty filtered list also
     * sums to zero.
     */
    fun calculateCategoryTotal(
        installations: List<MetersListItem>?,
        category: MeterCategoryModel
    ): MeasuredUnit =
        installations?.filter {
            // Sub-meters and production entries are left out; for example, an electricity meter
            // with a sub-meter under it is counted once, through the parent only.
            it.category == category && !it.isSubMeter
                    && it !is MetersListItem.ProductionDevice
                    && it.type != MeterTypeModel.ElectricityProductionMeter
        }?.sumOf {
            // Each item is priced with its own converter, chosen by the item's ISO code; a missing
            // consumption is priced as 0.0.
            val price = converterFactory.get(it.isoCode)
                .getPrice(it.consumption ?: 0.0, it.unitPrice)
                .value
            price
        }.let {
            // The sum is labelled with the repository's currency code, not with the items' codes.
            MeasuredUnit(it ?: BigDecimal.ZERO, currencyRepository.currencyIsoCode)
        }

    /**
     * A producing device is swapped for the first installation marked as an electricity
     * consumption device, if that installation is a Device; otherwise the input comes back
     * unchanged.
     */
    fun getConsumptionDeviceOfProductionDevice(device: DeviceDomainModel): DeviceDomainModel =
        if (device.isProducing) {
            (uiState.value.installations.find { it.isElectricityConsumptionDevice } as? InstallationModel.Device)
                ?.device?.device
                ?: device
        } else device

    fun onNavigateToDeviceDashboard(deviceId: String) {
        // Only Device installations are searched; an unknown id posts no event.
        val device = uiState.value.installations.filterIsInstance<InstallationModel.Device>()
            .find { it.device.device.deviceId == deviceId }
        if (device != null) {
            _onNavigateToDeviceDashboard.value = Event(device.device.device)
        }
    }

    fun onNavigateToMeterDetails(meterId: String) {
        // No event is posted until an interval has been selected; the details screen receives the
        // interval's start date.
        selectedInterval.value?.start?.toLocalDate()?.let {
            _onNavigateToMeterDetails.value = Event(Pair(meterId, it))
        }
    }

    fun onNavigateToMeterSettings(meter: MetersListItem) {
        _onNavigateToMeterSettings.value = Event(meter)
    }

    fun onUpdateSelectedInterval(interval: OffsetDateTimeInterval) {
        selectedInterval.value = interval
    }

    /**
     * The section header positions of the listed items: each section's first active item and its
     * first inactive one.
     */
    val metersListUiState: LiveData<MetersListUiState> = installations.map { items ->
        fun firstPosition(category: MeterCategoryModel, active: Boolean): Int? =
            items.indexOfFirst { it.category == category && it.isMeterActive == active }.takeIf { it >= 0 }
        // indexOfFirst's -1 becomes null, so for the items [electricity active, electricity
        // inactive, water active] the positions are electricity 0, inactive electricity 1, water
        // 2, and both heating positions null.
        MetersListUiState.HasData(
            electricityFirstPosition = firstPosition(MeterCategoryModel.Electricity, true),
            heatingFirstPosition = firstPosition(MeterCategoryModel.Heating, true),
            waterFirstPosition = firstPosition(MeterCategoryModel.Water, true),
            firstInactiveElectricityPosition = firstPosition(MeterCategoryModel.Electricity, false),
            firstInactiveHeatingPosition = firstPosition(MeterCategoryModel.Heating, false),
            firstInactiveWaterPosition = firstPosition(MeterCategoryModel.Water, false),
        )
    }

    fun updateInstallationInterval(interval: OffsetDateTimeInterval) {
        onUpdateSelectedInterval(interval)
    }

    /**
     * Both stay set after the first pair, so each later change of one end sets a new interval at
     * once, using the stored other end.
     */
    private var fromDate: OffsetDateTime? = null
    private var toDate: OffsetDateTime? = null

    // The year picker sends the two ends one after the other; the interval is set once both are known.
    fun updateFromDate(from: OffsetDateTime) {
        fromDate = from
        toDate?.let { onUpdateSelectedInterval(OffsetDateTimeInterval(from, it)) }
    }

    fun updateToDate(to: OffsetDateTime) {
        toDate = to
        fromDate?.let { onUpdateSelectedInterval(OffsetDateTimeInterval(it, to)) }
    }

    fun onMeterClick(meterId: String) {
        onNavigateToMeterDetails(meterId)
    }

    fun onDeviceClick(deviceId: String) {
        onNavigateToDeviceDashboard(deviceId)
    }

    fun onMeterSettingsClick(meter: MetersListItem) {
        onNavigateToMeterSettings(meter)
    }
}
