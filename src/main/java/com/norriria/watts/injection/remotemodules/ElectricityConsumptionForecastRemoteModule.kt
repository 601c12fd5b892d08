/*
 * Dagger module for the electricity-consumption-forecast update repository. The DAO comes from
 * WattsDatabase and backs the synchronisation-date data source. The service is generated from the
 * Retrofit qualified as "KEY_NETWORKING_MODULE", and both are combined with
 * ElectricityConsumptionDataSource and NetworkErrorFormatter. Those two are bound elsewhere in the
 * component. Each provider is @Singleton, so one instance of each object is shared for the
 * component's lifetime.
 */
package com.norriria.watts.injection.remotemodules

import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionForecastUpdateSynchronisationDateDao
import com.norriria.watts.feature.location.data.local.consumption.electricity.ElectricityConsumptionDataSource
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.forecast.ElectricityConsumptionForecastUpdateRepositoryImpl
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.forecast.ElectricityConsumptionForecastUpdateService
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.forecast.synchronisation.ElectricityConsumptionForecastUpdateSynchronisationDateDataSource
import com.norriria.watts.feature.location.domain.consumption.electricity.update.forecast.ElectricityConsumptionForecastUpdateRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ElectricityConsumptionForecastRemoteModule {

    /**
     * The parameter is named for the consumption DAO, but its type is the forecast-update DAO.
     * Dagger matches on type, so the DAO from the provider below is what arrives.
     */
    @Provides
    @Singleton
    fun provideElectricityConsumptionForecastSynchronisationDataSource(
        electricityConsumptionSynchronisationDateDao: ElectricityConsumptionForecastUpdateSynchronisationDateDao,
    ): ElectricityConsumptionForecastUpdateSynchronisationDateDataSource {
        return ElectricityConsumptionForecastUpdateSynchronisationDateDataSource(electricityConsumptionSynchronisationDateDao)
    }

    /**
     * Reading the DAO from WattsDatabase ties its lifetime to the singleton database instance.
     */
    @Provides
    @Singleton
    fun provideElectricityConsumptionForecastSynchronisationDateDao(
        wattsDatabase: WattsDatabase
    ): ElectricityConsumptionForecastUpdateSynchronisationDateDao {
        return wattsDatabase.electricityConsumptionForecastUpdateSynchronisationDateDao()
    }

    /**
     * Dagger matches this binding by its return type, so the method's spelling has no effect on
     * injection. Renaming it is harmless, but changing the return type breaks every consumer.
     */
    @Provides
    @Singleton
    fun provideElectricityConsumtionForecastUpdateService(
        @Named("KEY_NETWORKING_MODULE")
        retrofit: Retrofit,
    ): ElectricityConsumptionForecastUpdateService {
        return retrofit.create(ElectricityConsumptionForecastUpdateService::class.java)
    }

    /**
     * The repository is exposed only through its domain interface. Callers outside this module can
     * swap the Impl without changing, and consumers depend only on
     * ElectricityConsumptionForecastUpdateRepository.
     */
    @Provides
    @Singleton
    fun provideRepository(
        consumptionForecastUpdateDateSource: ElectricityConsumptionForecastUpdateSynchronisationDateDataSource,
        electricityConsumptionForecastUpdateService: ElectricityConsumptionForecastUpdateService,
        electricityConsumptionDataSource: ElectricityConsumptionDataSource,
        networkErrorFormatter: NetworkErrorFormatter,
    ): ElectricityConsumptionForecastUpdateRepository =
        ElectricityConsumptionForecastUpdateRepositoryImpl(
            consumptionForecastUpdateDateSource = consumptionForecastUpdateDateSource,
            electricityConsumptionForecastUpdateService = electricityConsumptionForecastUpdateService,
            electricityConsumptionDataSource = electricityConsumptionDataSource,
            networkErrorFormatter = networkErrorFormatter,
        )
}
