/*
 * Thin adapter between the advice DAO and domain Advice. Writes convert each Advice to an entity,
 * deletion calls the DAO's mark-deleted method, and reads map every emitted entity list to domain
 * objects.
 */
package com.norriria.watts.feature.advice.data.local

import com.norriria.watts.core.database.legacy.entity.AdviceDao
import com.norriria.watts.feature.advice.domain.Advice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AdviceDataSource(
    private val adviceDao: AdviceDao
) {
    suspend fun addAdvice(advices: List<Advice>) {
        adviceDao.saveAdvices(advices.map { it.toEntity() })
    }

    suspend fun deleteAdvice(adviceId: String) {
        adviceDao.markAdviceDeleted(adviceId)
    }

    fun getAdvices(): Flow<List<Advice>> = adviceDao.getAdviceFlow().map { adviceList ->
        adviceList.map { it.toAdvice() }
    }
}
