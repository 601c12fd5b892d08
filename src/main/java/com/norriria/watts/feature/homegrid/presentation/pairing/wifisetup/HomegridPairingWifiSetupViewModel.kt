/*
 * Drives the pairing flow of the shared Wi-Fi setup screen. The base ViewModel receives the
 * connect-to-device use case, and this subclass supplies only the binding step. Serial number and
 * location id are read once from the navigation arguments during construction. The binding step
 * checks connectivity first and pairs only after that check succeeds.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.wifisetup

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.feature.homegrid.domain.model.HomegridAuthenticated
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridCheckConnectivityUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridConnectToDeviceUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridPairDeviceUseCase
import com.norriria.watts.feature.homegrid.presentation.commonscreens.wifisetup.BaseHomegridWifiSetupViewModel
import javax.inject.Inject

class HomegridPairingWifiSetupViewModel @Inject constructor(
    connectToDeviceUseCase: HomegridConnectToDeviceUseCase,
    private val checkIfHomegridConnectedToInternetUseCase: HomegridCheckConnectivityUseCase,
    private val pairDeviceUseCase: HomegridPairDeviceUseCase,
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder
) : BaseHomegridWifiSetupViewModel(connectToDeviceUseCase) {
    val serialNo: SerialNumber
    val locationId: String

    init {
        // If either argument is missing, construction fails here, so an instance always holds both
        // values.
        val navArgs = HomegridPairingWifiSetupNavArgs(savedStateHandle, stringDecoder)
        serialNo = navArgs.serialNo
        locationId = navArgs.locationId
    }

    // The device must be online before it can be paired with the location.
    override suspend fun bindHomeGridDevice(): Result<HomegridAuthenticated> {
        // Passes the raw serial string from the SerialNumber wrapper, not the wrapper itself.
        val connectedToInternet = checkIfHomegridConnectedToInternetUseCase.invoke(serialNo.value, true)

        // An Error or Loading result from the connectivity check is returned unchanged. Pairing is
        // attempted only on Success, using the same serial and the location id.
        return when (connectedToInternet) {
            is Result.Success -> pairDeviceUseCase.invoke(serialNo.value, locationId)
            is Result.Error -> connectedToInternet
            is Result.Loading -> connectedToInternet
        }
    }
}
