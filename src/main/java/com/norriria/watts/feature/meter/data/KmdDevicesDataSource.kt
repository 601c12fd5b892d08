/*
 * Declares Kmd onboarding: listing a customer's devices for a provider, customer number and meter
 * number, finding an address's default Novafos sub-provider, and adding a chosen device to a
 * location.
 */
package com.norriria.watts.feature.meter.data

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.location.domain.model.Address
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice

interface KmdDevicesDataSource {

    suspend fun getDevices(
        provider: SubscriptionProvider,
        customerNumber: String,
        meterNumber: String
    ): Result<List<OnboardingDevice>>

    /**
     * A Success may carry null, which is distinct from an Error.
     */
    suspend fun getAddressDefaultNovafosSubProvider(
        address: Address
    ): Result<SubscriptionProvider?>

    suspend fun addToLocation(
        provider: SubscriptionProvider,
        customerNumber: String,
        meterNumber: String,
        locationId: String,
        device: OnboardingDevice
    ) : Result<Unit>
}
