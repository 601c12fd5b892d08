/*
 * Holds one overrun trigger being edited, exposes its threshold percentage for editing, and saves
 * the edited value through the update use case. setNotification must run first, because it seeds
 * both the rule and the editable percentage. The rule also drives a flow of device observations
 * keyed by the rule's device id. On save, the first non-null device status supplies the unit
 * passed with the rule and percentage, and the outcome is posted as a navigate-back or error
 * event.
 */
package com.norriria.watts.feature.notification.presentation.edit.thresholdpercentage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunTrigger
import com.norriria.watts.feature.notification.domain.usecase.UpdateNotificationThresholdPercentageUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveDeviceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class EditThresholdPercentageViewModel @Inject constructor(
    private val updateNotificationThresholdUseCase: UpdateNotificationThresholdPercentageUseCase,
    private val observeDeviceUseCase: ObserveDeviceUseCase
) : ViewModel() {

    private val rule = MutableLiveData<OverrunTrigger>()
    /**
     * transformLatest cancels observation of the previous device whenever a new rule is set; the
     * flow is cold, so nothing is observed until a save collects it.
     */
    private val deviceStatusFlow = rule.asFlow().transformLatest {
        emitAll(observeDeviceUseCase(it.device.id))
    }

    private val _navigateBack = MutableLiveData<Event<Unit>>()
    val navigateBack: LiveData<Event<Unit>>
        get() = _navigateBack

    private val _error = MutableLiveData<Event<Unit>>()
    val error: LiveData<Event<Unit>>
        get() = _error

    /**
     * Public and mutable so the screen can write the edited value; onSaveThreshold reads whatever
     * it holds at that moment.
     */
    val thresholdPercentage = MutableLiveData<Int>()

    fun setNotification(rule: OverrunTrigger) {
        this.rule.value = rule
        thresholdPercentage.value = rule.threshold
    }

    fun onSaveThreshold() {
        val rule = rule.value
        val thresholdPercentage = thresholdPercentage.value
        if (rule != null && thresholdPercentage != null) {
            viewModelScope.launch {
                // Suspends until the device flow yields a non-null status, then first() stops
                // collecting; any result other than Result.Success counts as an error.
                if (updateNotificationThresholdUseCase(rule, deviceStatusFlow.filterNotNull().first().unit, thresholdPercentage) is Result.Success) {
                    _navigateBack.value = Event(Unit)
                } else {
                    _error.value = Event(Unit)
                }
            }
        } else {
            // Reached when save runs before setNotification, or after the percentage was set to
            // null.
            _error.value = Event(Unit)
        }
    }
}
