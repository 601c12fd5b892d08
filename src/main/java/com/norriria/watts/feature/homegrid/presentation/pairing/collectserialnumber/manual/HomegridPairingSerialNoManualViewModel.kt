/*
 * Pairs a homegrid device, entered by serial number, with the location taken from the navigation
 * arguments. handleConnection overrides the base view model's hook. It first runs the connectivity
 * check, and only if that succeeds does it call the pair use case with the serial and locationId.
 * Every outcome is mapped to a Result of ConnectResult.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.manual

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridCheckConnectivityUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridPairDeviceUseCase
import com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.manual.BaseHomegridSerialNoManualViewModel
import com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.manual.ConnectResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomegridPairingSerialNoManualViewModel @Inject constructor(
    private val homegridCheckConnectivityUseCase: HomegridCheckConnectivityUseCase,
    private val pairDeviceUseCase: HomegridPairDeviceUseCase,
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder
) : BaseHomegridSerialNoManualViewModel() {
    /**
     * This is resolved once, at construction, so a missing navigation argument makes creating the
     * view model throw rather than failing later.
     */
    val locationId = HomegridPairingSerialNoManualNavArgs(savedStateHandle, stringDecoder).locationId
    override suspend fun handleConnection(serial: Result<SerialNumber>): Result<ConnectResult> {
        // Any non-success serial, whether Error or Loading, becomes an Error here, and neither use
        // case is called.
        if (serial !is Result.Success) {
            return Result.Error(Exception("Wrong serial?"))
        }
        val serialNumber = serial.value
        // Connectivity is checked first; pairing is attempted only on its Success branch.
        return when (val checkConn = homegridCheckConnectivityUseCase(serialNumber.value)) {
            is Result.Success -> {
                val bind = pairDeviceUseCase(serialNumber.value, locationId)
                when (bind) {
                    is Result.Success -> {
                        // BindSuccess carries the parsed serial together with the inner value
                        // unwrapped from the pair result.
                        Result.Success(
                            ConnectResult.BindSuccess(
                                serialNumber,
                                bind.value.value
                            )
                        )
                    }
                    is Result.Error -> {
                        // A pairing Error is returned unchanged, so its exception reaches the
                        // caller as is.
                        bind
                    }
                    Result.Loading -> Result.Loading
                }
            }
            is Result.Error -> {
                // A failed connectivity check comes back as Success wrapping ConnectionFailure
                // rather than as Error. This keeps it apart from the Error returned for a bad
                // serial or a failed bind.
                Result.Success(ConnectResult.ConnectionFailure(serial.value))
            }
            // Loading from the connectivity check passes straight through, and pairing is not
            // attempted.
            Result.Loading -> Result.Loading
        }
    }
}
