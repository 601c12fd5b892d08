package com.norriria.watts.feature.settings.presentation.gdpr.consent

import com.norriria.watts.common.Result
import com.norriria.watts.feature.settings.data.model.LegalAgreementAction
import com.norriria.watts.feature.settings.domain.PriviVioRepository
import com.norriria.watts.feature.settings.domain.model.ConsentModel
import kotlinx.coroutines.flow.Flow

/**
 * The consents of the user's locale, as the repository's getConsentListFlow gives them.
 */
val PriviVioRepository.consentListFlow: Flow<Result<List<ConsentModel>>>
    get() = getConsentListFlow()

/**
 * Sends the consent's new state as a legal agreement action (accepted or declined). A failed
 * update is thrown.
 */
suspend fun PriviVioRepository.submitConsent(consentId: String, hasConsent: Boolean) {
    val action = if (hasConsent) LegalAgreementAction.ACCEPTED else LegalAgreementAction.DECLINED
    val result = updateLegalAgreement(action, consentId)
    if (result is Result.Error) throw result.exception
}

/**
 * Refreshes the cached legal agreements from the server, so the consent list flow emits the
 * stored states again.
 */
suspend fun PriviVioRepository.invalidateConsentListFlow() {
    syncPriviVioWithExternalSource()
}
