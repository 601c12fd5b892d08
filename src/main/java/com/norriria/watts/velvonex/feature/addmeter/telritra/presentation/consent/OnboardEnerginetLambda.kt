/*
 * Runs the final onboarding request for the consent screen and turns its outcome into view model
 * state. The cached onboarding start time is checked first, and if it is missing or more than 20
 * minutes old the request is never sent and a generic error dialog is shown. Otherwise the
 * onboarding use case result is read: each known exception type maps to its own dialog, any other
 * failure maps to the generic dialog, and success moves the step to CompleteOnboarding. The class
 * keeps no state of its own and only writes the view model's dialogState or stepState.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent

import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.exception.DuplicatedDeviceException
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.exception.FailedTryLaterException
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.exception.NoConsentException

import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * All inputs and outputs go through the view model, which must expose the settings use case, the
 * logger, the onboarding use case and both state holders.
 */
internal class OnboardEnerginetLambda(
    private val viewModel: TelriTraConsentViewModel
) {
    suspend operator fun invoke() {
        val startDate = viewModel.getInstantSettingValueUseCase(SettingKey.ENERGINET_ONBOARDING_START_DATE)

        // check cached start date. If it is null or if it started earlier than 20 minutes ago, return error
        if (startDate == null || startDate.plus(20, ChronoUnit.MINUTES).isBefore(Instant.now())) {
            viewModel.appLogger.e(IllegalStateException("User has started onboarding earlier than amount of time allowed"))
            viewModel.dialogState.value = TelriTraConsentScreenUIState.Dialog.GenericError
            return
        }

        val onboardedResult = viewModel.onboardEnerginetUseCase()
        // exceptionOrNull is null only on success; the let block always yields Unit, which is
        // non-null, so the run branch below runs only when there was no exception.
        onboardedResult.exceptionOrNull()
            ?.let {
                when (it) {
                    is NoConsentException -> {
                        viewModel.dialogState.value = TelriTraConsentScreenUIState.Dialog.NoConsentError
                    }

                    is DuplicatedDeviceException -> {
                        viewModel.dialogState.value = TelriTraConsentScreenUIState.Dialog.DuplicatedDeviceError
                    }

                    is FailedTryLaterException -> {
                        viewModel.dialogState.value = TelriTraConsentScreenUIState.Dialog.TryLaterError
                    }

                    else -> {
                        viewModel.dialogState.value = TelriTraConsentScreenUIState.Dialog.GenericError
                    }
                }
            } ?: run {
            viewModel.stepState.value = TelriTraConsentViewModel.Step.CompleteOnboarding
        }
    }
}
