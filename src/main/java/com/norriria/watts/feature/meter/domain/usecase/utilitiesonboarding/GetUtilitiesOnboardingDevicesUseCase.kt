/*
 * Fetches onboarding devices from the utilities onboarding repository for a provider, customer
 * number and meter number. It uses the same query shape as the KMD device lookup, but the provider
 * is typed as UtilitiesOnboardSupportedProvider.
 */
package com.norriria.watts.feature.meter.domain.usecase.utilitiesonboarding

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice
import com.norriria.watts.feature.meter.domain.repository.UtilitiesOnboardingRepository
import com.norriria.watts.feature.meter.presentation.addmeter.providers.generic.UtilitiesOnboardSupportedProvider
import javax.inject.Inject

class GetUtilitiesOnboardingDevicesUseCase @Inject constructor(
    private val utilitiesOnboardingRepository: UtilitiesOnboardingRepository
){
    suspend operator fun invoke(
        provider: UtilitiesOnboardSupportedProvider,
        customerNumber: String,
        meterNumber: String
    ) : Result<List<OnboardingDevice>> {
        // The repository's Result is returned directly, with no filtering or error mapping.
        return utilitiesOnboardingRepository.getDevices(provider, customerNumber, meterNumber)
    }
}
