/*
 * Registers the water consumption dependencies. The repository interface is bound to
 * WaterConsumptionSynchronisationRepository, while the DAO and the Retrofit service are produced
 * in the companion from WattsDatabase and the named Retrofit instance, each as a singleton.
 */
package com.norriria.watts.feature.location.data.di

import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.WaterConsumptionDao
import com.norriria.watts.feature.location.data.WaterConsumptionSynchronisationRepository
import com.norriria.watts.feature.location.data.remote.consumption.water.WaterConsumptionService
import com.norriria.watts.feature.location.domain.consumption.repository.WaterConsumptionRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
abstract class WaterModule {
    /**
     * This binding only maps the interface to the class, so Dagger must be able to build
     * WaterConsumptionSynchronisationRepository on its own.
     */
    @Binds
    @Singleton
    abstract fun provideWaterConsumptionRepository(
        waterConsumptionSynchronisationRepository: WaterConsumptionSynchronisationRepository
    ): WaterConsumptionRepository

    companion object {
        @Provides
        @Singleton
        fun provideWaterConsumptionDao(wattsDatabase: WattsDatabase): WaterConsumptionDao {
            return wattsDatabase.waterConsumptionDao()
        }

        @Provides
        @Singleton
        fun provideWaterConsumptionRemoteService(
            @Named("KEY_NETWORKING_MODULE") retrofit: Retrofit
        ) : WaterConsumptionService {
            // The reified create extension generates the WaterConsumptionService implementation
            // from the named Retrofit instance.
            return retrofit.create<WaterConsumptionService>()
        }
    }
}
