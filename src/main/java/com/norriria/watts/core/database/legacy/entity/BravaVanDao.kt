/*
 * Reads time-slot rows for one device from bravaVan whose fromUtc falls in the half-open window
 * fromUtc to toUtc, either all of them or only the one that starts last.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Query
import java.time.Instant

@Dao
abstract class BravaVanDao: BaseDao<BravaVanEntity>() {

    /**
     * The window tests fromUtc only, but the list is sorted by toUtc ascending.
     */
    @Query("SELECT * FROM bravaVan WHERE deviceId = :deviceId AND fromUtc >= :fromUtc AND fromUtc < :toUtc ORDER BY toUtc ASC")
    abstract suspend fun getBravaVan(deviceId: String, fromUtc: Instant, toUtc: Instant): List<BravaVanEntity>

    /**
     * The subquery finds the greatest fromUtc in the window, LIMIT 1 keeps a single row, and null
     * comes back when no row qualifies.
     */
    @Query("SELECT * FROM bravaVan WHERE deviceId = :deviceId AND fromUtc=(SELECT MAX(fromUtc) FROM bravaVan WHERE deviceId = :deviceId AND fromUtc >= :fromUtc AND fromUtc < :toUtc) LIMIT 1")
    abstract suspend fun getBravaVanLatest(deviceId: String, fromUtc: Instant, toUtc: Instant): BravaVanEntity?
}
