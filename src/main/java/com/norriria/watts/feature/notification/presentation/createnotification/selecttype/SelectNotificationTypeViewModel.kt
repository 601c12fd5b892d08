/*
 * Builds the state for the notification type selection screen and decides what happens when a type
 * is picked. Device lists feed four boolean flows: three join the available triggers in uiState,
 * while the non-producing check joins the selected rule in navigateTo. onRuleSelected only sets
 * selectedRule, and navigateTo then either emits the rule as a navigation event or posts a warning
 * string resource to showInformationMessage.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.selecttype

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.norriria.watts.R
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTriggerType
import com.norriria.watts.feature.notification.domain.usecase.ObserveAvailableDralaVanUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveDevicesUseCase
import com.norriria.watts.util.produceUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform

@HiltViewModel
class SelectNotificationTypeViewModel @Inject constructor(
    observeAvailableNotificationRulesUseCase: ObserveAvailableDralaVanUseCase,
    observeDevicesUseCase: ObserveDevicesUseCase
) : ViewModel() {

    private val availableTriggers = observeAvailableNotificationRulesUseCase()
    private val devices = observeDevicesUseCase()

    private val isBurstAvailable = BurstAvailableFlow(devices)
    private val isLeakageAvailable = LeakageAvailableFlow(devices)
    private val isContinuous24HoursAvailable = Continuous24HoursAvailableFlow(devices)
    private val isNonProducingWithActiveSubscriptionsAvailable = NonProducingActiveFlow(devices)

    /**
     * The default-constructed state is handed over together with the flows, and every mapped state
     * sets isLoading to false.
     */
    val uiState: StateFlow<SelectNotificationTypeUiState> = produceUiState(
        availableTriggers,
        isBurstAvailable,
        isLeakageAvailable,
        isContinuous24HoursAvailable,
        SelectNotificationTypeUiState()
    ) { availableTriggers, isBurstAvailable, isLeakageAvailable, isContinuous24HoursAvailable ->
        SelectNotificationTypeUiState(
            availableTriggers,
            isBurstAvailable,
            isLeakageAvailable,
            isContinuous24HoursAvailable,
            isLoading = false
        )
    }

    /**
     * Null until the first selection, and the transform below ignores null, so nothing is emitted
     * or shown before a pick.
     */
    private val selectedRule = MutableStateFlow<BaseNotificationTriggerType?>(null)

    /**
     * combineTransform waits for all three flows to emit once; the triggers value is unused, but
     * its updates re-run the block with the current selection.
     */
    val navigateTo: LiveData<Event<BaseNotificationTriggerType>> = combineTransform(
        selectedRule,
        availableTriggers,
        isNonProducingWithActiveSubscriptionsAvailable
    ) { selectedRule, _, isNonProducingWithActiveSubscriptionsAtLeastOnce ->
        if (selectedRule != null) {
            if (isNonProducingWithActiveSubscriptionsAtLeastOnce) {
                emit(Event(selectedRule))
            } else {
                // The block runs only while the LiveData is observed, after construction, so
                // informationMessage declared below is already set by then.
                informationMessage.value = Event(R.string.non_producing_devices_warning_message)
            }
        }
    }.asLiveData()

    private val informationMessage = MutableLiveData<Event<Int>>()
    val showInformationMessage: LiveData<Event<Int>> = informationMessage

    fun onRuleSelected(rule: BaseNotificationTriggerType) {
        selectedRule.value = rule
    }
}
