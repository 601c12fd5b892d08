/*
 * Wraps the onboarding-completed check so that it can be called with only a serial number.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing

import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridValidateOnboardingCompletedUseCase

private class ValidateOnboardingReference(
    private val useCase: HomegridValidateOnboardingCompletedUseCase
) {
    /**
     * Suspends while the check runs and passes its result back unchanged.
     */
    suspend operator fun invoke(serialNumber: SerialNumber) = useCase(serialNumber)
}
