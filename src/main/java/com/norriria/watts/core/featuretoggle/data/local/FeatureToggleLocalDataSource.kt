/*
 * Local toggle source backed by a DAO. Reads turn stored entities into domain toggles, and writes
 * build entities from each toggle's feature and enabled flag.
 */
package com.norriria.watts.core.featuretoggle.data.local

import com.norriria.watts.core.database.legacy.entity.FeatureToggleDao
import com.norriria.watts.core.database.legacy.entity.FeatureToggleEntity
import com.norriria.watts.core.featuretoggle.data.FeatureToggleDataSource
import com.norriria.watts.core.featuretoggle.data.local.model.toDomainModel
import com.norriria.watts.core.featuretoggle.domain.model.FeatureToggle
import com.norriria.watts.core.type.featuretoggle.Feature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FeatureToggleLocalDataSource(
    private val dao: FeatureToggleDao,
) : FeatureToggleDataSource {
    /**
     * A missing row arrives as null and stays null instead of being mapped.
     */
    override fun observeFeatureToggle(feature: Feature): Flow<FeatureToggle?> =
        dao.observeFeatureToggle(feature).map { it?.toDomainModel() }

    override suspend fun updateFeatureToggles(featureToggles: List<FeatureToggle>) {
        // Only feature and isEnabled are stored, and the whole list goes to the DAO in a single
        // insertOrUpdate call.
        dao.insertOrUpdate(featureToggles.map { featureToggle -> FeatureToggleEntity(featureToggle.feature, featureToggle.isEnabled) })
    }

    /**
     * An exception from the DAO is thrown before wrapping, so it propagates instead of becoming a
     * failed Result.
     */
    override suspend fun getAllFeatureToggles(): Result<List<FeatureToggle>> {
        return Result.success(
            dao.getAll().map { it.toDomainModel() }
        )
    }
}
