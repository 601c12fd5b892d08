/*
 * Supplies the onboarding binding step for the shared Bluetooth serial-number view model, which
 * receives only the connect-to-device use case. Given the outcome of reading a serial number,
 * handleBinding checks the device's connectivity and then starts binding. Each outcome becomes a
 * Result of BindingResult. A connectivity error is reported as a successful ConnectionFailure,
 * while a binding error is passed through as an error.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.collectserialnumber.bluetooth

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridCheckConnectivityUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridConnectToDeviceUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridInitiateBindingUseCase
import com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.bluetooth.BaseHomegridSerialNoBluetoothViewModel
import com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.bluetooth.BindingResult
import javax.inject.Inject

/**
 * ViewModel specific to the onboarding flow.
 * Binding is explicitly initiated during onboarding.
 */
@StabilityInferred(parameters = 0)
class HomegridOnboardingSerialNoBluetoothViewModel @Inject constructor(
    connectToDeviceUseCase: HomegridConnectToDeviceUseCase,
    private val homegridCheckConnectivityUseCase: HomegridCheckConnectivityUseCase,
    private val homegridInitiateBindingUseCase: HomegridInitiateBindingUseCase
) : BaseHomegridSerialNoBluetoothViewModel(connectToDeviceUseCase) {

    /**
     * Worked example: serial Success, then connectivity Success, then binding Success(b) gives
     * Success(BindSuccess(serialNumber, b.value)). If any stage reports Loading, the result is
     * Loading and no later call is made.
     */
    override suspend fun handleBinding(
        serial: Result<SerialNumber>
    ): Result<BindingResult> {
        // A Loading or Error serial result is returned at once, so neither use case runs until a
        // serial number has been read successfully.
        return when (serial) {
            is Result.Loading -> Result.Loading
            is Result.Error -> serial
            is Result.Success -> {
                // The SerialNumber wrapper is kept for the result, and its inner value is the raw
                // string that both use cases receive.
                val serialNumber = serial.value

                // Check device connectivity
                val connectivityResult = homegridCheckConnectivityUseCase(serialNumber.value)
                // Binding is only attempted after the connectivity check succeeds. An error or
                // Loading from the check means binding is never started.
                when (connectivityResult) {
                    is Result.Success -> {
                        // Connection confirmed, now initiate binding
                        val bindingResult = homegridInitiateBindingUseCase(serialNumber.value)
                        // On success, the binding value is unwrapped twice and paired with the
                        // serial number.
                        when (bindingResult) {
                            // Let UI handle errors
                            is Result.Error -> bindingResult
                            is Result.Success -> Result.Success(BindingResult.BindSuccess(
                                serialNumber,
                                bindingResult.value.value
                            ))
                            // Loading from the binding call is re-emitted as Loading.
                            is Result.Loading -> Result.Loading
                        }
                    }
                    is Result.Error -> {
                        // Connection failed - treat as non-fatal binding failure
                        Result.Success(BindingResult.ConnectionFailure(serialNumber))
                    }
                    is Result.Loading -> Result.Loading
                }
            }
        }
    }
}
