/*
 * Holds the state for editing the consumption threshold of a threshold-exceeded notification rule.
 * setNotificationRule stores the rule and fills the editable text. Each rule change then drives
 * ruleDeviceFlow, which observes the rule's device. That flow supplies both the unit description
 * shown on screen and the unit passed on save. onSaveThreshold validates the text, then calls the
 * update use case in a coroutine and emits either a navigate-back event or an error event. Saving
 * before any rule is set emits an error.
 */
package com.norriria.watts.feature.notification.presentation.edit.consumptionthreshold

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.events.Event
import com.norriria.watts.extensions.toPlainStringOptimizeFraction
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.feature.measure.presentation.UnitIsoCodeMapper
import com.norriria.watts.feature.notification.domain.exception.ThresholdNotEnteredException
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.feature.notification.domain.usecase.UpdateNotificationConsumptionThresholdUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveDeviceUseCase
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class EditConsumptionThresholdViewModel @Inject constructor(
    private val updateThresholdUseCase: UpdateNotificationConsumptionThresholdUseCase,
    observeDeviceUseCase: ObserveDeviceUseCase
) : ViewModel() {

    /**
     * Stays empty until setNotificationRule runs, so asFlow emits nothing and no device is
     * observed before then.
     */
    private val notificationRule = MutableLiveData<ThresholdExceededTrigger>()
    /**
     * flatMapLatest cancels the previous device observation whenever a new rule is set; emitted
     * devices may be null, which both consumers handle.
     */
    private val ruleDeviceFlow = notificationRule.asFlow().flatMapLatest { ruleTrigger ->
        observeDeviceUseCase(ruleTrigger.device.id)
    }
    private val _navigateBack: MutableLiveData<Event<Unit>> = MutableLiveData()
    val navigateBack: LiveData<Event<Unit>>
        get() = _navigateBack
    private val _error: MutableLiveData<Event<Exception>> = MutableLiveData()
    val error: LiveData<Event<Exception>>
        get() = _error
    /**
     * Holds the raw text the user edits; it is parsed only when saving.
     */
    val consumptionThreshold = MutableLiveData<String>()

    /**
     * A device that cannot be found, or a unit without a description, maps to 0.
     */
    val selectedDeviceUnit: LiveData<Int> = ruleDeviceFlow.map { device ->
        if (device != null) {
            UnitIsoCodeMapper.getUnitDescription(
                DeviceDomainModel.mapDeviceUnitToUnitIsoCode(device.unit)
            ) ?: 0
        } else {
            0
        }
    }.asLiveData()

    /**
     * Thresholds above Int.MAX_VALUE are rejected.
     */
    val maximumThreshold: Double
        get() = Int.MAX_VALUE.toDouble()

    /**
     * LiveData.value must be set on the main thread.
     */
    fun setNotificationRule(rule: ThresholdExceededTrigger) {
        this.notificationRule.value = rule
        // Replaces the text on every call, discarding anything the user typed.
        this.consumptionThreshold.value = rule.threshold.toPlainStringOptimizeFraction()
    }

    fun onSaveThreshold() {
        val notificationRule = notificationRule.value
        // Empty or non-numeric text gives null; "12.5" parses to 12.5, while "12,5" gives null
        // because only a dot is accepted as the decimal separator.
        val threshold = consumptionThreshold.value?.toBigDecimalOrNull()

        if (notificationRule == null) {
            _error.value = Event(Exception())
        } else if (threshold == null || threshold > BigDecimal(maximumThreshold.toString())) {
            _error.value = Event(ThresholdNotEnteredException())
        } else {
            // viewModelScope cancels the save if the ViewModel is cleared.
            viewModelScope.launch {
                try {
                    updateThresholdUseCase(
                        notification = notificationRule,
                        unit = ruleDeviceFlow.filterNotNull().first().unit,
                        threshold = threshold
                    )
                    // Reached only if the use case returned without throwing.
                    _navigateBack.value = Event(Unit)
                } catch (e: CancellationException) {
                    // CancellationException is an Exception, so it is rethrown here to let
                    // cancellation propagate instead of being shown as an error.
                    throw e
                } catch (e: Exception) {
                    _error.value = Event(e)
                }
            }
        }
    }
}
