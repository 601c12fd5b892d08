/*
 * Repository that serves toggle reads only from the local source and fills that source from the
 * remote one on refresh. Callers observe local data and trigger refresh separately. A failed
 * refresh leaves the stored toggles as they were.
 */
package com.norriria.watts.core.featuretoggle.data

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.featuretoggle.domain.FeatureToggleRepository
import com.norriria.watts.core.featuretoggle.domain.model.FeatureToggle
import com.norriria.watts.core.type.featuretoggle.Feature
import kotlinx.coroutines.flow.Flow

class FeatureToggleCachedRepository(
    private val remoteDataSource: FeatureToggleDataSource,
    private val localDataSource: FeatureToggleDataSource,
    private val logger: Logger,
) : FeatureToggleRepository {
    override fun observeFeatureToggle(feature: Feature): Flow<FeatureToggle?> {
        return localDataSource.observeFeatureToggle(feature)
    }

    /**
     * Fetch failures and exceptions thrown by the local write both end up in the failed Result and
     * are only logged, so the caller gets no error back.
     */
    override suspend fun refreshFeatureToggles() {
        remoteDataSource
            .getAllFeatureToggles()
            .mapCatching { localDataSource.updateFeatureToggles(it) }
            .onFailure { logger.e(tag = "FeatureToggleCachedRepository", throwable = it) }
    }
}
