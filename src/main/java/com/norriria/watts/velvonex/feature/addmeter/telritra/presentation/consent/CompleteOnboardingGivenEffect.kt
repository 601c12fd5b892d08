package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent

import androidx.compose.runtime.State

// Runs when the consent-given screen's step changes; leaves onboarding once it is complete.
internal suspend fun CompleteOnboardingGivenEffect(
    onCompleted: () -> Unit,
    stepState: State<TelriTraConsentViewModel.Step>
) {
    // Reads the step at call time; any step other than CompleteOnboarding does nothing.
    if (stepState.value == TelriTraConsentViewModel.Step.CompleteOnboarding) onCompleted()
}
