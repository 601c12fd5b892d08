/*
 * Combines fetches of BravaVan lists, by interval or from one date, with reads and saves whose
 * signatures mirror BravaVanLocalDataSource, plus per-device storage of the last sync date. Every
 * method suspends and returns a Result.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data

import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.domain.BravaVan
import java.time.Instant

interface BravaVanRepository {

  suspend fun fetchBravaVanForDateInterval(
    deviceId: String,
    fromDate: Instant,
    toDate: Instant
  ): Result<List<BravaVan>>

  suspend fun fetchBravaVanUpdates(
    deviceId: String,
    date: Instant
  ): Result<List<BravaVan>>

  suspend fun getBravaVan(
    deviceId: String,
    fromDate: Instant,
    toDate: Instant
  ): Result<List<BravaVan>>

  suspend fun getBravaVanLatest(
    deviceId: String,
    fromDate: Instant,
    toDate: Instant
  ): Result<BravaVan?>

  suspend fun saveBravaVan(
    deviceId: String,
    bravaVan: List<BravaVan>
  ): Result<Unit>

  /**
   * A successful Result may still hold null, which callers must treat as no stored date.
   */
  suspend fun getLastSyncDate(deviceId: String): Result<Instant?>
  suspend fun saveSynchronisationDate(deviceId: String, date: Instant): Result<Unit>
}
