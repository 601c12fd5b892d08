/*
 * Converts a list of legal agreement actions into entities tied to one userId and passes them to
 * the DAO in a single insert call, returning a Result.
 */
package app.authentication.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.authentication.data.local.LegalAgreementActionLocalDataSource
import com.norriria.watts.feature.authentication.data.local.toUserEntity
import com.norriria.watts.feature.authentication.domain.UserError
import com.norriria.watts.feature.authentication.domain.model.LegalAgreementActionDomainModel

class InsertLegalAgreementActions(
    val legalAgreementActionLocalDataSource: LegalAgreementActionLocalDataSource,
    val actions: List<LegalAgreementActionDomainModel>,
    val userId: String,
) {
    suspend operator fun invoke(): Result<Unit> = try {
        // An empty actions list still reaches the DAO as an empty list; any Exception from mapping
        // or inserting becomes UserError.Generic.
        legalAgreementActionLocalDataSource.legalAgreementActionDao.insertLegalAgreementActions(
            actions.map { it.toUserEntity(userId) }
        )
        Result.Success(Unit)
    } catch (e: Exception) {
        Result.Error(UserError.Generic(e))
    }
}
