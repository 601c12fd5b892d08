/*
 * Loads stored BravaVan records for one id and time window as domain models, returning a Result
 * whose failures are logged before being passed back.
 */
package app.bravavan

import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.local.BravaVanLocalDataSourceImpl
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.local.toDomainModel

import java.time.Instant

internal suspend fun BravaVanLocalDataSourceImpl.fetchBravaVanList(
    bravaVanId: String,
    startTime: Instant,
    endTime: Instant
) = runCatching {
        bravaVanDao.getBravaVan(bravaVanId, startTime, endTime).map { it.toDomainModel() }
    }.onFailure { logger.e("BravaVanLocalDataSourceImpl", it) }
