/*
 * Drives a step-by-step wizard that attaches a live card to a location. UI callbacks store the
 * chosen location, meter type and serial number in state flows and move the step flow forward
 * through navigateTo. The final save reads those values plus the meter in meterHolder and calls
 * AddCardToLocationUseCase. It moves to FINISHED only if it completes without error.
 * onNavigateBack maps each step to the step before it, taking into account whether the location
 * offered a choice of meter type.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.feature.valtanex.domain.model.Meter
import com.norriria.watts.feature.valtanex.domain.model.MeterLocation
import com.norriria.watts.feature.valtanex.domain.model.SerialNumber
import com.norriria.watts.feature.valtanex.domain.usecase.AddCardToLocationUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupException.CorruptedFlowException
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexMeterHolder
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexNavigationStep
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class ValtaNexSetupViewModel @Inject constructor(
    private val meterHolder: ValtaNexMeterHolder,
    private val addCardToLocationUseCase: AddCardToLocationUseCase,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Public and mutable, unlike the other selections; the save and back navigation read its
     * location and meter types.
     */
    val selectedLocation: MutableStateFlow<MeterLocation?> = MutableStateFlow(null)
    private val selectedMeterType: MutableStateFlow<MeterType?> = MutableStateFlow(null)
    val meterType = selectedMeterType.asStateFlow()
    /**
     * Set by onConfirmSerialNumber; the save fails with CorruptedFlowException while it is still
     * null.
     */
    private val serialNumberFlow: MutableStateFlow<SerialNumber?> = MutableStateFlow(null)
    val serialNumber = serialNumberFlow.asStateFlow()
    private val meterFlow: MutableStateFlow<Meter?> = MutableStateFlow(null)
    val meter = meterFlow.asStateFlow()

    /**
     * byAction binds the flow to viewModelScope as an action that this class invokes to save and
     * resets on each step change; flowOn sits below onCompletion, so both the flow body and the
     * completion handler, and thus navigateTo, run on the default dispatcher.
     */
    val saveLiveCardToLocationAction =
        flow {
            // The checks run in order: meter, location, serial number. The first missing value
            // names the failure, before the use case is called.
            val meterId = meterHolder.meter?.getMeterId()?.getOrThrow()?.value ?: throw CorruptedFlowException(
                "Meter cannot be null at the point of adding live card to location"
            )
            val locationId = selectedLocation.value?.location?.id ?: throw CorruptedFlowException(
                "Location cannot be null at the point of adding live card to location"
            )
            val serialNumberValue = serialNumberFlow.value ?: throw CorruptedFlowException(
                "Serial number cannot be null at the point of adding live card to location"
            )

            addCardToLocationUseCase(
                meter = meterId,
                location = locationId.id,
                serialNumber = serialNumberValue
            ).getOrThrow()

            // Reached only if the use case call did not throw; a throw skips emit and reaches
            // onCompletion as a non-null cause.
            emit(Unit)
        }.onCompletion { cause ->
            // A failed save stays on its step, which shows the error.
            if (cause == null) navigateTo(ValtaNexNavigationStep.FINISHED)
        }.flowOn(defaultDispatcher).byAction(viewModelScope)

    /**
     * Within this class every change goes through navigateTo.
     */
    val step: MutableStateFlow<ValtaNexNavigationStep> = MutableStateFlow(ValtaNexNavigationStep.SELECT_LOCATION)

    private fun navigateTo(step: ValtaNexNavigationStep) {
        // Runs on every step change, including the move to FINISHED triggered by the save's own
        // completion.
        saveLiveCardToLocationAction.reset()
        this.step.value = step
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is cancelled when the ViewModel is cleared, so the disconnect is launched
        // in a scope not tied to this ViewModel.
        GlobalScope.launch {
            meterHolder.meter?.disconnect()
        }
    }

    fun onConfirmLocation(meterLocation: MeterLocation) {
        selectedLocation.value = meterLocation
        // singleOrNull yields null for zero or several types. One type skips SELECT_METER_TYPE and
        // lands on REQUEST_BLUETOOTH. Zero or two-plus types show the type selection.
        meterLocation.meterTypes.singleOrNull()?.let {
            onConfirmMeterType(it)
        } ?: navigateTo(ValtaNexNavigationStep.SELECT_METER_TYPE)
    }

    fun onConfirmMeterType(meterType: MeterType) {
        selectedMeterType.value = meterType
        navigateTo(ValtaNexNavigationStep.REQUEST_BLUETOOTH)
    }

    fun onConfirmBluetoothPermissionsGranted() {
        navigateTo(ValtaNexNavigationStep.INPUT_SERIAL)
    }

    fun onConfirmSerialNumber(serialNumber: SerialNumber) {
        serialNumberFlow.value = serialNumber
        navigateTo(ValtaNexNavigationStep.CONNECT_CARD)
    }

    fun navigateToInstructionVideo() {
        navigateTo(ValtaNexNavigationStep.INSTRUCTION_VIDEO)
    }

    /**
     * Keeping the current Wi-Fi saves right away; otherwise WIFI_SETUP comes first, and
     * onConfirmWifiSetupSuccess starts the same save.
     */
    fun onConfirmBindingSuccessWithMeterKey(useCurrentWifi: Boolean) {
        if (useCurrentWifi) {
            saveLiveCardToLocationAction.invoke()
        } else {
            navigateTo(ValtaNexNavigationStep.WIFI_SETUP)
        }
    }

    fun onConfirmBindingSuccessWithoutMeterKey() {
        navigateTo(ValtaNexNavigationStep.INPUT_ENCRYPTION_KEY)
    }

    fun onConfirmWifiSetupSuccess() {
        saveLiveCardToLocationAction.invoke()
    }

    fun onNavigateBack() {
        // SELECT_LOCATION and FINISHED ignore the back press.
        when (step.value) {
            ValtaNexNavigationStep.SELECT_LOCATION -> {}
            ValtaNexNavigationStep.SELECT_METER_TYPE -> {
                navigateTo(ValtaNexNavigationStep.SELECT_LOCATION)
            }

            ValtaNexNavigationStep.REQUEST_BLUETOOTH -> {
                // With no location stored, the back press does nothing.
                val meterTypes = selectedLocation.value?.meterTypes ?: return
                // With a single meter type there was no type selection, so go back to the location selection
                if (meterTypes.size > 1) {
                    navigateTo(ValtaNexNavigationStep.SELECT_METER_TYPE)
                } else {
                    navigateTo(ValtaNexNavigationStep.SELECT_LOCATION)
                }
            }

            ValtaNexNavigationStep.INPUT_SERIAL -> {
                navigateTo(ValtaNexNavigationStep.REQUEST_BLUETOOTH)
            }

            ValtaNexNavigationStep.CONNECT_CARD -> {
                navigateTo(ValtaNexNavigationStep.INPUT_SERIAL)
            }

            // The video can be opened from any step, yet back always lands on CONNECT_CARD.
            ValtaNexNavigationStep.INSTRUCTION_VIDEO -> {
                navigateTo(ValtaNexNavigationStep.CONNECT_CARD)
            }

            // Mirrors onConfirmBindingSuccessWithoutMeterKey, which reaches this step from card
            // connection.
            ValtaNexNavigationStep.INPUT_ENCRYPTION_KEY -> {
                navigateTo(ValtaNexNavigationStep.CONNECT_CARD)
            }

            ValtaNexNavigationStep.WIFI_SETUP -> {
                // A location whose only meter type is SELVOMEX goes back to the encryption key
                // step. Any other location goes back to card connection.
                if (selectedLocation.value?.meterTypes?.singleOrNull() == MeterType.SELVOMEX) {
                    navigateTo(ValtaNexNavigationStep.INPUT_ENCRYPTION_KEY)
                } else {
                    navigateTo(ValtaNexNavigationStep.CONNECT_CARD)
                }
            }

            ValtaNexNavigationStep.FINISHED -> {}
        }
    }
}
