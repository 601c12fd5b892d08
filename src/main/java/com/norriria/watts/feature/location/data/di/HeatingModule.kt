/*
 * Supplies the heating consumption dependencies. The DAO comes from WattsDatabase, and the
 * Retrofit service is generated from the named Retrofit instance. The repository is assembled by
 * hand from a local consumption source, a device synchronisation source and a remote source. Each
 * provider is singleton-scoped, so every consumer in the component shares one instance of each.
 */
package com.norriria.watts.feature.location.data.di

import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.HeatingConsumptionDao
import com.norriria.watts.feature.location.data.HeatingConsumptionSynchronisationRepository
import com.norriria.watts.feature.location.data.local.consumption.heating.HeatingConsumptionDataSource
import com.norriria.watts.feature.location.data.local.consumption.synchronisation.DeviceSynchronisationDataSource
import com.norriria.watts.feature.location.data.remote.consumption.heating.HeatingConsumptionService
import com.norriria.watts.feature.location.data.remote.consumption.heating.RemoteDataSource
import com.norriria.watts.feature.location.domain.consumption.repository.HeatingConsumptionRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
abstract class HeatingModule {

    companion object {
        @Provides
        @Singleton
        fun provideHeatingConsumptionDao(wattsDatabase: WattsDatabase): HeatingConsumptionDao {
            return wattsDatabase.heatingConsumptionDao()
        }

        @Provides
        @Singleton
        fun provideHeatingConsumptionRepository(
            heatingConsumptionDataSource: HeatingConsumptionDataSource,
            deviceSynchronisationDataSource: DeviceSynchronisationDataSource,
            remoteDataSource: RemoteDataSource
        ): HeatingConsumptionRepository {
            // Constructed explicitly rather than bound, so the argument order here must match the
            // HeatingConsumptionSynchronisationRepository constructor; Dagger resolves the three
            // data sources from elsewhere in the graph.
            return HeatingConsumptionSynchronisationRepository(
                heatingConsumptionDataSource,
                deviceSynchronisationDataSource,
                remoteDataSource
            )
        }

        @Provides
        @Singleton
        fun provideHeatingConsumptionService(@Named("KEY_NETWORKING_MODULE") retrofit: Retrofit): HeatingConsumptionService {
            // Uses the Retrofit instance qualified by the KEY_NETWORKING_MODULE name, so this
            // service shares that instance's base URL and converters.
            return retrofit.create<HeatingConsumptionService>()
        }
    }
}
