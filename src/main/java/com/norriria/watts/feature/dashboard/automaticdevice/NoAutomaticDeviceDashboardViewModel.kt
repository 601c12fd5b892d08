/*
 * Drives a dashboard for one location: setLocationId sets the id, and from it the code loads
 * today's CO2 state and electricity prices, builds an emissions widget and a price widget, and
 * merges them into widgets. Prices are re-read at each full hour and the emissions widget is
 * recomputed every ten seconds, while a five-second ticker sends carousel auto-scroll events that
 * can be stopped and restarted. Provider availability combines seven feature toggles with a
 * per-location ValtaNex support check. The location-derived LiveData stay idle until setLocationId
 * runs, and the tickers only run while something observes them.
 */
package com.norriria.watts.feature.dashboard.automaticdevice

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.events.Event
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.featuretoggle.domain.ObserveFeatureEnabledUseCase
import com.norriria.watts.core.timer.tickerFlow
import com.norriria.watts.core.type.featuretoggle.Feature
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.CarbonEmissionsUseCase
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.DashboardWidgetListUseCase
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.NortaVelWidgetUseCase
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceDomainModel
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository
import com.norriria.watts.feature.dashboard.powerzones.domain.usecase.GetCo2StateUseCase
import com.norriria.watts.feature.dashboard.powerzones.domain.usecase.GetGreenEnergyUseCase
import com.norriria.watts.feature.meter.presentation.addmeter.devicetypemenu.DeviceTypeInAddDeviceMenu
import com.norriria.watts.feature.meter.presentation.addmeter.providers.ProviderCard
import com.norriria.watts.feature.meter.presentation.addmeter.providers.ProvidersWithDeviceTypesForAddMeter
import com.norriria.watts.feature.valtanex.domain.usecase.CheckIfValtaNexSupportedUseCase
import com.norriria.watts.util.produceUiState
import com.norriria.watts.util.time.Calendar
import java.time.Duration
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.IsoFields
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Offers a providers carousel with device-type and period selection, and dashboard widgets built
 * from CO2, green-energy and electricity-price data for the selected location.
 */
