/*
 * Maps each legal agreement response to its domain model, keeping order and size; empty input
 * gives an empty list.
 */
package privivio

import com.norriria.watts.velvonex.feature.privivio.data.remote.LegalAgreementResponse
import com.norriria.watts.velvonex.feature.privivio.data.remote.toDomainModel

class PriviVioToDomainSuspend {
    suspend operator fun invoke(items: List<LegalAgreementResponse>) = items.map(LegalAgreementResponse::toDomainModel)
}
