/*
 * Reads and writes the last-sync record through the DAO. Each call runs on the IO dispatcher and
 * catches any thrown exception, returning it as Result.Error, so database failures never propagate
 * to the caller.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.sync.data.local.syncdate

import com.norriria.watts.common.Result
import com.norriria.watts.core.database.legacy.entity.GroupConsumptionSyncDateDao
import com.norriria.watts.core.database.legacy.entity.GroupConsumptionSyncDateEntity
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GroupConsumptionSyncDateLocalDataSource(
    private val syncDateDao : GroupConsumptionSyncDateDao
) {
    suspend fun getSyncDate(): Result<GroupConsumptionSyncDateEntity?> {
        return withContext(Dispatchers.IO) {
            try {
                // Success may carry null, and callers must handle that case separately from Error.
                Result.Success(syncDateDao.getSyncDate())
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

    // Stores the current time as the last sync date
    suspend fun saveSyncDate(): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                // The timestamp comes from Instant.now() here, so the recorded moment depends only
                // on when the caller invokes this method.
                syncDateDao.insertSyncDate(
                    GroupConsumptionSyncDateEntity(
                        id = 0,
                        syncDateTime = Instant.now()
                    )
                )
                Result.Success(Unit)
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }
}
