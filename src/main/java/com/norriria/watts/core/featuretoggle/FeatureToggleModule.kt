/*
 * Dagger module that builds the feature-toggle repository. It creates the service from the
 * Retrofit instance qualified as the networking one, wraps that service in a remote data source
 * with secure storage and logging, wraps the database's toggle DAO in a local data source, and
 * joins both in the cached repository that reads locally and refreshes from remote.
 */
package com.norriria.watts.core.featuretoggle

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.featuretoggle.data.FeatureToggleCachedRepository
import com.norriria.watts.core.featuretoggle.data.local.FeatureToggleLocalDataSource
import com.norriria.watts.core.featuretoggle.data.remote.FeatureToggleRemoteDataSource
import com.norriria.watts.core.featuretoggle.data.remote.FeatureToggleService
import com.norriria.watts.core.featuretoggle.domain.FeatureToggleRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object FeatureToggleModule {
    @Provides
    @Singleton
    fun provideFeatureToggleRepository(
        @Named("KEY_NETWORKING_MODULE") retrofit: Retrofit,
        secureStorage: SecureStorage,
        logger: Logger,
        database: WattsDatabase,
    ): FeatureToggleRepository {
        // Retrofit generates the service implementation from the interface's annotations.
        val service = retrofit.create(FeatureToggleService::class.java)
        return FeatureToggleCachedRepository(
            remoteDataSource = FeatureToggleRemoteDataSource(service, secureStorage, logger),
            localDataSource = FeatureToggleLocalDataSource(database.featureToggleDao()),
            logger = logger
        )
    }
}
