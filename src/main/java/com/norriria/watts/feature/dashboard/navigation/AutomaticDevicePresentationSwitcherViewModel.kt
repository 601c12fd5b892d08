/*
 * Decides where the app goes after the switcher opens and reports that choice as one navigation
 * event. resolveNavigation runs in viewModelScope and checks whether any location exists. It then
 * schedules background jobs, picks the default location or else the first stored one, and marks it
 * current. Finally it sends AddLocation, Homegrid or Insight through a Channel. Channel() has
 * rendezvous capacity, so send suspends until a collector receives the event, and receiveAsFlow
 * hands each event to exactly one collector.
 */
package com.norriria.watts.feature.dashboard.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.work.domain.usecase.ScheduleAllJobsUseCase
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.feature.settingsdb.domain.usecase.GetSettingValueInstantFlowUseCase
import com.norriria.watts.feature.user.domain.LocationsRepository
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class AutomaticDevicePresentationSwitcherViewModel @Inject constructor(
    private val observeDefaultLocationUseCase: ObserveDefaultLocationUseCase,
    private val locationsRepository: LocationsRepository,
    private val getSettingValueInstantFlowUseCase: GetSettingValueInstantFlowUseCase,
    private val scheduleAllJobsUseCase: ScheduleAllJobsUseCase,
    private val setCurrentLocationDataUseCase: SetCurrentLocationUseCase,
    private val logger: Logger,
) : ViewModel() {

    lateinit var selectedDevice: DeviceDomainModel
        private set
    lateinit var selectedLocation: Location
        private set

    private val _velvoNexNavigationEventChannel = Channel<VelvoNexNavigationEvent>()
    val velvoNexNavigationEventChannelFlow: Flow<VelvoNexNavigationEvent> = _velvoNexNavigationEventChannel.receiveAsFlow()

    /**
     * A when over these three data objects needs no else branch.
     */
    sealed class VelvoNexNavigationEvent {
        data object AddLocation : VelvoNexNavigationEvent()
        data object Homegrid : VelvoNexNavigationEvent()
        data object Insight : VelvoNexNavigationEvent()
    }

    // First default location emitted, or null when none arrives or the flow fails.
    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun getDefaultLocation(): Location? =
        observeDefaultLocationUseCase()
            .take(1)
            .mapLatest { defaultLocation -> defaultLocation }
            .catch { error ->
                logger.i("AutomaticDevicePresentationSwitcherViewModel", "getDefaultLocation failed: $error")
            }
            .firstOrNull()

    /**
     * Sends exactly one event. AddLocation is sent when the user has no location. Homegrid is sent
     * when no location can be read or it has not exactly one device. Otherwise Insight is sent.
     */
    fun resolveNavigation() {
        // Each call launches its own coroutine and sends its own event, and clearing the ViewModel
        // cancels any that are still running.
        viewModelScope.launch {
            // first() reads a single value from the observed flow. When it is false, no jobs are
            // scheduled and no location is touched.
            if (!locationsRepository.observeIsAnyLocationCreated().first()) {
                _velvoNexNavigationEventChannel.send(VelvoNexNavigationEvent.AddLocation)
                return@launch
            }
            // Jobs are scheduled only once at least one location is known to exist, and always
            // before the default location is resolved.
            scheduleAllJobsUseCase()

            // With no default yet (a first sign-in), the first stored location becomes the current one
            val defaultLocation = getDefaultLocation() ?: locationsRepository.getAllLocations().getOrNull()?.firstOrNull()
            // Null means both sources gave nothing: no default location, and a failed or empty
            // read of all locations.
            if (defaultLocation == null) {
                logger.i("AutomaticDevicePresentationSwitcherViewModel", "defaultLocation is null")
                _velvoNexNavigationEventChannel.send(VelvoNexNavigationEvent.Homegrid)
                return@launch
            }

            // The current location is set before any event is sent, so a collector receives
            // Insight or Homegrid only after this call has returned.
            setCurrentLocationDataUseCase(defaultLocation.id.id)
            // A location without devices falls through to Homegrid.
            val defaultLocationDevices = defaultLocation.devices

            // The whole device list goes to the info log, which can be long for a location with
            // many devices.
            logger.i("AutomaticDevicePresentationSwitcherViewModel", "defaultLocationDevices: $defaultLocationDevices")
            // The count must be exactly one: one device gives Insight, while zero or two devices
            // give Homegrid.
            if (defaultLocationDevices.count() == 1) {
                _velvoNexNavigationEventChannel.send(VelvoNexNavigationEvent.Insight)
            } else {
                _velvoNexNavigationEventChannel.send(VelvoNexNavigationEvent.Homegrid)
            }
        }
    }
}
