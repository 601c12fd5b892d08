/*
 * Turns a parsed serial number into a connection outcome for the base manual-entry view model. It
 * checks the device's connectivity first and starts binding only after that check succeeds. A
 * connectivity error is reported as a successful ConnectionFailure result, while binding errors
 * are passed through unchanged.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.collectserialnumber.manual

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridCheckConnectivityUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridInitiateBindingUseCase
import com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.manual.BaseHomegridSerialNoManualViewModel
import com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.manual.ConnectResult
import javax.inject.Inject

class HomegridOnboardingSerialNoManualViewModel @Inject constructor(
    val homegridCheckConnectivityUseCase: HomegridCheckConnectivityUseCase,
    val homegridInitiateBindingUseCase: HomegridInitiateBindingUseCase,
) : BaseHomegridSerialNoManualViewModel() {
    override suspend fun handleConnection(serial: Result<SerialNumber>): Result<ConnectResult> {
        // Any input that is not a success, Loading included, becomes an Error, so neither use case
        // is called.
        if (serial !is Result.Success) return Result.Error(Exception("Wrong serial?"))
        val serialNo = serial.data

        // Both use cases get the raw string in serialNo.value, not the SerialNumber wrapper.
        return when (val result = homegridCheckConnectivityUseCase(serialNo.value)) {
            is Result.Error -> Result.Success(ConnectResult.ConnectionFailure(serialNo))
            is Result.Loading -> Result.Loading
            is Result.Success -> {
                // Binding runs only after connectivity succeeded; a Loading from either step is
                // returned as Loading.
                when (val bindingResult = homegridInitiateBindingUseCase(serialNo.value)) {
                    is Result.Success -> {
                        // BindSuccess keeps the serial together with the value unwrapped from the
                        // binding result.
                        Result.Success(
                            ConnectResult.BindSuccess(
                                serialNo,
                                bindingResult.data.value
                            )
                        )
                    }
                    is Result.Error -> bindingResult
                    is Result.Loading -> bindingResult
                }
            }
        }
    }
}
