/*
 * Dagger module that builds the base-energy update repository from four parts. Those parts are a
 * Retrofit service, a synchronisation-date data source over a WattsDatabase DAO,
 * ElectricityConsumptionDataSource and Logger. Dagger resolves the DAO, then the data source, then
 * the repository, and keeps each as a component-wide singleton. Unlike the forecast modules, this
 * repository receives a Logger rather than a NetworkErrorFormatter.
 */
package com.norriria.watts.injection.remotemodules

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.BaseEnergySynchronisationDateDao
import com.norriria.watts.feature.location.data.local.consumption.electricity.ElectricityConsumptionDataSource
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.BaseEnergyUpdateRepositoryImpl
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.BaseEnergyUpdateService
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.synchronisation.BaseEnergySynchronisationDateDataSource
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergy.BaseEnergyUpdateRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class BaseEnergyRemoteModule {

    /**
     * The data source is wrapped around the DAO that the provider below supplies.
     */
    @Provides
    @Singleton
    fun provideBaseEnergySynchronisationDataSource(
        baseEnergySynchronisationDateDao: BaseEnergySynchronisationDateDao,
    ): BaseEnergySynchronisationDateDataSource {
        return BaseEnergySynchronisationDateDataSource(baseEnergySynchronisationDateDao)
    }

    @Provides
    @Singleton
    fun provideBaseEnergySynchronisationDateDao(
        wattsDatabase: WattsDatabase
    ): BaseEnergySynchronisationDateDao {
        return wattsDatabase.baseEnergySynchronisationDateDao()
    }

    /**
     * Only the Retrofit qualified as "KEY_NETWORKING_MODULE" satisfies this parameter, so the
     * service uses that instance's client, base URL and converters.
     */
    @Provides
    @Singleton
    fun provideBaseEnergyUpdateService(
        @Named("KEY_NETWORKING_MODULE")
        retrofit: Retrofit,
    ): BaseEnergyUpdateService {
        return retrofit.create(BaseEnergyUpdateService::class.java)
    }

    /**
     * Dagger keys bindings by return type, not method name. provideRepository can therefore appear
     * in several modules without a clash, as long as each returns a different type.
     */
    @Provides
    @Singleton
    fun provideRepository(
        baseEnergyUpdateDateSource: BaseEnergySynchronisationDateDataSource,
        baseEnergyUpdateService: BaseEnergyUpdateService,
        electricityConsumptionDataSource: ElectricityConsumptionDataSource,
        logger: Logger,
    ): BaseEnergyUpdateRepository =
        BaseEnergyUpdateRepositoryImpl(
            baseEnergyUpdateDateSource = baseEnergyUpdateDateSource,
            baseEnergyUpdateService = baseEnergyUpdateService,
            electricityConsumptionDataSource = electricityConsumptionDataSource,
            logger = logger,
        )
}
