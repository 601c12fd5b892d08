package com.norriria.watts.feature.advice.domain

import com.norriria.watts.common.Result
import kotlinx.coroutines.flow.Flow

/**
 * Suspending calls return Result; advicesFlow is a Flow read without suspending.
 */
interface AdviceRepository {

    suspend fun getAdvices() : Result<List<Advice>>

    val advicesFlow: Flow<List<Advice>>

    suspend fun deleteAdvice(adviceId: String) : Result<Unit>

    suspend fun syncAdvicesWithExternalSource() : Result<Unit>
}
