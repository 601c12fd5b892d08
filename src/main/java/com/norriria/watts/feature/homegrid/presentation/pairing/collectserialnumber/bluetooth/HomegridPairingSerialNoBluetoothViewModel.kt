/*
 * Decides whether a serial number obtained over Bluetooth can be bound to a location.
 * handleBinding passes loading and error states straight through, checks connectivity for the
 * serial, and then pairs the device with the locationId taken from the navigation arguments. The
 * connectivity and pairing use cases are kept here, while the connect-to-device use case is handed
 * to the base view model.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.bluetooth

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridCheckConnectivityUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridConnectToDeviceUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridPairDeviceUseCase
import com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.bluetooth.BaseHomegridSerialNoBluetoothViewModel
import com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.bluetooth.BindingResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomegridPairingSerialNoBluetoothViewModel @Inject constructor(
    connectToDeviceUseCase: HomegridConnectToDeviceUseCase,
    private val checkConnectivityUseCase: HomegridCheckConnectivityUseCase,
    private val pairDeviceUseCase: HomegridPairDeviceUseCase,
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder,
) : BaseHomegridSerialNoBluetoothViewModel(
    connectToDeviceUseCase
) {
    /**
     * Resolved once at construction, so if the navigation argument is absent, creating the view
     * model throws; this screen has to be reached with a locationId.
     */
    val locationId = HomegridPairingSerialNoBluetoothNavArgs(
        savedStateHandle = savedStateHandle,
        stringDecoder = stringDecoder
    ).locationId

    override suspend fun handleBinding(serial: Result<SerialNumber>): Result<BindingResult> {
        when (serial) {
            Result.Loading -> return Result.Loading
            is Result.Error -> return serial
            is Result.Success -> {
                // Happy path, continue to binding
            }
        }

        val serialNo = serial.value

        val connectivity = checkConnectivityUseCase(serialNo.value)
        // A failed connectivity check is not returned as an error. It becomes a successful result
        // carrying ConnectionFailure with the serial number, unlike a pairing error, which is
        // returned as Result.Error below.
        when (connectivity) {
            is Result.Error -> return Result.Success(BindingResult.ConnectionFailure(serialNo))
            is Result.Loading -> return Result.Loading
            is Result.Success -> {
                // Happy path, continue to binding
            }
        }

        return when (val result = pairDeviceUseCase(serialNo.value, locationId)) {
            is Result.Success -> {
                val homegrid = result.value

                // The value wrapped in the pairing result becomes isAuthenticated, paired with the
                // serial number that was checked.
                Result.Success(
                    BindingResult.BindSuccess(
                        serialNo = serialNo,
                        isAuthenticated = homegrid.value
                    )
                )
            }
            is Result.Error -> result
            is Result.Loading -> result
        }
    }
}
