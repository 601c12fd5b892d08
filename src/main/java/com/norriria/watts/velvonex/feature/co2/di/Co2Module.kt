/*
 * Dagger module that builds the CO2 and energy-origin data layer. It takes the DAO from
 * WattsDatabase and wraps it in the local data source. It wraps the Retrofit-created API and a
 * Logger in the remote data source. The repository then receives both data sources plus
 * LocationSynchronisationDataSource. Every provider is @Singleton, so each object is created once
 * per component that installs this module.
 */
package com.norriria.watts.velvonex.feature.co2.di

import android.annotation.SuppressLint
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.dao.location.Co2AndOriginDao
import com.norriria.watts.feature.location.data.local.LocationSynchronisationDataSource
import com.norriria.watts.velvonex.feature.co2.data.Co2AndOriginLocalDataSource
import com.norriria.watts.velvonex.feature.co2.data.Co2AndOriginRemoteDataSource
import com.norriria.watts.velvonex.feature.co2.data.Co2AndOriginRepositoryImpl
import com.norriria.watts.velvonex.feature.co2.data.local.Co2AndOriginLocalDataSourceImpl
import com.norriria.watts.velvonex.feature.co2.data.remote.Co2AndOriginApi
import com.norriria.watts.velvonex.feature.co2.data.remote.Co2AndOriginRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.co2.domain.Co2AndOriginRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class Co2Module {
    /**
     * Takes the DAO from the injected database rather than building one, so a WattsDatabase
     * binding must exist in the graph.
     */
    @Provides
    @Singleton
    fun provideCo2AndOriginDao(
        wattsDatabase: WattsDatabase,
    ): Co2AndOriginDao = wattsDatabase.co2Dao()

    /**
     * Binds the interface to its implementation, so consumers depend only on
     * Co2AndOriginLocalDataSource.
     */
    @Provides
    @Singleton
    fun provideCo2AndOriginLocalDataSource(
        co2AndOriginDao: Co2AndOriginDao,
    ): Co2AndOriginLocalDataSource = Co2AndOriginLocalDataSourceImpl(
        dao = co2AndOriginDao
    )

    /**
     * Needs the API supplied by the companion provider below and a Logger bound elsewhere.
     */
    @Provides
    @Singleton
    fun provideCo2AndOriginRemoteDataSource(
        co2Api: Co2AndOriginApi,
        logger: Logger
    ): Co2AndOriginRemoteDataSource = Co2AndOriginRemoteDataSourceImpl(
        co2AndOriginApi = co2Api,
        logger = logger
    )

    /**
     * Combines the two data sources above with the location synchronisation source, which this
     * module does not provide.
     */
    @Provides
    @Singleton
    fun provideCo2AndOriginRepository(
        co2RemoteDataSource: Co2AndOriginRemoteDataSource,
        co2AndOriginLocalDataSource: Co2AndOriginLocalDataSource,
        locationSynchronisationDataSource: LocationSynchronisationDataSource,
    ): Co2AndOriginRepository = Co2AndOriginRepositoryImpl(
        remoteDataSource = co2RemoteDataSource,
        localDataSource = co2AndOriginLocalDataSource,
        locationSynchronisationDataSource = locationSynchronisationDataSource
    )

    @Module
    @SuppressLint("ModuleCompanionObjects")
    companion object {
        // The @Named qualifier selects one specific Retrofit binding, and the graph fails to build
        // if no binding with that name exists; Retrofit's create makes the interface
        // implementation.
        @Provides
        @Singleton
        fun provideCo2Api(
            @Named("KEY_VELVONEX_NETWORKING_MODULE")
            retrofit: Retrofit
        ): Co2AndOriginApi = retrofit.create(Co2AndOriginApi::class.java)
    }
}