class NoAutomaticDeviceDashboardViewModel @Inject constructor(
    val logger: Logger,
    private val electricityPriceRepository: ElectricityPriceRepository,
    getGreenEnergyUseCase: GetGreenEnergyUseCase,
    private val getCo2StateUseCase: GetCo2StateUseCase,
    private val dashboardWidgetListUseCase: DashboardWidgetListUseCase,
    private val carbonEmissionsUseCase: CarbonEmissionsUseCase,
    private val nortaVelWidgetUseCase: NortaVelWidgetUseCase,
    observeFeatureEnabledUseCase: ObserveFeatureEnabledUseCase,
    private val checkIfValtaNexSupportedUseCase: CheckIfValtaNexSupportedUseCase,
) : ViewModel(), LifecycleObserver {

    /**
     * Collected on Dispatchers.Default only while observed; emissionsWidget reads its latest
     * value, which is null until the first emission.
     */
    private val greenEnergy = getGreenEnergyUseCase().asLiveData(context = Dispatchers.Default)

    /**
     * Throws IllegalStateException when read before setLocationId. It works although
     * selectedLocationId is declared below, because the getter runs only on access.
     */
    val locationId: LocationId get() = checkNotNull(selectedLocationId.value) {
        "Location id was not set for NoAutomaticDeviceDashboardViewModel"
    }

    private val selectedLocationId = MutableLiveData<LocationId?>()

    /**
     * A null id maps to no source, so co2State holds no value until a location is set. The state
     * is read from today's CO2 data (app time zone), as the power zones screen reads it; a failed
     * read leaves no value.
     */
    private val co2State = selectedLocationId.switchMap { locationId ->
        locationId?.let {
            liveData {
                // Truncating to days gives midnight at the app time zone's offset, so a time of
                // 14:30 yields a window from 00:00 today to 00:00 tomorrow.
                val startOfToday = Calendar.applyAppTimeZone(OffsetDateTime.now()).truncatedTo(ChronoUnit.DAYS)
                val result = getCo2StateUseCase(locationId.id, startOfToday.toInstant(), startOfToday.plusDays(1).toInstant())
                if (result.isSuccess) emit(result.getOrThrow())
            }
        }
    }

    /**
     * Starts at Electricity, so the add-device menu has a selection before the user picks one.
     */
    private val _selectedDeviceType = MutableLiveData(DeviceTypeInAddDeviceMenu.Electricity)
    val selectedDeviceType: LiveData<DeviceTypeInAddDeviceMenu> get() = _selectedDeviceType

    fun onDeviceTypeChanged(deviceTypeInAddDeviceMenu: DeviceTypeInAddDeviceMenu) {
        _selectedDeviceType.value = deviceTypeInAddDeviceMenu
    }

    /**
     * A non-null value here replaces the Ready state built from the toggles, as the last step of
     * the combining lambda shows.
     */
    private val mutableProvidersAvailability = MutableStateFlow<ProvidersAvailabilityState?>(null)

    /**
     * Whether the selected location supports ValtaNex; false until setLocationId has checked it.
     */
    private val valtaNexSupported = MutableStateFlow(false)

    /**
     * The cast widens Loading to the base type, so the produced StateFlow is typed as
     * ProvidersAvailabilityState and can hold Ready values too.
     */
    val providersAvailability: StateFlow<ProvidersAvailabilityState> = produceUiState(
        observeFeatureEnabledUseCase(Feature.AALBORG_WATER_ONBOARDING),
        observeFeatureEnabledUseCase(Feature.HELSINGOR_ONBOARDING),
        observeFeatureEnabledUseCase(Feature.NOVAFOS_ONBOARDING),
        observeFeatureEnabledUseCase(Feature.HASSELAGER_KOLT_ONBOARDING),
        observeFeatureEnabledUseCase(Feature.GREJS_ONBOARDING),
        observeFeatureEnabledUseCase(Feature.SOENDERSOE_ONBOARDING),
        observeFeatureEnabledUseCase(Feature.HILLEROED_ONBOARDING),
        valtaNexSupported,
        mutableProvidersAvailability,
        ProvidersAvailabilityState.Loading as ProvidersAvailabilityState,
    ) { isAalborgWaterOnboardingEnabled, isHelsingorOnboardingEnabled, isNovafosOnboardingEnabled,
        isHasselagerKoltOnboardingEnabled, isGrejsOnboardingEnabled, isSoendersoeOnboardingEnabled,
        isHillerodOnboardingEnabled, isValtaNexSupported, providersState ->
        providersState ?: ProvidersAvailabilityState.Ready(
            isAalborgWaterEnabled = isAalborgWaterOnboardingEnabled,
            isHelsingorEnabled = isHelsingorOnboardingEnabled,
            isNovafosEnabled = isNovafosOnboardingEnabled,
            isHasselagerKoltEnabled = isHasselagerKoltOnboardingEnabled,
            isGrejsEnabled = isGrejsOnboardingEnabled,
            isSoendersoeEnabled = isSoendersoeOnboardingEnabled,
            isHilleroedEnabled = isHillerodOnboardingEnabled,
            isValtaNexEnabled = isValtaNexSupported,
        )
    }

    /**
     * Each click is wrapped in a new Event, so clicking the same provider twice still sets a new
     * value.
     */
    private val _userClicksProviderCard = MutableLiveData<Event<ProvidersWithDeviceTypesForAddMeter>>()
    val userClicksProviderCard: LiveData<Event<ProvidersWithDeviceTypesForAddMeter>> get() = _userClicksProviderCard

    fun onUserClicksProviderCard(provider: ProvidersWithDeviceTypesForAddMeter) {
        _userClicksProviderCard.value = Event(provider)
    }

    /** A card picked in the providers carousel is a click on its provider. */
    fun onProviderCardSelected(providerCard: ProviderCard) {
        onUserClicksProviderCard(providerCard.provider)
    }

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = _isLoading

    fun setIsLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    /**
     * Has no value until setDefaultPeriod is called.
     */
    private val _selectedPeriod = MutableLiveData<YearQuarter>()
    val selectedPeriod: LiveData<YearQuarter> get() = _selectedPeriod

    /**
     * The default period is the current quarter in the app time zone; once it is set, loading
     * ends.
     */
    fun setDefaultPeriod() {
        val now = Calendar.applyAppTimeZone(OffsetDateTime.now())
        // IsoFields.QUARTER_OF_YEAR groups months in threes, so a time in August gives quarter 3
        // of its year.
        _selectedPeriod.value = YearQuarter(now.year, now.get(IsoFields.QUARTER_OF_YEAR))
        _isLoading.value = false
    }

    /**
     * Fires every 5 seconds after a first 5-second wait. The mapped time is dropped, because the
     * mediator below only sends Event(Unit).
     */
    private val autoScrollTicks = tickerFlow(
        initialDelay = Duration.ofSeconds(5),
        period = Duration.ofSeconds(5)
    )
    .map { Calendar.applyAppTimeZone(OffsetDateTime.now()) }
    .asLiveData(context = Dispatchers.Default)

    private val autoScrollCarousel = MediatorLiveData<Event<Unit>>().apply {
        // The mediator observes this source only while it has an active observer, so ticks stop
        // when the screen stops observing.
        addSource(autoScrollTicks) { value = Event(Unit) }
    }
    val startAutoScrollProvidersListCarousel: LiveData<Event<Unit>> get() = autoScrollCarousel

    /**
     * Only resetCarouselAutoScroll re-adds the source, so once stopped, the carousel stays stopped
     * until then.
     */
    fun stopAutoScrollProvidersListCarousel() {
        autoScrollCarousel.removeSource(autoScrollTicks)
    }

    /** Starts the carousel's auto-scroll again, for a fresh providers list. */
    fun resetCarouselAutoScroll() {
        // Removing first is required, because adding a source already added with a different
        // observer makes MediatorLiveData throw IllegalArgumentException. Removing a source that
        // is not attached does nothing.
        autoScrollCarousel.removeSource(autoScrollTicks)
        autoScrollCarousel.addSource(autoScrollTicks) { autoScrollCarousel.value = Event(Unit) }
    }

    val onError = MutableLiveData<Event<Exception>>()

    private var valtaNexCheckJob: Job? = null

    /**
     * setValue must be called on the main thread. A failure of the support check goes to onError
     * instead of propagating; its result tells the providers list whether ValtaNex is offered. A
     * newer call cancels the previous check.
     */
    fun setLocationId(id: LocationId) {
        selectedLocationId.value = id
        // Cancelling the previous check keeps a slower result for an earlier location from
        // overwriting the newer one.
        valtaNexCheckJob?.cancel()
        valtaNexCheckJob = viewModelScope.launch {
            try {
                valtaNexSupported.value = checkIfValtaNexSupportedUseCase(id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // viewModelScope runs on the main dispatcher, so assigning value here happens on
                // the main thread.
                onError.value = Event(e)
            }
        }
    }

    // Ticks once on start, then every hour from the next full hour in the app time zone
    private val hourlyTicks =
        flow<Any> {
            // This first emission refreshes the price data at once instead of waiting for the next
            // full hour.
            emit(Unit)
            // The delay is 3600 seconds minus the minutes and seconds past the hour: at 14:37:20
            // it is 3600 - 2220 - 20 = 1360 s, so the ticker fires at 15:00:00 and then hourly.
            emitAll(
                tickerFlow(
                    period = Duration.ofHours(1L),
                    initialDelay = Duration.ofSeconds(
                        60 * 60 - Calendar.applyAppTimeZone(OffsetDateTime.now()).minute * 60L - Calendar.applyAppTimeZone(
                            OffsetDateTime.now()
                        ).second
                    )
                )
            )
        }
        .map { Calendar.applyAppTimeZone(OffsetDateTime.now()) }
        .asLiveData(context = Dispatchers.Default)

    /**
     * Each location change or hourly tick replaces the inner source. curTime only forces the
     * re-read, and the block runs on Dispatchers.IO.
     */
    val hasNortaVelForThisLocation: LiveData<Boolean> = selectedLocationId.switchMap { locationId ->
        hourlyTicks.switchMap { curTime ->
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                emit(
                    runCatching {
                        // Only the first emission of the price flow is read, and any failure is
                        // logged and reported as false.
                        electricityPriceRepository.getTodaysAndUpcomingPricesAsFlow(
                            locationId = locationId?.id ?: ""
                        ).first().isNotEmpty()
                    }.getOrElse {
                        logger.e(it)
                        false
                    }
                )
            }
        }
    }

    /**
     * Each location change or hourly tick switches to a freshly obtained price flow, and the
     * previous flow is no longer observed.
     */
    val nortaVelFromTodayMidnight: LiveData<List<ElectricityPriceDomainModel>> = selectedLocationId.switchMap { locationId ->
        hourlyTicks.switchMap { curTime ->
            electricityPriceRepository.getTodaysAndUpcomingPricesAsFlow(
                locationId = locationId?.id ?: "",
            ).asLiveData(context = Dispatchers.Default)
        }
    }

    /**
     * The id has no value until setLocationId, so nothing is switched on before then (switchMap
     * reads a set value at once); a null location throws here.
     */
    private val nortaVelWidgets = selectedLocationId.switchMap { locationId ->
        locationId?.let {
            // The use case receives the prices, the current time and whether any prices exist, and
            // it runs again whenever the price list changes.
            nortaVelFromTodayMidnight.map { prices ->
                nortaVelWidgetUseCase(locationId.id, prices, OffsetDateTime.now(), prices.isNotEmpty())
            }
        } ?: error("LocationId not specified")
    }

    /**
     * Drives periodic recomputation of the emissions widget even when the CO2 and green-energy
     * values do not change.
     */
    private val tenSecondTicks =
        tickerFlow(
            period = Duration.ofSeconds(10L),
        )
        .map { Calendar.applyAppTimeZone(OffsetDateTime.now()) }
        .asLiveData(context = Dispatchers.Default)

    /**
     * Recomputed whenever the ticker, the CO2 state or the green energy changes. For the ticker
     * and green-energy sources it becomes null while co2State has no value.
     */
    private val emissionsWidget = MediatorLiveData<DashboardWidgetItem?>().apply {
        addSource(tenSecondTicks) {
            this@apply.value = co2State.value?.let { carbonEmissionsUseCase.invoke(it, null, greenEnergy.value) }
        }
        addSource(co2State) { this@apply.value = carbonEmissionsUseCase.invoke(it, null, greenEnergy.value) }
        addSource(greenEnergy) { this@apply.value = co2State.value?.let { state -> carbonEmissionsUseCase.invoke(state, null, it) } }
    }

    /**
     * Each source passes the other widget's latest value as the list and its own new value as
     * itemToAdd. listOfNotNull leaves out a widget that has no value yet.
     */
    val widgets = MediatorLiveData<List<DashboardWidgetItem>>().apply {
        addSource(nortaVelWidgets) {
            this@apply.value = dashboardWidgetListUseCase(
                list = listOfNotNull(emissionsWidget.value),
                itemToAdd = it,
            )
        }
        addSource(emissionsWidget) {
            this@apply.value = dashboardWidgetListUseCase(
                list = listOfNotNull(nortaVelWidgets.value),
                itemToAdd = it,
            )
        }
    }
}
