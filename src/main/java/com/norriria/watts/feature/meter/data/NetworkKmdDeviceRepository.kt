/*
 * Implements KmdDeviceRepository by passing each call straight to the injected
 * KmdDevicesDataSource. It adds no threading, caching or error mapping, so its Results are exactly
 * those of the data source.
 */
package com.norriria.watts.feature.meter.data

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.location.domain.model.Address
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice
import com.norriria.watts.feature.meter.domain.repository.KmdDeviceRepository
import javax.inject.Inject

class NetworkKmdDeviceRepository @Inject constructor(
    private val dataSource: KmdDevicesDataSource,
) : KmdDeviceRepository {

    /**
     * The parameter is spelled meterNUmber here and is passed on as meterNumber; named arguments
     * against this class must use that spelling.
     */
    override suspend fun getDevices(
        provider: SubscriptionProvider,
        customerNumber: String,
        meterNUmber: String
    ): Result<List<OnboardingDevice>> {
       return dataSource.getDevices(
            provider = provider,
            customerNumber = customerNumber,
            meterNumber = meterNUmber
        )
    }

    override suspend fun getAddressDefaultNovafosSubProvider(address: Address): Result<SubscriptionProvider?> {
        return dataSource.getAddressDefaultNovafosSubProvider(address)
    }

    override suspend fun addToLocation(
        provider: SubscriptionProvider,
        customerNumber: String, meterNumber: String, locationId: String, device: OnboardingDevice
    ): Result<Unit> {
        // Arguments are passed by name because customerNumber, meterNumber and locationId are all
        // Strings and could be swapped by position without a compile error.
        return dataSource.addToLocation(
            provider = provider,
            customerNumber = customerNumber,
            meterNumber = meterNumber,
            locationId = locationId,
            device = device
        )
    }
}
