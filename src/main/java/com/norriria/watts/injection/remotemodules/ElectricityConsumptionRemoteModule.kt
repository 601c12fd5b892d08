/*
 * Dagger module that builds the electricity consumption update chain. DAOs come from the shared
 * WattsDatabase, and the network service comes from the Retrofit instance qualified as
 * "KEY_NETWORKING_MODULE". The synchronisation-date DAO is wrapped in a local data source, which
 * the repository then combines with the service, the consumption data source and the error
 * formatter. Dagger resolves providers through their parameter types, so the order in which they
 * appear here does not matter. Each provider is @Singleton, so one instance is shared per
 * component.
 */
package com.norriria.watts.injection.remotemodules

import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationDateDao
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao
import com.norriria.watts.feature.location.data.local.consumption.electricity.ElectricityConsumptionDataSource
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.consumption.ElectricityConsumptionUpdateRepositoryImpl
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.consumption.ElectricityConsumptionUpdateService
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.consumption.synchronisation.ElectricityConsumptionUpdateSynchronisationDateLocalDataSource
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.ElectricityConsumptionUpdateRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.create
import javax.inject.Named
import javax.inject.Singleton

@Module
class ElectricityConsumptionRemoteModule {

    /**
     * Needs the date DAO returned by provideElectricityConsumptionSynchronisationDateDao. Because
     * of singleton scope, this data source and any other consumer of that DAO share one DAO
     * instance.
     */
    @Singleton
    @Provides
    fun provideElectricityConsumptionSynchronisationDataSource(
        electricityConsumptionSynchronisationDateDao: ElectricityConsumptionSynchronisationDateDao
    ): ElectricityConsumptionUpdateSynchronisationDateLocalDataSource {
        return ElectricityConsumptionUpdateSynchronisationDateLocalDataSource(
            electricityConsumptionSynchronisationDateDao
        )
    }

    @Singleton
    @Provides
    fun provideElectricityConsumptionSynchronisationDateDao(
        wattsDatabase: WattsDatabase
    ): ElectricityConsumptionSynchronisationDateDao {
        return wattsDatabase.electricityConsumptionSynchronisationDateDao()
    }

    @Singleton
    @Provides
    fun provideElectricityConsumptionUpdateService(
        @Named("KEY_NETWORKING_MODULE") retrofit: Retrofit
    ): ElectricityConsumptionUpdateService = retrofit.create()

    /**
     * Exposes the synchronisation-state DAO from the same database for injection. No provider in
     * this module consumes it.
     */
    @Singleton
    @Provides
    fun provideElectricitySynchronisationStateDao(
        wattsDatabase: WattsDatabase
    ): ElectricityConsumptionSynchronisationStateDao {
        return wattsDatabase.electricitySynchronisationStateDao()
    }

    /**
     * Arguments are passed by position into ElectricityConsumptionUpdateRepositoryImpl, so their
     * order must match that constructor. Callers receive the domain interface rather than the
     * implementation.
     */
    @Singleton
    @Provides
    fun provideRepository(
        consumptionUpdateDateSource: ElectricityConsumptionUpdateSynchronisationDateLocalDataSource,
        electricityConsumptionUpdateService: ElectricityConsumptionUpdateService,
        electricityConsumptionDataSource: ElectricityConsumptionDataSource,
        networkErrorFormatter: NetworkErrorFormatter
    ): ElectricityConsumptionUpdateRepository {
        return ElectricityConsumptionUpdateRepositoryImpl(
            consumptionUpdateDateSource,
            electricityConsumptionUpdateService,
            electricityConsumptionDataSource,
            networkErrorFormatter
        )
    }
}
