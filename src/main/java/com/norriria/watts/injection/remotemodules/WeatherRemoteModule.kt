/*
 * Dagger module for weather history. It creates WeatherService from the named Retrofit instance
 * and takes the history and synchronisation-date DAOs from WattsDatabase. Each DAO is wrapped in a
 * local data source, and the sync-date source also needs a LocationDao from the graph. The
 * repository combines both sources with the service and the error formatter, and
 * WeatherSynchronisationHandler is built on top of that repository. Data therefore flows from
 * database and network, through the data sources and the repository, to the handler.
 */
package com.norriria.watts.injection.remotemodules

import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.LocationDao
import com.norriria.watts.core.database.legacy.entity.LocationWeatherHistoryDao
import com.norriria.watts.core.database.legacy.entity.LocationWeatherSynchronisationDateDao
import com.norriria.watts.feature.weather.data.LocationWeatherHistoryRepositoryImpl
import com.norriria.watts.feature.weather.data.WeatherService
import com.norriria.watts.feature.weather.data.local.history.LocationWeatherHistoryLocalDataSource
import com.norriria.watts.feature.weather.data.local.sync.LocationWeatherSynchronisationDateLocalDataSource
import com.norriria.watts.feature.weather.domain.LocationWeatherHistoryRepository
import com.norriria.watts.feature.weather.domain.WeatherSynchronisationHandler

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class WeatherRemoteModule {

    @Singleton
    @Provides
    @JvmName("provideWeatherService")
    internal fun provideWeatherService(@Named("KEY_NETWORKING_MODULE") retrofit: Retrofit): WeatherService =
        retrofit.create(WeatherService::class.java)

    @Singleton
    @Provides
    fun provideLocationWeatherHistoryDao(wattsDatabase: WattsDatabase): LocationWeatherHistoryDao =
        wattsDatabase.locationWeatherHistoryDao()

    @Singleton
    @Provides
    fun provideLocationWeatherHistoryLocalDataSource(
        locationWeatherHistoryDao: LocationWeatherHistoryDao
    ): LocationWeatherHistoryLocalDataSource = LocationWeatherHistoryLocalDataSource(locationWeatherHistoryDao)

    @Singleton
    @Provides
    fun provideLocationWeatherSynchronisationDateDao(wattsDatabase: WattsDatabase): LocationWeatherSynchronisationDateDao =
        wattsDatabase.locationWeatherSynchronisationDateDao()

    /**
     * The two DAOs are passed by position, so their order must match the data source constructor.
     */
    @Singleton
    @Provides
    fun provideLocationWeatherSynchronisationDateLocalDataSource(
        locationDao: LocationDao,
        locationWeatherSynchronisationDateDao: LocationWeatherSynchronisationDateDao
    ): LocationWeatherSynchronisationDateLocalDataSource =
        LocationWeatherSynchronisationDateLocalDataSource(locationDao, locationWeatherSynchronisationDateDao)

    /**
     * The result is exposed only as the LocationWeatherHistoryRepository interface, so consumers
     * never depend on the implementation class.
     */
    @Singleton
    @Provides
    @JvmName("provideRepository")
    internal fun provideRepository(
        locationWeatherSynchronisationDateLocalDataSource: LocationWeatherSynchronisationDateLocalDataSource,
        locationWeatherHistoryLocalDataSource: LocationWeatherHistoryLocalDataSource,
        weatherService: WeatherService,
        networkErrorFormatter: NetworkErrorFormatter
    ): LocationWeatherHistoryRepository =
        LocationWeatherHistoryRepositoryImpl(
            locationWeatherSynchronisationDateLocalDataSource,
            locationWeatherHistoryLocalDataSource,
            weatherService,
            networkErrorFormatter
        )

    @Singleton
    @Provides
    fun provideWeatherSynchronisationHandler(
        locationWeatherHistoryRepository: LocationWeatherHistoryRepository
    ): WeatherSynchronisationHandler =
        WeatherSynchronisationHandler(locationWeatherHistoryRepository)
}
