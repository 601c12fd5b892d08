/*
 * Dagger module that exposes the electricity consumption DAO and the synchronisation-date DAO from
 * WattsDatabase. It also creates the consumption Retrofit service from the "KEY_NETWORKING_MODULE"
 * Retrofit instance, with each binding scoped as a singleton.
 */
package com.norriria.watts.injection.remotemodules

import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionDao
import com.norriria.watts.core.database.legacy.entity.ElectricitySynchronisationDateDao
import com.norriria.watts.feature.location.data.local.consumption.electricity.ElectricityConsumptionService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.create
import javax.inject.Named
import javax.inject.Singleton

@Module
class ElectricityIntegrationRemoteModule {
    @Singleton
    @Provides
    fun provideElectricityConsumptionDao(wattsDatabase: WattsDatabase): ElectricityConsumptionDao {
        return wattsDatabase.electricityConsumptionDao()
    }

    /**
     * The service interface is taken from the return type through the reified create() extension.
     */
    @Singleton
    @Provides
    fun provideElectricityConsumptionService(
        @Named("KEY_NETWORKING_MODULE") retrofit: Retrofit
    ): ElectricityConsumptionService = retrofit.create()

    /**
     * The DAO comes from the database accessor named electricitySyncnDateDao.
     */
    @Singleton
    @Provides
    fun provideElectricitySyncDateDao(wattsDatabase: WattsDatabase): ElectricitySynchronisationDateDao {
        return wattsDatabase.electricitySyncnDateDao()
    }
}
