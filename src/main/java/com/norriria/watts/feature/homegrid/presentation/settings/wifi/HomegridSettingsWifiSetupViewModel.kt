/*
 * Adapts the shared Wi-Fi setup view model for a device that is already set up. Instead of binding
 * the device, it checks, with retries, that the Homegrid is connected to the internet. initialize
 * must set the ids before bindHomeGridDevice runs.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.wifi

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.homegrid.domain.model.HomegridAuthenticated
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridCheckConnectivityUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridConnectToDeviceUseCase
import com.norriria.watts.feature.homegrid.presentation.commonscreens.wifisetup.BaseHomegridWifiSetupViewModel
import javax.inject.Inject

class HomegridSettingsWifiSetupViewModel @Inject constructor(
    connectToDeviceUseCase: HomegridConnectToDeviceUseCase,
    private val checkIfHomegridConnectedToInternetUseCase: HomegridCheckConnectivityUseCase
) : BaseHomegridWifiSetupViewModel(connectToDeviceUseCase) {
    lateinit var locationId: String
    lateinit var deviceId: String

    fun initialize(locationId: String, deviceId: String) {
        this.locationId = locationId
        this.deviceId = deviceId
    }

    /**
     * A successful check of any payload becomes Success(HomegridAuthenticated(value = false)).
     * Error and Loading results are returned as the same objects.
     */
    override suspend fun bindHomeGridDevice(): Result<HomegridAuthenticated> =
        when (val result = checkIfHomegridConnectedToInternetUseCase(locationId, deviceId, retryIfFailed = true)) {
            is Result.Success -> Result.Success(HomegridAuthenticated(value = false))
            is Result.Error -> result
            is Result.Loading -> result
        }
}
