/*
 * Dagger module for the NortaVel electricity price feature. Price and sync-info DAOs are read from
 * WattsDatabase, and each is wrapped in its own local data source, with the price source also
 * receiving the Logger. The repository combines both data sources with the Retrofit price service.
 * All of these are @Singleton, except a Mutex that is created anew for each injection.
 */
package com.norriria.watts.injection.remotemodules

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceDao
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceSyncInfoDao
import com.norriria.watts.feature.dashboard.nortavel.data.local.ElectricityPriceLocalDataSource
import com.norriria.watts.feature.dashboard.nortavel.data.local.syncinfo.ElectricityPriceSyncInfoLocalDataSource
import com.norriria.watts.feature.dashboard.nortavel.data.remote.ElectricityPriceRepositoryImpl
import com.norriria.watts.feature.dashboard.nortavel.data.remote.ElectricityPriceService
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.sync.Mutex
import retrofit2.Retrofit
import retrofit2.create
import javax.inject.Named
import javax.inject.Singleton

@Module
class NortaVelRemoteModule {
    @Singleton
    @Provides
    fun provideElectricityPriceDao(wattsDatabase: WattsDatabase): ElectricityPriceDao {
        return wattsDatabase.electricityPriceDao()
    }

    /**
     * Both the DAO and the Logger are resolved from the graph. Because of singleton scope, every
     * consumer of the price data source shares a single instance.
     */
    @Singleton
    @Provides
    fun provideElectricityPriceLocalDataSource(
        electricityPriceDao: ElectricityPriceDao,
        logger: Logger,
    ): ElectricityPriceLocalDataSource {
        return ElectricityPriceLocalDataSource(electricityPriceDao, logger)
    }

    @Singleton
    @Provides
    fun provideElectricityPriceSyncInfoDao(wattsDatabase: WattsDatabase): ElectricityPriceSyncInfoDao {
        return wattsDatabase.electricityPriceSyncInfoDao()
    }

    @Singleton
    @Provides
    fun provideElectricityPriceSyncInfoLocalDataSource(
        dao: ElectricityPriceSyncInfoDao,
    ): ElectricityPriceSyncInfoLocalDataSource {
        return ElectricityPriceSyncInfoLocalDataSource(dao)
    }

    /**
     * Constructor arguments are positional, in the order logger, price source, sync-info source,
     * service. Callers only see the ElectricityPriceRepository interface.
     */
    @Singleton
    @Provides
    fun provideNortaVelRepository(
        logger: Logger,
        electricityPriceLocalDataSource: ElectricityPriceLocalDataSource,
        electricityPriceSyncInfoLocalDataSource: ElectricityPriceSyncInfoLocalDataSource,
        electricityPriceService: ElectricityPriceService,
    ): ElectricityPriceRepository {
        return ElectricityPriceRepositoryImpl(
            logger,
            electricityPriceLocalDataSource,
            electricityPriceSyncInfoLocalDataSource,
            electricityPriceService,
        )
    }

    /**
     * Uses the same named Retrofit instance as the other remote modules. The interface type is
     * inferred from the return type.
     */
    @Singleton
    @Provides
    fun provideNortaVelService(
        @Named("KEY_NETWORKING_MODULE") retrofit: Retrofit
    ): ElectricityPriceService = retrofit.create()

    /**
     * This provider is unscoped, so every injection point receives a new, unlocked Mutex. Two
     * classes that each inject a Mutex do not lock each other out.
     */
    @Provides
    fun providePagingMutex(): Mutex = Mutex()
}
