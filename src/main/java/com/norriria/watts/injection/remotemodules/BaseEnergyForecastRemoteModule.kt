/*
 * Dagger module that wires the base-energy-forecast update repository. WattsDatabase supplies the
 * DAO, the DAO backs the synchronisation-date data source, and that data source feeds the
 * repository. The Retrofit service comes from the Retrofit binding qualified as
 * "KEY_NETWORKING_MODULE". ElectricityConsumptionDataSource and NetworkErrorFormatter are not
 * provided here and must be bound elsewhere in the component. Every binding is @Singleton, so the
 * component builds each instance once and shares it.
 */
package com.norriria.watts.injection.remotemodules

import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.BaseEnergyForecastSynchronisationDateDao
import com.norriria.watts.feature.location.data.local.consumption.electricity.ElectricityConsumptionDataSource
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergyforecast.BaseEnergyForecastUpdateRepositoryImpl
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergyforecast.BaseEnergyForecastUpdateService
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergyforecast.synchronisation.BaseEnergyForecastSynchronisationDateDataSource
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergyforecast.BaseEnergyForecastUpdateRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class BaseEnergyForecastRemoteModule {

    @Provides
    @Singleton
    fun provideBaseEnergyForecastUpdateService(
        @Named("KEY_NETWORKING_MODULE")
        retrofit: Retrofit,
    ): BaseEnergyForecastUpdateService {
        return retrofit.create(BaseEnergyForecastUpdateService::class.java)
    }

    @Provides
    @Singleton
    fun provideBaseEnergySynchronisationDataSource(
        baseEnergyForecastSynchronisationDateDao: BaseEnergyForecastSynchronisationDateDao,
    ): BaseEnergyForecastSynchronisationDateDataSource {
        return BaseEnergyForecastSynchronisationDateDataSource(baseEnergyForecastSynchronisationDateDao)
    }

    /**
     * The DAO is taken from the database rather than constructed, so it shares that database's
     * connection and schema.
     */
    @Provides
    @Singleton
    fun provideBaseEnergySynchronisationDateDao(wattsDatabase: WattsDatabase): BaseEnergyForecastSynchronisationDateDao {
        return wattsDatabase.baseEnergyForecastSynchronisationDateDao()
    }

    /**
     * The declared return type is the domain interface. Consumers inject
     * BaseEnergyForecastUpdateRepository and never see the Impl class.
     */
    @Provides
    @Singleton
    fun provideRepository(
        baseEnergyForecastUpdateDateSource: BaseEnergyForecastSynchronisationDateDataSource,
        baseEnergyForecastUpdateService: BaseEnergyForecastUpdateService,
        electricityConsumptionDataSource: ElectricityConsumptionDataSource,
        networkErrorFormatter: NetworkErrorFormatter,
    ): BaseEnergyForecastUpdateRepository =
        BaseEnergyForecastUpdateRepositoryImpl(
            baseEnergyForecastUpdateDateSource = baseEnergyForecastUpdateDateSource,
            baseEnergyForecastUpdateService = baseEnergyForecastUpdateService,
            electricityConsumptionDataSource = electricityConsumptionDataSource,
            networkErrorFormatter = networkErrorFormatter,
        )
}
