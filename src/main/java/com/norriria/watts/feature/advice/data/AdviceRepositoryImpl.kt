/*
 * Repository that joins the remote advice service with the local advice store. Reads fetch every
 * advice for the device language, and sync inserts only the remote items whose ids are not already
 * stored. Deletion and the local flow go through the data source, and all suspend work runs on the
 * IO dispatcher.
 */
package com.norriria.watts.feature.advice.data

import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.common.Result
import com.norriria.watts.common.map
import com.norriria.watts.feature.advice.data.local.AdviceDataSource
import com.norriria.watts.feature.advice.data.remote.AdviceService
import com.norriria.watts.feature.advice.data.remote.toDomainModel
import com.norriria.watts.feature.advice.domain.Advice
import com.norriria.watts.feature.advice.domain.AdviceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime
import java.util.Locale
import timber.log.Timber

class AdviceRepositoryImpl(
    private val adviceService: AdviceService,
    private val adviceDataSource: AdviceDataSource,
    private val networkErrorFormatter: NetworkErrorFormatter
) : AdviceRepository {
    /**
     * Reports success no matter what happens, so an exception thrown by the data source escapes to
     * the caller instead of becoming Result.Error.
     */
    override suspend fun deleteAdvice(adviceId: String): Result<Unit> = withContext(Dispatchers.IO) {
        adviceDataSource.deleteAdvice(adviceId)
        Result.Success(Unit)
    }

    override suspend fun getAdvices(): Result<List<Advice>> = withContext(Dispatchers.IO) {
      adviceService.getAllAdvices()
    }

    /** Every advice in the device's language, asked for since the epoch. */
    private suspend fun AdviceService.getAllAdvices(): Result<List<Advice>> = try {
        // The language tag comes from the default locale, for example "en-US". A fixed 1970-01-01
        // start asks for everything, not just recent changes.
        val response = getAdviceByCulture(Locale.getDefault().toLanguageTag(), LocalDateTime.of(1970, 1, 1, 0, 0))
        if (response.isSuccessful) {
            // A successful response with a null body becomes Success with an empty list, so sync
            // then inserts nothing.
            Result.Success(response.body().orEmpty().map { it.toDomainModel() })
        } else {
            Result.Error(networkErrorFormatter.createException(response))
        }
    } catch (e: Exception) {
        Timber.e(e)
        Result.Error(e)
    }

    override val advicesFlow: Flow<List<Advice>> get() = adviceDataSource.getAdvices()

    override suspend fun syncAdvicesWithExternalSource(): Result<Unit> = withContext(Dispatchers.IO) {
        getAdvices().map { advices: List<Advice> ->
            advices.forEach {
                // Reads a fresh snapshot of the stored list for each remote item, which costs one
                // local read per item.
                val adviceExists = advicesFlow.first().find { existingAd ->
                    existingAd.id == it.id
                } != null
                if (!adviceExists) {
                    // Inserts items one at a time, so an item inserted earlier in this loop is
                    // already stored when a later item with the same id is checked.
                    adviceDataSource.addAdvice(listOf(it))
                }
            }
            Result.Success(Unit)
        }
    }
}
