/*
 * Stores and reads three sets of device price plans: computed, user-defined and utility. Each save
 * method wipes a table, or one device's rows, and inserts the new list inside one Room
 * transaction, so collectors of the observe flows see either the old set or the new one, never an
 * emptied table. Reads return Flows that re-emit when their table changes, and the list queries
 * put the latest start first.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import java.time.Instant

@Dao
interface DeviceConfigurationsDao {

    /**
     * A row whose key matches a stored row replaces it instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun addComputedPricePlans(devicePricePlanEntity: List<DevicePricePlanComputedEntity>)

    @Query("DELETE FROM devicePricePlanComputed")
    @Transaction
    suspend fun deleteComputedPricePlans()

    // Replaces all stored computed price plans with the given ones
    @Transaction
    suspend fun saveComputedPricePlans(devicePricePlansDefault: List<DevicePricePlanComputedEntity>) {
        // Deleting first drops computed plans missing from the new list, because the insert alone
        // would only overwrite rows with matching keys.
        deleteComputedPricePlans()
        addComputedPricePlans(devicePricePlansDefault)
    }

    /**
     * Each enabled plan ends where the next later enabled plan of the same device starts, which
     * the self-join finds with MIN. The latest plan has no successor, so the LEFT JOIN gives it a
     * null end and it stays open-ended. For starts 10, 20 and 30 with from 25, the plan at 10 ends
     * at 20 and is dropped, while 20 (ends at 30) and 30 (no end) are returned.
     */
    @Query(
        """
        SELECT * 
          FROM devicePricePlanComputed dp
     LEFT JOIN (
                  SELECT a.fromUtc as `from`, MIN(b.fromUtc) as `to`, a.deviceId as devId
                    FROM devicePricePlanComputed a
              INNER JOIN devicePricePlanComputed b ON a.fromUtc < b.fromUtc AND a.deviceId = b.deviceId
                WHERE a.isDisabled = 0
                AND b.isDisabled = 0
                GROUP BY a.deviceId, a.fromUtc
     ) dates ON dates.`from` = dp.fromUtc AND dates.devId = dp.deviceId
     WHERE (dates.`to` >= :from OR dates.`to` IS NULL)
     AND dp.deviceId = :device
     AND dp.isDisabled = 0
    """
    )
    fun observePricePlansDataFrom(device: String, from: Instant): Flow<List<PricePlanData>>

    @Query("SELECT * FROM devicePricePlanComputed WHERE deviceId = :deviceId ORDER BY fromUtc DESC")
    fun observeComputedPricePlans(deviceId: String): Flow<List<DevicePricePlanComputedEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun addPricePlansUser(devicePricePlanEntity: List<DevicePricePlanUserEntity>)

    // Replaces the user price plans of the device (or of all devices when null) with the given ones
    @Transaction
    suspend fun saveUserPricePlans(deviceId: String?, devicePricePlans: List<DevicePricePlanUserEntity>) {
        // With a null id this empties the whole user table before inserting.
        deleteUserPricePlans(deviceId)
        addPricePlansUser(devicePricePlans)
    }

    /**
     * Other devices' rows are untouched.
     */
    @Query("DELETE FROM devicePricePlanUser WHERE deviceId = :deviceId AND id NOT IN (:pricePlanIds)")
    suspend fun deleteUserPricePlansNotIn(deviceId: String, pricePlanIds: Array<String>)

    /**
     * A null deviceId makes the first condition true for every row, so all user plans are removed.
     */
    @Query("DELETE FROM devicePricePlanUser WHERE :deviceId IS NULL OR deviceId = :deviceId")
    @Transaction
    suspend fun deleteUserPricePlans(deviceId: String?)

    @Query("DELETE FROM devicePricePlanUser WHERE id = :id")
    @Transaction
    suspend fun deleteUserPricePlan(id: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun addUserPricePlan(devicePricePlanEntity: DevicePricePlanUserEntity)

    @Query("SELECT * FROM devicePricePlanUser WHERE deviceId = :deviceId ORDER BY fromUtc DESC")
    fun observeUserPricePlans(deviceId: String): Flow<List<DevicePricePlanUserEntity>>

    @Query("SELECT * FROM devicePricePlanUser ORDER BY fromUtc DESC")
    fun observeUserPricePlans(): Flow<List<DevicePricePlanUserEntity>>

    /**
     * Unlike the observe variants, this query blocks the caller, and Room rejects it on the main
     * thread unless main-thread queries are allowed.
     */
    @Query("SELECT * FROM devicePricePlanUser WHERE deviceId = :deviceId ORDER BY fromUtc DESC")
    fun getUserPricePlans(deviceId: String): List<DevicePricePlanUserEntity>

    // Replaces all stored utility price plans with the given ones
    @Transaction
    suspend fun saveUtilityPricePlans(devicePricePlansDefault: List<DevicePricePlanUtilityEntity>) {
        deleteUtilityPricePlans()
        addUtilityPricePlans(devicePricePlansDefault)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun addUtilityPricePlans(devicePricePlanEntity: List<DevicePricePlanUtilityEntity>)

    @Query("DELETE FROM devicePricePlanUtility")
    @Transaction
    suspend fun deleteUtilityPricePlans()

    @Query("SELECT * FROM devicePricePlanUtility ORDER BY `from` DESC")
    fun observeUtilityPricePlans(): Flow<List<DevicePricePlanUtilityEntity>>
}
