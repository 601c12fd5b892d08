/*
 * Declares local storage of BravaVan readings per device: reading a list, or at most one reading,
 * within an Instant range, and saving a list, each returning a Result.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data

import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.domain.BravaVan
import java.time.Instant

interface BravaVanLocalDataSource {
  suspend fun getBravaVan(
    deviceId: String, fromDate: Instant, toDate: Instant
  ): Result<List<BravaVan>>

  suspend fun getBravaVanLatest(
    deviceId: String, fromDate: Instant, toDate: Instant
  ): Result<BravaVan?>

  suspend fun saveBravaVan(
    deviceId: String, bravaVan: List<BravaVan>
  ): Result<Unit>
}
