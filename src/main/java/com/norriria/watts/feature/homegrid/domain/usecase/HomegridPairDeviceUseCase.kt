/*
 * Pairs a Homegrid device with a location in three ordered steps: start binding, create a
 * subscription, then add a temporary electricity device under the Homegrid provider. A later step
 * runs only after the earlier one succeeds. Any Error or Loading from binding or subscription is
 * returned unchanged, and the chain stops there.
 */
package com.norriria.watts.feature.homegrid.domain.usecase

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.homegrid.domain.model.HomegridAuthenticated
import com.norriria.watts.feature.meter.domain.usecase.AddTemporaryDeviceUseCase
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.core.type.device.UtilityType
import javax.inject.Inject

class HomegridPairDeviceUseCase @Inject constructor(
    private val initiateBindingUseCase: HomegridInitiateBindingUseCase,
    private val createSubscriptionUseCase: HomegridCreateSubscriptionUseCase,
    private val createTemporaryDeviceUseCase: AddTemporaryDeviceUseCase
) {
    suspend operator fun invoke(serial: String, locationId: String): Result<HomegridAuthenticated> {
        return when (val authResult = initiateBindingUseCase(serial)) {
            is Result.Success -> {
                val authData = authResult.data

                // A false value ends pairing early. For example, binding that succeeds with value
                // false returns Success(false), and no subscription or device is created.
                if (!authData.value) {
                    Result.Success(HomegridAuthenticated(authData.value))
                } else {
                    // Reached only when binding reported true; serial and location id are both
                    // passed on to the subscription step.
                    when (val subscriptionResult = createSubscriptionUseCase(
                        serial,
                        locationId
                    )) {
                        is Result.Success -> {
                            // Runs only after the subscription succeeds. Its return value is not
                            // checked, so this step does not change the result.
                            createTemporaryDeviceUseCase(
                                UtilityType.ELECTRICITY,
                                locationId,
                                SubscriptionProvider.HOME_GRID
                            )
                            // The result repeats the binding flag, which is true on this path.
                            Result.Success(HomegridAuthenticated(authData.value))
                        }

                        is Result.Error, is Result.Loading -> subscriptionResult
                    }
                }
            }

            is Result.Error, is Result.Loading -> authResult
        }
    }
}
