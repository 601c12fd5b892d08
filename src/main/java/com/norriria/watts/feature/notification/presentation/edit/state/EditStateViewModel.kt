package com.norriria.watts.feature.notification.presentation.edit.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.norriria.watts.common.events.Event
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.authentication.domain.usecase.getOrThrow
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.water.WaterTrigger
import com.norriria.watts.feature.notification.domain.model.water.WaterTriggerType
import com.norriria.watts.feature.notification.domain.usecase.ObserveNotificationRuleUseCase
import com.norriria.watts.feature.notification.domain.usecase.UpdateNotificationTriggerStateUseCase
import com.norriria.watts.feature.notification.presentation.model.NotificationTriggerUiModel
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveDeviceUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.util.produceUiState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

private const val TAG = "EditStateViewModel"

@HiltViewModel
class EditStateViewModel @Inject constructor(
    private val observeNotificationUseCase: ObserveNotificationRuleUseCase,
    private val observeDeviceUseCase: ObserveDeviceUseCase,
    private val observeLocationUseCase: ObserveLocationUseCase,
    private val updateNotificationRuleStateUseCase: UpdateNotificationTriggerStateUseCase,
    private val logger: Logger,
) : ViewModel() {

    /**
     * Stays null until setNotificationRule is called; filterNotNull holds everything downstream
     * until then.
     */
    private val selectedRuleState: MutableStateFlow<BaseNotificationTrigger?> = MutableStateFlow(null)

    // Observe updates to selected rule and notification rule data stream for if it changes (e.g. from updating state)
    val notificationRule: LiveData<BaseNotificationTrigger> = selectedRuleState.filterNotNull().flatMapLatest { rule ->
        when (rule) {
            is DeviceNotificationTrigger -> observeNotificationUseCase(rule)
            is LocationNotificationTrigger -> observeNotificationUseCase(rule)
            else -> {
                // This should never happen
                logger.e(TAG, Exception("Unknown implementation of BaseNotificationRule: $rule"))
                // An empty flow never emits, so notificationRule keeps whatever value it already
                // had.
                flow { }
            }
        }
    }.mapLatest { rule ->
        // Keep the enabled switch in sync with the stored rule
        notificationEnabled.value = rule.isActive
        rule
    }.asLiveData()

    val device: LiveData<Device> = notificationRule.asFlow().filterNotNull().flatMapLatest { rule ->
        if (rule is DeviceNotificationTrigger)
            observeDeviceUseCase(rule.device.id).filterNotNull()
        else
            flow { }
    }.asLiveData()

    private val locationIdFlow: StateFlow<LocationId?> = produceUiState(device.asFlow().onStart<Device?> { emit(null) }, notificationRule.asFlow(), null) { device, rule ->
        when(rule) {
            is DeviceNotificationTrigger -> device?.locationId
            is LocationNotificationTrigger -> rule.location
            else -> null
        }
    }

    val location: LiveData<Location> = locationIdFlow.flatMapLatest { locationId ->
        if (locationId == null)
            flow { }
        else {
            observeLocationUseCase(locationId)
                .flatMapLatest { location ->
                    flow {
                        // A null location is skipped, so the last emitted location stays current.
                        if (location != null) emit(location)
                    }
                }
        }
    }.asLiveData()

    val notificationEnabled = MutableLiveData<Boolean?>(null)

    /**
     * combine emits only after each of the three sources has emitted at least once; the device
     * source starts with null so that rules without a device are not held back.
     */
    val notificationView: LiveData<NotificationTriggerUiModel?> = combine(
        notificationRule.asFlow(), device.asFlow().onStart<Device?> { emit(null) }, location.asFlow()
    ) { rule, device, location ->

        rule.toUiModel(device, location)
    }.asLiveData()


    fun onShowInfo() {
        // Nothing happens before a rule has been loaded.
        val currentRule = notificationRule.value ?: return
        _navigateToInfo.value = Event(currentRule)
    }

    fun setNotificationRule(rule: BaseNotificationTrigger){
        selectedRuleState.value = rule
        // Determine whether there should be shown info button
        _infoAvailable.value = setOf(WaterTriggerType.LEAKAGE, WaterTriggerType.BURST).contains((rule as? WaterTrigger)?.notificationType)
    }

    private val _infoAvailable = MutableLiveData<Boolean>()
    val isInfoAvailable: LiveData<Boolean>
        get() = _infoAvailable

    private val _navigateToInfo = MutableLiveData<Event<BaseNotificationTrigger>>()
    val navigateToInfo: LiveData<Event<BaseNotificationTrigger>>
        get() = _navigateToInfo

    private val _error = MutableLiveData<Event<Unit>>()
    val error: LiveData<Event<Unit>>
        get() = _error

    /**
     * This block must follow the declarations of notificationEnabled and _error, because
     * properties and init blocks run in source order and the collector uses both.
     */
    init {
        // Persist changes of the enabled switch to the selected rule
        viewModelScope.launch {
            notificationEnabled.asFlow().collect { enabled ->
                val rule = notificationRule.value
                // Null is the switch's initial value and there is nothing to write without a rule.
                // Skipping a value equal to rule.isEnabled stops the sync in notificationRule from
                // writing the stored state back as an update.
                if (enabled == null || rule == null || enabled == rule.isActive) return@collect
                // A failed update only raises a one-shot error event; the switch keeps the value
                // the user chose.
                // A device rule is written with its meter's unit; the app's Result of that write
                // and the kotlin.Result of a location rule's are both turned into a failure here.
                runCatching {
                    when (rule) {
                        is DeviceNotificationTrigger -> updateNotificationRuleStateUseCase(rule, device.value!!.unit, enabled).getOrThrow()
                        else -> updateNotificationRuleStateUseCase(rule as LocationNotificationTrigger, enabled).getOrThrow()
                    }
                }
                    .onFailure { _error.value = Event(Unit) }
            }
        }
    }
}
