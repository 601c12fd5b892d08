/*
 * Wires the BravaVan feature into the Dagger graph. A Retrofit-generated BravaVanService feeds the
 * remote data source, and a DAO taken from WattsDatabase feeds the local data source. Both go,
 * with a DeviceSynchronisationDataSource, into BravaVanRepositoryImpl, which callers receive as
 * the BravaVanRepository interface. Every provider is @Singleton, so inside a @Singleton-scoped
 * component each object is built once and shared by all injectors. Declaration order here does not
 * matter, because Dagger orders construction by the parameters each provider asks for.
 */
package com.norriria.watts.injection.remotemodules

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.BravaVanDao
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.BravaVanRepositoryImpl
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.BravaVanLocalDataSource
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.BravaVanRemoteDataSource
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.BravaVanRepository
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.local.BravaVanLocalDataSourceImpl
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.remote.BravaVanRemoteDataSourceImpl
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.remote.BravaVanService
import com.norriria.watts.feature.location.data.local.consumption.synchronisation.DeviceSynchronisationDataSource
import com.norriria.watts.util.time.Calendar

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.create

@Module
class BravaVanRemoteModule {

    /**
     * Binds the app's own Calendar type. If another module in the same component also provides
     * Calendar, Dagger rejects the graph at compile time as a duplicate binding.
     */
    @Provides
    @Singleton
    fun provideCalendar() = Calendar()

    @Provides
    @Singleton
    fun provideBravaVanDao(wattsDatabase: WattsDatabase): BravaVanDao = wattsDatabase.bravaVanDao()

    @Provides
    @Singleton
    fun provideBravaVanLocalDataSource(
        bravaVanDao: BravaVanDao,
        logger: Logger
    ): BravaVanLocalDataSource {
        return BravaVanLocalDataSourceImpl(
            bravaVanDao = bravaVanDao,
            logger = logger
        )
    }

    @Provides
    @Singleton
    fun provideBravaVanRemoteDataSource(
        bravaVanService: BravaVanService,
        logger: Logger
    ): BravaVanRemoteDataSource {
        return BravaVanRemoteDataSourceImpl(
            bravaVanService = bravaVanService,
            logger = logger
        )
    }

    @Provides
    @Singleton
    fun provideBravaVanRepository(
        bravaVanRemoteDataSource: BravaVanRemoteDataSource,
        bravaVanLocalDataSource: BravaVanLocalDataSource,
        deviceSynchronisationDataSource : DeviceSynchronisationDataSource
    ): BravaVanRepository {
        return BravaVanRepositoryImpl(
            bravaVanRemoteDataSource = bravaVanRemoteDataSource,
            bravaVanLocalDataSource = bravaVanLocalDataSource,
            deviceSynchronisationDataSource = deviceSynchronisationDataSource
        )
    }

    /**
     * The KEY_NETWORKING_MODULE qualifier must match a Retrofit binding declared with the same
     * name; without it Dagger would look for an unqualified Retrofit. The reified create<T>()
     * builds the interface implementation from the interface's annotations.
     */
    @Provides
    @Singleton
    fun provideBravaVanService(@Named("KEY_NETWORKING_MODULE") retrofit: Retrofit): BravaVanService =
        retrofit.create<BravaVanService>()
}
