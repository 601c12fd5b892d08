/*
 * Implements UtilitiesOnboardingRepository by forwarding both calls to the injected data source
 * with named arguments. It adds no dispatcher switch or error handling of its own, so Results pass
 * through unchanged.
 */
package com.norriria.watts.feature.meter.data

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice
import com.norriria.watts.feature.meter.domain.repository.UtilitiesOnboardingRepository
import com.norriria.watts.feature.meter.presentation.addmeter.providers.generic.UtilitiesOnboardSupportedProvider
import javax.inject.Inject

class UtilitiesOnboardingRepositoryImpl @Inject constructor(
    private val utilitiesOnboardingDataSource: UtilitiesOnboardingDataSource,
) : UtilitiesOnboardingRepository {

    /**
     * meterNUmber is this override's spelling and is mapped onto the data source's meterNumber.
     */
    override suspend fun getDevices(
        provider: UtilitiesOnboardSupportedProvider,
        customerNumber: String,
        meterNUmber: String
    ): Result<List<OnboardingDevice>> {
       return utilitiesOnboardingDataSource.getDevices(
            provider = provider,
            customerNumber = customerNumber,
            meterNumber = meterNUmber
        )
    }
    /**
     * Named arguments keep the three String values customerNumber, meterNumber and locationId from
     * being swapped by position.
     */
    override suspend fun postUtilitiesOnboardingSubscription(
        provider: UtilitiesOnboardSupportedProvider,
        customerNumber: String,
        meterNumber: String,
        locationId: String,
        device: OnboardingDevice
    ): Result<Unit> =  utilitiesOnboardingDataSource.postUtilitiesOnboardingSubscription(
        provider = provider,
        customerNumber = customerNumber,
        meterNumber = meterNumber,
        locationId = locationId,
        device = device
    )
}
