/*
 * Persists legal agreements grouped by key into local DAOs, then emits one Unit to signal
 * completion. Each agreement is routed by subtype to its DAO, and the map key is passed into every
 * conversion. Unknown agreement types are skipped.
 */
package app.privivio

import com.norriria.watts.velvonex.feature.privivio.data.local.PriviVioLocalDataSourceImpl
import com.norriria.watts.velvonex.feature.privivio.data.local.toEntity
import com.norriria.watts.velvonex.feature.privivio.data.local.toEntityList
import com.norriria.watts.velvonex.feature.privivio.data.local.toPresentationEntityList
import com.norriria.watts.velvonex.feature.privivio.domain.model.LegalAgreement
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.savePriviVio(
    agreementsByKey: Map<String, List<LegalAgreement>>,
    localDataSource: PriviVioLocalDataSourceImpl
) {
    // Keys are visited in map iteration order, and agreements in list order.
    agreementsByKey.forEach { (key, agreements) ->
        agreements.forEach { agreement ->
            when (agreement) {
                is LegalAgreement.TermsAndConditions -> {
                    with(localDataSource.termsAndConditionsDao) {
                        // The main record is saved before its text list for the same key.
                        saveTermsAndConditions(agreement.toEntity(key))
                        saveTermsAndConditionsTextList(agreement.toPresentationEntityList(key))
                    }
                }
                is LegalAgreement.Consent -> {
                    with(localDataSource.consentDao) {
                        saveConsent(agreement.toEntity(key))
                    }
                }
                is LegalAgreement.PrivacyPolicy -> {
                    with(localDataSource.privacyPolicyDao) {
                        // A privacy policy converts to several entities, each saved by its own
                        // call.
                        agreement.toEntityList(key).forEach { entity ->
                            savePrivacyPolicy(entity)
                        }
                        savePrivacyPolicyTextList(agreement.toPresentationEntityList(key))
                    }
                }
                is LegalAgreement.UnknownLegalAgreement -> {}
            }
        }
    }

    // Reached only after every save returns, so an exception from a DAO propagates and skips this
    // emit.
    emit(Unit)
}
