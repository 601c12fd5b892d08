/*
 * Declares the network side: fetching legal agreements for one culture code, and sending a numeric
 * action for one agreement id, which returns the server's action model.
 */
package com.norriria.watts.velvonex.feature.privivio.data

import com.norriria.watts.feature.authentication.domain.model.LegalAgreementActionDomainModel
import com.norriria.watts.velvonex.feature.privivio.domain.model.LegalAgreement
import kotlinx.coroutines.flow.Flow

interface PriviVioRemoteDataSource {
    fun getPriviVio(cultureCode: String): Flow<List<LegalAgreement>>
    fun updateLegalAgreement(action: Int, legalAgreementId: String): Flow<LegalAgreementActionDomainModel>
}
