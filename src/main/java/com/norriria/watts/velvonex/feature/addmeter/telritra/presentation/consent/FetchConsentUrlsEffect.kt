package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent

// Loads the consent URLs for the view model and moves on to giving consent, or shows a generic error.
internal suspend fun FetchConsentUrlsEffect(viewModel: TelriTraConsentViewModel) {
    viewModel.getConsentUrlsUseCase()
        .onSuccess {
            // URLs are stored before the step switches, so anything reacting to GiveConsent finds
            // them set.
            viewModel.consentUrlsState.value = it
            viewModel.stepState.value = TelriTraConsentViewModel.Step.GiveConsent
        }
        .onFailure {
            // On failure the step is left unchanged; only the error dialog is raised.
            viewModel.dialogState.value = TelriTraConsentScreenUIState.Dialog.GenericError
        }
}
