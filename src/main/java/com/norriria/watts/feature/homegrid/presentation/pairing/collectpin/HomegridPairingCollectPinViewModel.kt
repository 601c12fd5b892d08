/*
 * Drives PIN collection during homegrid pairing. It reads the serial number and location id from
 * the navigation arguments once, at construction. When a PIN result arrives, it runs three steps
 * in order: approve the binding, create the subscription, then add a temporary electricity device.
 * It stops at the first non-success result and returns that result unchanged.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.collectpin

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridApproveBindingUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridCreateSubscriptionUseCase
import com.norriria.watts.feature.homegrid.presentation.commonscreens.collectpin.BaseHomegridCollectPinViewModel
import com.norriria.watts.feature.meter.domain.usecase.AddTemporaryDeviceUseCase
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.core.type.device.UtilityType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomegridPairingCollectPinViewModel @Inject constructor(
    private val createSubscriptionUseCase: HomegridCreateSubscriptionUseCase,
    private val createTemporaryDeviceUseCase: AddTemporaryDeviceUseCase,
    private val homegridApproveBindingUseCase: HomegridApproveBindingUseCase,
    savedStateHandle: SavedStateHandle,
    stringDecoder : StringDecoder
) : BaseHomegridCollectPinViewModel() {

    /**
     * Overrides the base view model's serial number and is assigned once in init from the decoded
     * navigation arguments.
     */
    override val serialNo: SerialNumber

    val locationId: String

    /**
     * Both vals are set from a single args object, so the serial number and the location id come
     * from the same saved state.
     */
    init {
        val args = HomegridPairingCollectPinNavArgs(savedStateHandle, stringDecoder)
        serialNo = args.serialNo
        locationId = args.locationId
    }

    /**
     * An incoming Error is returned as is, and Loading becomes an Error, so a real approval call
     * only happens with a successful PIN.
     */
    override suspend fun handleBindingApproval(pin: Result<String>): Result<Unit> = when (pin) {
        is Result.Error -> pin
        is Result.Loading -> Result.Error(Exception("Loading state not supported for action [${Result.Loading.javaClass}]"))
        is Result.Success -> {
            // The subscription is created only after approval succeeds; a failed approval returns
            // its own Error without touching the subscription.
            when (val approval = homegridApproveBindingUseCase(
                serialNo = serialNo.value,
                pin = pin.value
            )) {
                is Result.Success -> when (val subscription = createSubscriptionUseCase(
                    serialNumber = serialNo.value,
                    locationId = locationId
                )) {
                    is Result.Success -> {
                        // This call's return value is not inspected; once the subscription exists,
                        // the method returns Success no matter what this call produces.
                        createTemporaryDeviceUseCase(
                            utilityType = UtilityType.ELECTRICITY,
                            locationId = locationId,
                            subscriptionProvider = SubscriptionProvider.HOME_GRID
                        )
                        Result.Success(Unit)
                    }
                    is Result.Error, is Result.Loading -> subscription
                }
                is Result.Error, is Result.Loading -> approval
            }
        }
    }
}
