/*
 * Maps a pairing Result to the screen state shown to the user. An address mismatch and a pairing
 * attempt before onboarding each get their own state, any other error gets a generic error state,
 * and everything else shows as loading.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.PairingAttemptBeforeOnboardingException
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireAddressesMatchUseCase

private class ResultToScreenStateLambda() {
    /**
     * Every result that is not an error, success included, maps to Loading.
     */
    operator fun invoke(result: Result<*>) = when (result) {
        is Result.Error -> when (val error = result.exception) {
            is RequireAddressesMatchUseCase.AddressMismatch -> PairingScreenState.LocationMismatch(
                homegridAddress = error.homegridAddress,
                currentLocationAddress = error.currentLocationAddress
            )
            is PairingAttemptBeforeOnboardingException -> PairingScreenState.HomegridNotConfigured
            else -> PairingScreenState.Error(error ?: Exception("Unexpected error."))
        }
        else -> PairingScreenState.Loading
    }
}
