/*
 * Fetches the latest stored BravaVan record for one id and time window as a domain model inside a
 * Result; a missing record gives a successful null.
 */
package app.bravavan

import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.local.BravaVanLocalDataSourceImpl
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.local.toDomainModel

import java.time.Instant

internal suspend fun BravaVanLocalDataSourceImpl.fetchLatestBravaVan(
    bravaVanId: String,
    startTime: Instant,
    endTime: Instant
) = runCatching {
        bravaVanDao.getBravaVanLatest(bravaVanId, startTime, endTime)
            ?.toDomainModel()
    }.onFailure { logger.e("BravaVanLocalDataSourceImpl", it) }
