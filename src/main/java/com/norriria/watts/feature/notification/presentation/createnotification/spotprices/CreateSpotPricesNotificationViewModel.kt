/*
 * Holds the state of the screen that creates a spot-price notification trigger for a chosen type
 * and location. The type and the selected location live in two private mutable flows. The list of
 * available locations is derived from the type, and the save flag is derived from both. Once both
 * values have been set, init checks whether the same trigger already exists and reports a match as
 * an error in uiState. onCreateNotification builds a SpotPricesTrigger from the current values and
 * records success or failure in uiState, whose error the screen clears through onErrorShown.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.spotprices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.feature.notification.domain.exception.TriggerAlreadyExistsException
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesTrigger
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.feature.notification.domain.usecase.CheckIfNotificationTriggerExistsUseCase
import com.norriria.watts.feature.notification.domain.usecase.CreateNotificationTriggerUseCase
import com.norriria.watts.feature.notification.domain.usecase.ObserveAvailableLocationsForLocationBasedTriggerTypeUseCase
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.util.produceUiState
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreateSpotPricesNotificationViewModel @Inject constructor(
    private val observeAvailableLocationsForLocationBasedRuleTypeUseCase: ObserveAvailableLocationsForLocationBasedTriggerTypeUseCase,
    private val createNotificationRuleUseCase: CreateNotificationTriggerUseCase,
    private val checkIfNotificationExistsUseCase: CheckIfNotificationTriggerExistsUseCase
) : ViewModel(){

    /**
     * Null until setNotificationType is called; the location lookup and the existence check in
     * init both wait for a non-null value here.
     */
    private val notificationTypeState = MutableStateFlow<SpotPricesTriggerType?>(null)

    /**
     * No lookup runs while the type is null; when the type changes, flatMapLatest cancels the
     * observation for the previous type and switches to the new one.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val availableLocations: StateFlow<List<Location>> = produceUiState(
        notificationTypeState
            .filterNotNull()
            .flatMapLatest { triggerType -> observeAvailableLocationsForLocationBasedRuleTypeUseCase(triggerType) },
        emptyList()
    ) { it }

    private val selectedLocationState = MutableStateFlow<Location?>(null)
    val selectedLocation: StateFlow<Location?> = selectedLocationState.asStateFlow()

    /**
     * True only when both a location and a type are set, which is the same condition
     * onCreateNotification checks before saving.
     */
    val isSaveEnabled: StateFlow<Boolean> = produceUiState(
        selectedLocation,
        notificationTypeState,
        false
    ) { selected, type ->
        selected != null && type != null
    }

    private val mutableUiState = MutableStateFlow(CreateSpotPricesNotificationUiState())
    val uiState: StateFlow<CreateSpotPricesNotificationUiState> = mutableUiState.asStateFlow()

    init {
        // Waits for the type first and then the location, taking only the first non-null value of
        // each, so choosing another location later does not repeat the check.
        viewModelScope.launch {
            // Runs once, after both type and location are non-null.
            checkIfNotificationExistsUseCase(
                SpotPricesTrigger(
                    notificationTypeState.filterNotNull().first(),
                    selectedLocationState.filterNotNull().first().id,
                    true
                )
            )
                .onSuccess {
                    // A false result means no matching trigger exists and leaves the state
                    // unchanged.
                    if (it) {
                        mutableUiState.update { state ->
                            state.copy(
                                error = TriggerAlreadyExistsException
                            )
                        }
                    }
                }
                .onFailure {
                    // A failed check is reported through the same error field as any other
                    // failure.
                    mutableUiState.update { state ->
                        state.copy(error = it)
                    }
                }
        }
    }


    fun setNotificationType(type: SpotPricesTriggerType) {
        notificationTypeState.value = type
    }

    fun onSelectLocation(location: Location) {
        selectedLocationState.value = location
    }

    fun onCreateNotification() {
        // Reads the current values instead of waiting for them, so a call made before both are set
        // falls into the error branch below.
        val type = notificationTypeState.value
        val location = selectedLocation.value

        if (type == null || location == null) {
            mutableUiState.update { state ->
                state.copy(
                    error = Exception("Missing either notification type or selected location")
                )
            }
            // Returns without launching anything, so no trigger is created.
            return
        }

        // Built with the location's id in the same way as the trigger checked in init.
        val trigger = SpotPricesTrigger(type, location.id, true)
        viewModelScope.launch {
            createNotificationRuleUseCase.invoke(trigger)
                .onSuccess {
                    // Only success is set here; any earlier error stays in place until
                    // onErrorShown clears it.
                    mutableUiState.update { state ->
                        state.copy(success = true)
                    }
                }
                .onFailure {
                    mutableUiState.update { state ->
                        state.copy(error = it)
                    }
                }
        }
    }

    /**
     * Call after displaying an error so the same value is not reported again.
     */
    fun onErrorShown() {
        mutableUiState.update {
            it.copy(error = null)
        }
    }
}
