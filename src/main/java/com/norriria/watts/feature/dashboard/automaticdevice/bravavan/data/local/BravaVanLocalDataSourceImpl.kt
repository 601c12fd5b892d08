/*
 * Implements BravaVanLocalDataSource over BravaVanDao, running each call on the injected
 * dispatcher and mapping between entities and domain models with the extension mappers. Every
 * method wraps its DAO work in runCatching, logs any failure through the logger, and hands the
 * Result, failed or not, back to the caller.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.local

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.legacy.entity.BravaVanDao
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.BravaVanLocalDataSource
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.domain.BravaVan
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BravaVanLocalDataSourceImpl(
  internal val bravaVanDao: BravaVanDao,
  internal val logger: Logger,
  private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : BravaVanLocalDataSource {
  override suspend fun getBravaVan(deviceId: String, fromDate: Instant, toDate: Instant) =
    withContext(ioDispatcher) {
      runCatching {
        bravaVanDao
          .getBravaVan(deviceId, fromDate, toDate)
          .map { it.toDomainModel() }
      }.onFailure { logger.e(it) }
    }

  override suspend fun getBravaVanLatest(
    deviceId: String,
    fromDate: Instant,
    toDate: Instant
  ) = withContext(ioDispatcher) {
    runCatching {
      bravaVanDao
        .getBravaVanLatest(deviceId, fromDate, toDate)
        ?.toDomainModel()
    }.onFailure { logger.e(it) }
  }

  override suspend fun saveBravaVan(
    deviceId: String, bravaVan: List<BravaVan>
  ) = withContext(ioDispatcher) {
    // The explicit Unit type makes the Result a Result<Unit>, whatever insertOrUpdate returns.
    runCatching<Unit> {
      bravaVanDao.insertOrUpdate(
        bravaVan.map { it.fromDomainModel(deviceId) }
      )
    }.onFailure { logger.e(it) }
  }
}
