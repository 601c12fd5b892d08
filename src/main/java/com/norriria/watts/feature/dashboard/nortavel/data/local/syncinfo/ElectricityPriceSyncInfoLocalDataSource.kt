/*
 * Wraps the sync-info DAO so that every call returns a Result instead of throwing. Updating is a
 * read-merge-write: the current row for the location is fetched through getLocalDataSyncInfo,
 * merged with the new values, and written back with insertLocalDataSyncInfo.
 */
package com.norriria.watts.feature.dashboard.nortavel.data.local.syncinfo

import com.norriria.watts.common.Result
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceSyncInfoDao
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceSyncInfoEntity
import com.norriria.watts.extensions.maxDate
import com.norriria.watts.extensions.minDate
import java.time.Instant

class ElectricityPriceSyncInfoLocalDataSource(private val dao: ElectricityPriceSyncInfoDao) {

    /**
     * Success can carry null when no row exists for the location. Any exception from the DAO
     * becomes Result.Error.
     */
    suspend fun getLocalDataSyncInfo(locationId: String): com.norriria.watts.common.Result<ElectricityPriceSyncInfoEntity?> {
        return try {
            Result.Success(dao.getLocalDataSyncInfo(locationId))
        } catch (ex: Exception) {
            Result.Error(ex)
        }
    }

    /**
     * A null syncDate keeps the stored sync date. The stored range only grows through minDate and
     * maxDate. Exceptions from the insert are returned as Result.Error.
     */
    suspend fun updateLocalDataSyncInfo(
        locationId: String,
        syncDate: Instant?,
        fromUtc: Instant?,
        toUtc: Instant?
    ): com.norriria.watts.common.Result<Unit> {
        return try {
            // If the read fails, updating goes on from an empty entity, so a read error never
            // stops the write. Either way, the syncDate argument still wins below whenever it is
            // non-null.
            val data = when(val latestInfo = getLocalDataSyncInfo(locationId)) {
                is Result.Success -> latestInfo.data ?: ElectricityPriceSyncInfoEntity(
                    locationId,
                    syncDate,
                    null,
                    null
                )
                is Result.Error -> ElectricityPriceSyncInfoEntity(
                    locationId,
                    null,
                    null,
                    null
                )
            }
            // Widen the stored local data range to cover the new one
            dao.insertLocalDataSyncInfo(
                ElectricityPriceSyncInfoEntity(
                    locationId,
                    syncDate ?: data.syncDate,
                    minDate(data.localDataRangeFromUtc, fromUtc),
                    maxDate(data.localDataRangeToUtc, toUtc)
                )
            )
            // The merged row has been written at this point.
            Result.Success(Unit)
        } catch (ex: Exception) {
            Result.Error(ex)
        }
    }
}
