/*
 * Two coroutine bodies for PrivacyPolicyDetailsUserDataViewModel that write their results straight
 * into its fields. Each one wraps its work in addLoading and removeLoading on the view model's
 * loading state, so these calls come in pairs.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.userdata

import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.settings.domain.model.LegalAgreementListItem
import com.norriria.watts.feature.settings.domain.model.TransactionStatus
import com.norriria.watts.feature.settings.presentation.gdpr.userdata.PrivacyPolicyDetailsUserDataViewModel.DownloadUserDataStatus

// Loads the sub-policy's title and text sections; the download link shows once they are loaded.
internal suspend fun LoadTextFieldsRoutine(viewModel: PrivacyPolicyDetailsUserDataViewModel) {
    viewModel.loadingState.addLoading()
    // On an error the title, the sections and the link all stay as they were, and nothing is
    // reported.
    when (val result = viewModel.priviVioRepo.getPrivacyPolicyById(viewModel.privacyPolicyDetailsUserDataId, viewModel.subPolicy)) {
        is Result.Success -> {
            viewModel._title.value = result.data.title
            // Each text entry is a pair, turned into a list item made of its first and second
            // parts.
            viewModel._textFields.value = result.data.text.map { LegalAgreementListItem(it.first, it.second) }
            viewModel.displayDownloadLink.value = true
        }
        is Result.Error -> Unit
    }
    viewModel.loadingState.removeLoading()
}

// Asks for the user data export and reports its status to the fragment.
internal suspend fun DownloadUserDataRoutine(viewModel: PrivacyPolicyDetailsUserDataViewModel) {
    viewModel.loadingState.addLoading()
    // sendUserData returns a Kotlin Result, and any failure becomes the Error status.
    val status = viewModel.dataAggregationRepo.sendUserData().fold(
        onSuccess = { aggregation ->
            when (aggregation.status) {
                // A status with no transaction and one not yet started both map to NotStarted.
                // Completed is reported as InProgress, with the verification code.
                TransactionStatus.None, TransactionStatus.NotStarted -> DownloadUserDataStatus.NotStarted
                TransactionStatus.InProgress, TransactionStatus.Completed -> DownloadUserDataStatus.InProgress(aggregation.verificationCode)
            }
        },
        onFailure = { DownloadUserDataStatus.Error },
    )
    viewModel._downloadUserDataEvent.value = Event(status)
    viewModel.loadingState.removeLoading()
}
