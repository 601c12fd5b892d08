package com.norriria.watts.feature.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.events.Event
import com.norriria.watts.core.pushnotification.domain.RegisterPushNotificationsUseCase
import com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem
import com.norriria.watts.feature.dashboard.automaticdevices.DeviceDashboardItem
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessageId
import com.norriria.watts.feature.dashboard.taldezo.usecase.MarkInAppMessageAsShownUseCase
import com.norriria.watts.feature.dashboard.taldezo.usecase.ObserveCompanyAdTaldeZoUseCase
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.util.OffsetDateTimeInterval
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.stateIn
import org.threeten.bp.OffsetDateTime

@HiltViewModel
class DashboardViewModel @Inject constructor(
    observeDefaultLocationUseCase: ObserveDefaultLocationUseCase,
    observeCompanyAdTaldeZoUseCase: ObserveCompanyAdTaldeZoUseCase,
    private val markTaldeZoAsShownUseCase: MarkInAppMessageAsShownUseCase,
    private val registerPushNotificationsUseCase: RegisterPushNotificationsUseCase
) : ViewModel() {

    /**
     * Shared for the view model's life, so [getLocationId] (the Price tab's argument) follows the
     * chosen home also when no panel collects it. The value is null until the first location arrives.
     */
    val currentLocation: StateFlow<Location?> = observeDefaultLocationUseCase()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )

    private val companyAdMessagesToBeShown = observeCompanyAdTaldeZoUseCase(
        true
    ).map { companyAdMessages -> companyAdMessages.firstOrNull() }

    /**
     * The first message is emitted at once, and every later one 10 seconds after arrival. The
     * initial one also comes through the delayed branch, and distinctUntilChanged drops it if it
     * is equal. A TimeoutException is retried twice at most. Any other error, or a third timeout,
     * emits null instead of failing.
     */
    val companyAdMessage: Flow<InAppMessage.CompanyAd?> = merge(
        flow {
            // If the source completes without emitting, first() throws, and the catch below turns
            // that into null.
            emit(companyAdMessagesToBeShown.first())
        },
        companyAdMessagesToBeShown.map { companyAdMessage ->
            delay(10.seconds)
            companyAdMessage
        }
    ).retryWhen { cause, attempt ->
        cause is TimeoutException && attempt < 2
    }.catch {
        emit(null)
    }.cancellable().distinctUntilChanged()

    fun getLocationId() = currentLocation.value?.id

    // The older dashboard screens share these through the activity's view model.

    /** The chosen home's name, null until the first location arrives. */
    @get:JvmName("currentLocationName")
    val locationName: String?
        get() = currentLocation.value?.name

    fun getLocationName(): String? = locationName

    /** A location picked on an older screen, else the chosen home's id. */
    var currentLocationId: String? = null
        get() = field ?: getLocationId()?.id

    /** The devices with their consumptions that the older device screens show. */
    val automaticDevices = MutableLiveData<List<DeviceWithConsumptionDomainModel>>()

    /** The interval the older meters list shows its installations for. */
    val installationsInterval = MutableLiveData<OffsetDateTimeInterval>()

    /** The device an older device screen picked by hand as the one in front. */
    val manualActiveDevice: LiveData<DeviceWithConsumptionDomainModel> get() = manualActiveDeviceState
    private val manualActiveDeviceState = MutableLiveData<DeviceWithConsumptionDomainModel>()

    fun setManualActiveDevice(device: DeviceWithConsumptionDomainModel) {
        manualActiveDeviceState.value = device
    }

    /** The manual meters the older meter screens show, and the one picked among them. */
    val manualMeters = MutableLiveData<List<WelmeRen>>()
    val selectedWelmeRen: LiveData<WelmeRen> get() = selectedWelmeRenState
    private val selectedWelmeRenState = MutableLiveData<WelmeRen>()

    fun setSelectedWelmeRen(welmeRen: WelmeRen) {
        selectedWelmeRenState.value = welmeRen
    }

    /** The older devices list's rows, and whether they are loading. */
    val deviceDashboardList = MutableLiveData<List<DeviceDashboardItem>>()
    val loading = MutableLiveData<Boolean>()

    /** The widgets the no-device dashboard shows last. */
    val dashboardWidgets: LiveData<List<DashboardWidgetItem>> get() = widgets
    private val widgets = MutableLiveData<List<DashboardWidgetItem>>()

    /** Each location an older screen makes the default one, once. */
    val selectedLocation: LiveData<Event<LocationDomainModel>> get() = selectedLocationEvents
    private val selectedLocationEvents = MutableLiveData<Event<LocationDomainModel>>()

    /** True once a device of another location was asked for. */
    val requestedDevice: LiveData<Boolean> get() = replacementDeviceRequested
    private val replacementDeviceRequested = MutableLiveData(false)

    /** The day last picked on the prices screen, for the screens shown from it. */
    val daySelectedForFragment: LiveData<Event<OffsetDateTime>> get() = daySelected
    private val daySelected = MutableLiveData<Event<OffsetDateTime>>()

    /** Set after a prices sync, so the prices screens load their data again. */
    var shouldRefreshNortaVelDataAgain = false
        private set

    fun setSelectedLocationId(locationId: String?) {
        currentLocationId = locationId
    }

    fun updateCurrentLocation(location: LocationDomainModel) {
        currentLocationId = location.locationId
        selectedLocationEvents.value = Event(location)
    }

    fun onReplacementDeviceRequested(locationId: String?) {
        currentLocationId = locationId
        replacementDeviceRequested.value = true
    }

    fun onWidgetsUpdated(widgets: List<DashboardWidgetItem>) {
        this.widgets.value = widgets
    }

    fun onDaySelectedForFragment(day: OffsetDateTime) {
        daySelected.value = Event(day)
    }

    fun setShouldRefreshNortaVelDataAgain() {
        shouldRefreshNortaVelDataAgain = true
    }

    fun onInAppMessageShown(inAppMessageId: String) {
        // Success and failure are both ignored. The call is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            markTaldeZoAsShownUseCase(InAppMessageId(inAppMessageId)).catch { }.collect()
        }
    }

    fun registerForPushNotifications(installationId: String, token: String) {
        // Runs outside viewModelScope, so registration continues after the ViewModel is cleared.
        GlobalScope.launch {
            registerPushNotificationsUseCase(installationId, token)
        }
    }
}
