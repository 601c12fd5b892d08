/*
 * Stores one legal agreement action for a user through the local DAO, converting the domain model
 * together with userId, and reports the outcome as a Result instead of throwing.
 */
package app.authentication.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.authentication.data.local.LegalAgreementActionLocalDataSource
import com.norriria.watts.feature.authentication.data.local.toUserEntity
import com.norriria.watts.feature.authentication.domain.UserError
import com.norriria.watts.feature.authentication.domain.model.LegalAgreementActionDomainModel

class AddLegalAgreementAction(
    val legalAgreementActionLocalDataSource: LegalAgreementActionLocalDataSource,
    val action: LegalAgreementActionDomainModel,
    val userId: String
) {
    suspend operator fun invoke(): Result<Unit> = try {
        legalAgreementActionLocalDataSource.legalAgreementActionDao.addLegalAgreementAction(action.toUserEntity(userId))
        Result.Success(Unit)
    } catch (e: Exception) {
        // Any Exception from the conversion or the DAO call is wrapped in UserError.Generic.
        Result.Error(UserError.Generic(e))
    }
}
