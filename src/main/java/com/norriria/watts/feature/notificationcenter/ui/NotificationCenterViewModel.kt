/*
 * Holds the state and actions behind the notification center screen. Locations and the
 * feature-disabled flag are loaded once in viewModelScope when the model is built. Notifications
 * page through a Pager that onLoadNotifications restarts from the first page. A clicked
 * notification is turned into an action that posts a one-shot navigation event and calls the
 * last-opened-date use case. Load errors reach onError as events, and each mutable holder is
 * exposed through a read-only type.
 */
package com.norriria.watts.feature.notificationcenter.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.featuretoggle.domain.ObserveFeatureEnabledUseCase
import com.norriria.watts.core.featuretoggle.domain.model.Feature
import com.norriria.watts.feature.dashboard.GetAutomaticDevicesWithoutConsumptionsUseCase
import com.norriria.watts.feature.authentication.domain.usecase.getOrThrow
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.feature.notificationcenter.domain.model.Notification
import com.norriria.watts.feature.notificationcenter.usecase.ObserveNotificationsUpdatedUseCase
import com.norriria.watts.feature.notificationcenter.usecase.UpdateNotificationCenterLastOpenedDateUseCase
import com.norriria.watts.feature.settingsdb.domain.usecase.GetInstantSettingValueUseCase
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase
import com.norriria.watts.util.LoadingState
import com.norriria.watts.util.time.Calendar
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class NotificationCenterViewModel @Inject constructor(
    val observeAllLocationsUseCase: ObserveAllLocationsUseCase,
    val getInstantSettingValueUseCase: GetInstantSettingValueUseCase,
    val updateNotificationCenterLastOpenedDateUseCase: UpdateNotificationCenterLastOpenedDateUseCase,
    private val notificationsPagingSource: NotificationsPagingSource,
    private val getAutomaticDevicesWithoutConsumptionsUseCase: GetAutomaticDevicesWithoutConsumptionsUseCase,
    observeNotificationsUpdatedUseCase: ObserveNotificationsUpdatedUseCase,
    private val featureEnabledUseCase: ObserveFeatureEnabledUseCase,
    val calendar: Calendar,
    val logger: Logger
) : ViewModel() {

    /**
     * Each Throwable is wrapped in an Event, so an observer that comes back after a configuration
     * change can tell the error was already consumed.
     */
    private val _onError = MutableLiveData<Event<Throwable>>()
    val onError: LiveData<Event<Throwable>> = _onError
    /**
     * Counts loads that are running; the locations flow adds one on start and removes it on
     * completion.
     */
    private val loadingState = LoadingState()
    val isLoading: LiveData<Boolean> = loadingState.isLoading.asLiveData()
    val lastNotificationCenterScreenOpenedDate: StateFlow<Instant> = MutableStateFlow<Instant>(Instant.MIN)

    // Starts observing all locations as soon as the state is created
    val locations: StateFlow<List<Location>> =
        MutableStateFlow<List<Location>>(emptyList()).also { locationsState ->
            viewModelScope.launch {
                // viewModelScope can run this coroutine at once while the object is being built,
                // so loadingState and _onError must stay declared above this property.
                observeAllLocationsUseCase().onStart {
                    loadingState.addLoading()
                }.onCompletion {
                    // onCompletion sits upstream of catch, so the loading count drops even when
                    // the flow fails.
                    loadingState.removeLoading()
                }.catch { throwable ->
                    _onError.notify(throwable)
                }.collectLatest { locationsState.value = it }
            }
        }

    /**
     * An external URL takes precedence over a device id, so a notification with both opens the
     * link. Null means the notification has no action.
     */
    fun getOnNotificationClickedAction(notification: Notification): (() -> Unit)? {
        return when {
            !notification.externalUrl.isNullOrBlank() -> {
                {
                    _onNavigateToExternalLink.value =
                        Event(NavigationLinkUtils.getUrlWithUtmTag(notification.externalUrl!!))
                    // The date update runs in its own coroutine, so the link event is posted
                    // before the update finishes.
                    viewModelScope.launch {
                        updateNotificationCenterLastOpenedDateUseCase.invoke()
                    }
                }
            }

            // Reached only when externalUrl is null or blank.
            notification.deviceId != null -> {
                {
                    // The device's dashboard model is read by the notification's device id.
                    viewModelScope.launch {
                        // A successful lookup navigates to the first device in the result; an
                        // error goes to onError instead.
                        when (val devices = getAutomaticDevicesWithoutConsumptionsUseCase(notification.deviceId.id)) {
                            is Result.Success -> _onNavigateToDeviceDashboard.value = Event(devices.data.first())
                            is Result.Error -> _onError.notify(devices.exception)
                        }
                    }
                    // This is a separate launch, so the date update runs even if the device lookup
                    // fails and does not wait for it.
                    viewModelScope.launch {
                        updateNotificationCenterLastOpenedDateUseCase.invoke()
                    }
                }
            }

            else -> null
        }
    }


    /**
     * Each call builds a new Pager, so its flow starts over from the first page, loading 10 items
     * first and 10 per page after that.
     */
    fun notificationPaging(): Flow<PagingData<Notification>> = Pager(
        config = PagingConfig(
            pageSize = 10,
            initialLoadSize = 10
        ),
        pagingSourceFactory = {
            notificationsPagingSource
        }
    ).flow

    /** Bumped by onLoadNotifications: each value pages the notifications again from the first page. */
    private val loadNotificationsRequest = MutableStateFlow(0)

    /** The notifications as the screen pages them, loaded again on each onLoadNotifications. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val notificationPagingFlow: Flow<PagingData<Notification>> =
        loadNotificationsRequest.flatMapLatest { notificationPaging() }

    /**
     * StateFlow drops a value equal to the current one. The increment (0 to 1, 1 to 2) makes each
     * call a new value, so flatMapLatest cancels the old pager and starts a fresh one.
     */
    fun onLoadNotifications() {
        loadNotificationsRequest.value++
    }

    /**
     * Each update is wrapped in an Event, so the screen handles it only once.
     */
    val notificationsUpdated: Flow<Event<Unit>> = observeNotificationsUpdatedUseCase().map { Event(it) }
    /**
     * Null means the notifications feature is usable; Unit means it is disabled.
     */
    private val _featureDisabled = MutableStateFlow<Unit?>(null)
    val featureDisabled: StateFlow<Unit?> = _featureDisabled
    private val _onNavigateToExternalLink = MutableLiveData<Event<String>>()
    val onNavigateToExternalLink: LiveData<Event<String>> = _onNavigateToExternalLink
    private val _onNavigateToDeviceDashboard = MutableLiveData<Event<DeviceDomainModel>>()
    val onNavigateToDeviceDashboard: LiveData<Event<DeviceDomainModel>> =
        _onNavigateToDeviceDashboard

    private val _onNavigateToZendeskTicket = MutableLiveData<Event<Unit>>()
    val onNavigateToZendeskTicket: LiveData<Event<Unit>> =
        _onNavigateToZendeskTicket

    /**
     * This block runs after every property above it is initialized, so _featureDisabled and
     * _onError already exist when the coroutine starts.
     */
    init {
        // The feature counts as disabled only when automatic devices exist and the notifications toggle is off
        viewModelScope.launch {
            // getOrThrow turns an error Result into an exception, so catch can post it and log it.
            // In that case _featureDisabled keeps its initial null.
            flow { emit(getAutomaticDevicesWithoutConsumptionsUseCase.invoke().getOrThrow()) }.catch {
                _onError.notify(it)
                logger.e("NotificationCenterViewModel", "Error fetching automatic devices without consumptions", it)
            }.collectLatest { automaticDevices ->
                var notificationsFeatureEnabled: Boolean
                // With no devices the flag is cleared. With one or more devices, a toggle read as
                // false sets it to Unit.
                if (automaticDevices.isNotEmpty()) {
                    notificationsFeatureEnabled =
                        featureEnabledUseCase(Feature.IN_APP_NOTIFICATIONS).first()
                    if (notificationsFeatureEnabled) {
                        _featureDisabled.value = null
                    } else {
                        _featureDisabled.value = Unit
                    }
                } else {
                    _featureDisabled.value = null
                }
            }
        }
    }
}

/** Posts [value] as a new one-shot event. */
private fun <T> MutableLiveData<Event<T>>.notify(value: T) {
    // Uses setValue, so it must be called on the main thread, as viewModelScope and the UI callers
    // do.
    this.value = Event(value)
}
