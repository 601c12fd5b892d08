/*
 * Adapts PriviVioApi to the PriviVioRemoteDataSource contract. Each method takes the API's Flow,
 * maps every emitted response to domain models, and logs any upstream error before rethrowing it,
 * so collectors still see the failure. Only the injected API and logger are shared between calls.
 */
package com.norriria.watts.velvonex.feature.privivio.data.remote

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.authentication.data.remote.model.toDomainModel
import com.norriria.watts.feature.authentication.domain.model.LegalAgreementActionDomainModel
import com.norriria.watts.velvonex.feature.privivio.data.PriviVioRemoteDataSource
import com.norriria.watts.velvonex.feature.privivio.data.remote.request.LegalAgreementRequest
import com.norriria.watts.velvonex.feature.privivio.domain.model.LegalAgreement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapLatest

@StabilityInferred(parameters = 1)
class PriviVioRemoteDataSourceImpl(
    private val priviVioApi: PriviVioApi,
    internal val logger: Logger
) : PriviVioRemoteDataSource {

    /**
     * Each emitted response list is mapped element by element, so an empty list becomes an empty
     * list; mapLatest cancels unfinished mapping of an earlier emission when a newer one arrives.
     */
    override fun getPriviVio(cultureCode: String): Flow<List<LegalAgreement>> = priviVioApi
        .getValidPriviVio(cultureCode)
        .mapLatest { response -> response.map { it.toDomainModel() } }
        .catch { cause ->
            logger.e(cause)
            // The catch handles only errors from upstream of it, meaning the API flow and the
            // mapping, and not errors thrown by the collector.
            throw cause
        }

    /**
     * The action is forwarded unchecked, and errors are logged and rethrown as in
     * getPriviVio.
     */
    override fun updateLegalAgreement(action: Int, legalAgreementId: String): Flow<LegalAgreementActionDomainModel> =
        priviVioApi
            .postLegalAgreement(LegalAgreementRequest(legalAgreementId, action))
            .mapLatest { response -> response.toDomainModel() }
            .catch { cause ->
                logger.e(cause)
                throw cause
            }
}
