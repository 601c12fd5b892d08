/*
 * Wires the consumption repository into Dagger: requests for ConsumptionRepository are served by
 * ConsumptionRepositoryImpl, and the DeviceSynchronisationStatusDao is taken from the shared
 * WattsDatabase.
 */
package com.norriria.watts.feature.location.data.di

import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.DeviceSynchronisationStatusDao
import com.norriria.watts.feature.location.data.ConsumptionRepositoryImpl
import com.norriria.watts.feature.location.domain.ConsumptionRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class ConsumptionsModule {

    /**
     * Binds rather than constructs, so Dagger builds ConsumptionRepositoryImpl itself and keeps
     * one instance per component.
     */
    @Binds
    @Singleton
    abstract fun provideConsumptionRepository(
        consumptionRepositoryImpl: ConsumptionRepositoryImpl
    ): ConsumptionRepository

    @Module
    companion object {

        @Provides
        @Singleton
        fun provideDeviceSynchronisationStatusDao(wattsDatabase: WattsDatabase): DeviceSynchronisationStatusDao {
            return wattsDatabase.deviceSynchronisationStatusDao()
        }
    }
}
