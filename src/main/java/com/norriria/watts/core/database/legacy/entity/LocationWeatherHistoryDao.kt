/*
 * Reads, replaces and deletes weather history rows, always filtered by postal code. The flow from
 * observeLocationWeatherHistory emits a fresh list after writes to that table.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import java.time.Instant

import kotlinx.coroutines.flow.Flow

@Dao
public abstract class LocationWeatherHistoryDao : BaseDao<LocationWeatherHistoryEntity>() {
  /**
   * REPLACE removes any stored row that conflicts with a new one on a key or unique constraint,
   * then inserts the new row.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract suspend fun insertAllLocationWeather(locationWeatherHistoryEntity: List<LocationWeatherHistoryEntity>)

  @Query(value = "SELECT * FROM locationWeatherHistory WHERE postalCode = :postalCode")
  public abstract fun observeLocationWeatherHistory(postalCode: String): Flow<List<LocationWeatherHistoryEntity>>

  /**
   * Same query as observeLocationWeatherHistory but read once, returning every row of the postal
   * code with no date filter.
   */
  @Query(value = "SELECT * FROM locationWeatherHistory WHERE postalCode = :postalCode")
  public abstract suspend
      fun getLocationWeatherHistoryForPeriod(postalCode: String): List<LocationWeatherHistoryEntity>

  @Query(value = "DELETE FROM locationWeatherHistory WHERE postalCode = :postalCode")
  public abstract suspend fun deleteLocationWeatherHistory(postalCode: String)

  /**
   * The >= makes the bound inclusive: a row observed exactly at observationDate is deleted along
   * with all later rows of that postal code, and earlier rows stay.
   */
  @Query(value =
      "DELETE FROM locationWeatherHistory WHERE postalCode = :postalCode AND observationDate >= :observationDate")
  public abstract suspend fun deleteLocationWeatherHistoryFromDate(postalCode: String,
      observationDate: Instant)
}
