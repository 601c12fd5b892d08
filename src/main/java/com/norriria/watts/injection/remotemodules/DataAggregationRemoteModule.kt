/*
 * Wires the data aggregation chain. A Retrofit service feeds a remote data source that combines it
 * with secure storage and the logger, and a repository depends only on that data source's
 * interface. All three are singletons, so the repository and any direct user of the data source
 * share one instance.
 */
package com.norriria.watts.injection.remotemodules

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.feature.settings.data.DataAggregationRemoteDataSource
import com.norriria.watts.feature.settings.data.DataAggregationRepositoryImpl
import com.norriria.watts.feature.settings.data.DataAggregationService
import com.norriria.watts.feature.settings.data.remote.DataAggregationRemoteDataSourceImpl
import com.norriria.watts.feature.settings.domain.DataAggregationRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@StabilityInferred(parameters = 1)
class DataAggregationRemoteModule {
    @Provides
    @Singleton
    fun provideDataAggregationService(
        @Named("KEY_NETWORKING_MODULE") retrofit: Retrofit
    ): DataAggregationService {
        return retrofit.create(DataAggregationService::class.java)
    }

    /**
     * The method carries the type's own name. Dagger ignores provider names and binds the
     * interface to its implementation by return type.
     */
    @Provides
    @Singleton
    fun DataAggregationRemoteDataSource(
        secureStorage: SecureStorage,
        dataAggregationService: DataAggregationService,
        logger: Logger,
    ): DataAggregationRemoteDataSource {
        return DataAggregationRemoteDataSourceImpl(secureStorage, dataAggregationService, logger)
    }

    @Provides
    @Singleton
    fun provideDataAggregationRepository(
        dataAggregationRemoteDataSource: DataAggregationRemoteDataSource
    ): DataAggregationRepository {
        return DataAggregationRepositoryImpl(dataAggregationRemoteDataSource)
    }
}
