/*
 * Writes legal agreement actions for one user through the DAO, either one at a time or as a list.
 * Each write first maps the domain models to entities tagged with the given user id. It then runs
 * on the IO dispatcher and turns any thrown Exception into Result.Error, so callers branch on the
 * Result instead of catching.
 */
package com.norriria.watts.feature.authentication.data.local

import com.norriria.watts.common.Result
import com.norriria.watts.core.database.legacy.entity.LegalAgreementActionDao
import com.norriria.watts.feature.authentication.domain.model.LegalAgreementActionDomainModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LegalAgreementActionLocalDataSource(
    private val legalAgreementActionDao: LegalAgreementActionDao
) {

    suspend fun addLegalAgreementActionForUser(
        userId: String,
        legalAgreementAction: LegalAgreementActionDomainModel
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                // Success is returned only if this DAO call comes back without throwing.
                legalAgreementActionDao.addLegalAgreementAction(legalAgreementAction.toUserEntity(userId))
                Result.Success(Unit)
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

    suspend fun saveLegalAgreementActionsForUser(
        userId: String,
        legalAgreementActions: List<LegalAgreementActionDomainModel>
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                // Every action in the list gets the same userId before the whole list goes to the
                // DAO in one call.
                legalAgreementActionDao.insertLegalAgreementActions(legalAgreementActions.map { it.toUserEntity(userId) })
                Result.Success(Unit)
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }
}
