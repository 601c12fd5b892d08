/*
 * Declares suspend calls that list a provider's devices for a customer and meter number, attach
 * one chosen device to a location, and look up an optional subscription provider for an address.
 * Each call wraps its outcome in Result.
 */
package com.norriria.watts.feature.meter.domain.repository

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.location.domain.model.Address
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice

interface KmdDeviceRepository {
    suspend fun addToLocation(
        provider: SubscriptionProvider,
        customerNumber: String,
        meterNumber: String,
        locationId: String,
        device: OnboardingDevice
    ): Result<Unit>

    suspend fun getDevices(
        provider: SubscriptionProvider,
        customerNumber: String,
        meterNUmber: String
    ): Result<List<OnboardingDevice>>

    suspend fun getAddressDefaultNovafosSubProvider(address: Address): Result<SubscriptionProvider?>
}
