/*
 * Drives creating an operational-status notification trigger for a location's district-heating
 * device. Once a trigger type is set, it selects which locations the use case supplies, while the
 * chosen location is held separately, and both feed the save-enabled flag. onCreateNotification
 * reads the current type and location, takes the first district-heating device of that location,
 * builds an OperationalStatusTrigger and runs the create use case in viewModelScope. The result
 * ends up in uiState. No locations appear until setNotificationType has been called.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.heating

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusTrigger
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusTriggerType
import com.norriria.watts.feature.notification.domain.usecase.CheckIfNotificationTriggerExistsUseCase
import com.norriria.watts.feature.notification.domain.usecase.CreateNotificationTriggerUseCase
import com.norriria.watts.feature.notification.domain.usecase.ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.util.produceUiState

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class CreateOperationalStatusNotificationViewModel @Inject constructor(
    private val observeRuleAvailableLocationsWithFilteredDevicesUseCase: ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase,
    private val createNotificationRuleUseCase: CreateNotificationTriggerUseCase,
    private val checkIfNotificationExistsUseCase: CheckIfNotificationTriggerExistsUseCase
) : ViewModel() {
    
    /**
     * Stays null until setNotificationType; filterNotNull below keeps the location use case from
     * running while it is null.
     */
    private val notificationTypeState: MutableStateFlow<OperationalStatusTriggerType?> =
        MutableStateFlow(null)
    
    private val availableLocationsFlow: Flow<List<Location>> =
        notificationTypeState.filterNotNull().flatMapLatest { triggerType ->
            observeRuleAvailableLocationsWithFilteredDevicesUseCase.invoke(triggerType)
        }
    
    /**
     * Keeps running for 5000 ms after the last collector leaves, so a brief gap does not restart
     * the use case; collectors see an empty list until a type is set.
     */
    val availableLocations: StateFlow<List<Location>> =
        availableLocationsFlow.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList()
        )
    
    private val selectedLocationMutable: MutableStateFlow<Location?> = MutableStateFlow(null)
    val selectedLocation: StateFlow<Location?> = selectedLocationMutable.asStateFlow()
    
    // Saving needs both a selected location and a chosen notification type
    val isSaveEnabled: StateFlow<Boolean> =
        produceUiState(selectedLocation, notificationTypeState, false) { location, notificationType ->
            notificationType != null && location != null
        }
    
    private val _uiState = MutableStateFlow(CreateOperationalStatusNotificationUiState())
    val uiState: StateFlow<CreateOperationalStatusNotificationUiState> = _uiState.asStateFlow()
    
    fun setNotificationType(type: OperationalStatusTriggerType) {
        // StateFlow ignores a value equal to the current one, so setting the same type again does
        // not restart the location flow.
        notificationTypeState.update { type }
    }
    
    fun onLocationSelect(location: Location) {
        // The location is stored as given, whether or not it is in availableLocations.
        selectedLocationMutable.update { location }
    }
    
    fun onErrorShown() {
        // Clears only the error; success keeps its value.
        _uiState.update { it.copy(error = null) }
    }
    
    fun onCreateNotification() {
        val notificationType = notificationTypeState.value
        val selectedLocation = selectedLocation.value
        // Only DISTRICT_HEATING devices qualify; with several, the first in the list wins, and
        // with none the result is null.
        val device = selectedLocation?.devices?.firstOrNull { it.type == UtilityType.DISTRICT_HEATING }
        
        // isSaveEnabled does not look at devices, so saving on a location without district heating
        // ends here with this error.
        if (notificationType == null || selectedLocation == null || device == null) {
            _uiState.update { it.copy(error = Exception("Missing notification type, device or selected location")) }
            return
        }
        
        val trigger = OperationalStatusTrigger(
            notificationType,
            DeviceId(device.id),
            true
        )
        
        // Each call launches its own coroutine, and viewModelScope cancels it when the ViewModel
        // is cleared.
        viewModelScope.launch {
            // On success only success is set, so an earlier uncleared error stays in the state
            // next to it.
            when (val result = createNotificationRuleUseCase(trigger, device.unit)) {
                is Result.Success -> _uiState.update { it.copy(success = true) }
                is Result.Error -> _uiState.update { it.copy(error = result.exception) }
            }
        }
    }
}
