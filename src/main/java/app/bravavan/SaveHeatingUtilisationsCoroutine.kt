/*
 * Converts every BravaVan in utilisations to its stored form tagged with deviceId and writes the
 * whole batch through one insertOrUpdate call on the data source's DAO, reporting the outcome as a
 * Result instead of throwing.
 */
package app.bravavan

import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.local.BravaVanLocalDataSourceImpl
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.local.fromDomainModel
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.domain.BravaVan

internal class SaveHeatingUtilisationsCoroutine(
    private val dataSource: BravaVanLocalDataSourceImpl,
    private val utilisations: List<BravaVan>,
    private val deviceId: String
) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            dataSource.bravaVanDao.insertOrUpdate(
                utilisations.map { it.fromDomainModel(deviceId) }
            )
            Result.success(Unit)
        } catch (e: Throwable) {
            // Any Throwable from the mapping or the DAO is logged under the
            // BravaVanLocalDataSourceImpl tag and handed back as a failure.
            dataSource.logger.e("BravaVanLocalDataSourceImpl", e)
            Result.failure(e)
        }
    }
}
