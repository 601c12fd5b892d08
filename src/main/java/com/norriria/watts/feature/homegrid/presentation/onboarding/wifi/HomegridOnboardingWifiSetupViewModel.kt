/*
 * Supplies the onboarding-specific binding step to the shared Wi-Fi setup view model. The serial
 * number is read once from the navigation arguments at construction. After that,
 * bindHomeGridDevice checks the device's connectivity and starts binding only if the check
 * succeeds. Error and Loading results from the connectivity check are returned unchanged, so the
 * base class gets the same Result type whichever step produced it.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.wifi

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.feature.homegrid.domain.model.HomegridAuthenticated
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridCheckConnectivityUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridConnectToDeviceUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridInitiateBindingUseCase
import com.norriria.watts.feature.homegrid.presentation.commonscreens.wifisetup.BaseHomegridWifiSetupViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomegridOnboardingWifiSetupViewModel @Inject constructor(
    connectToDeviceUseCase: HomegridConnectToDeviceUseCase,
    private val checkIfHomegridConnectedToInternetUseCase: HomegridCheckConnectivityUseCase,
    private val initiateBindingUseCase: HomegridInitiateBindingUseCase,
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder
) : BaseHomegridWifiSetupViewModel(connectToDeviceUseCase) {

    /**
     * This is resolved eagerly during construction. A missing serialNo argument therefore makes
     * the view model fail when it is created, not later during binding.
     */
    val serialNo: SerialNumber =
        HomegridOnboardingWifiSetupNavArgs(savedStateHandle, stringDecoder).serialNo

    override suspend fun bindHomeGridDevice(): Result<HomegridAuthenticated> {
        // Binding is only initiated once the device reports internet connectivity
        return when (val result = checkIfHomegridConnectedToInternetUseCase(serialNo.value, true)) {
            is Result.Success -> initiateBindingUseCase(serialNo.value)
            is Result.Error -> {
                result
            }
            is Result.Loading -> {
                result
            }
        }
    }
}
