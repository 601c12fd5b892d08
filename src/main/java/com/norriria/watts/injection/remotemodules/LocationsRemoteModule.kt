/*
 * Assembles the location and device data layers. LocationsRepositoryImpl combines the Retrofit
 * LocationsService with two different LocationLocalDataSource classes, one from the legacy
 * location package and one from the velvonex package, plus device storage, secure storage and
 * error formatting. The legacy local source and several DAOs are built here from WattsDatabase, as
 * is the DevicesRepository chain: LocalDevicesRepository over LocalDeviceDataSource over
 * LegacyDeviceDao. A single LegacyDeviceDao singleton is shared by the legacy local source and the
 * device data source.
 */
package com.norriria.watts.injection.remotemodules

import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.DevicesDao
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao
import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao
import com.norriria.watts.core.database.legacy.entity.LocationDao
import com.norriria.watts.core.database.legacy.entity.LocationSynchronisationStatusDao
import com.norriria.watts.feature.event.eventhandlers.LocationUpdateHandler
import com.norriria.watts.feature.location.data.DevicesDataSource
import com.norriria.watts.feature.location.data.LocalDevicesRepository
import com.norriria.watts.feature.location.data.LocationsRepositoryImpl
import com.norriria.watts.feature.location.data.local.LocationLocalDataSource
import com.norriria.watts.feature.location.data.local.device.LocalDeviceDataSource
import com.norriria.watts.feature.location.data.remote.location.LocationsService
import com.norriria.watts.feature.location.domain.DevicesRepository
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.user.domain.usecase.RefreshLocationUseCase
import com.norriria.watts.velvonex.feature.user.data.DeviceLocalDataSource

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.create

@Module
class LocationsRemoteModule {

    @Provides
    @Singleton
    fun provideRepository(
        logger: Logger,
        locationsService: LocationsService,
        legacyLocationLocalDataSource: LocationLocalDataSource,
        locationLocalDataSource: com.norriria.watts.velvonex.feature.user.data.LocationLocalDataSource,
        deviceLocalDataSource: DeviceLocalDataSource,
        secureStorage: SecureStorage,
        networkErrorFormatter: NetworkErrorFormatter
    ): LocationsRepository {
        // Arguments are passed positionally, so this order has to follow the
        // LocationsRepositoryImpl constructor. The two local data sources have different types, so
        // swapping them fails to compile.
        return LocationsRepositoryImpl(
            logger,
            locationsService,
            legacyLocationLocalDataSource,
            locationLocalDataSource,
            deviceLocalDataSource,
            secureStorage,
            networkErrorFormatter
        )
    }

    @Provides
    @Singleton
    fun provideDeviceUpdatedHandler(
        refreshLocationUseCase: RefreshLocationUseCase,
        secureStorage: SecureStorage,
        logger: Logger
    ): LocationUpdateHandler {
        return LocationUpdateHandler(
            refreshLocationUseCase,
            secureStorage,
            logger
        )
    }

    @Provides
    @Singleton
    fun provideLocationsService(@Named("KEY_NETWORKING_MODULE") retrofit: Retrofit): LocationsService {
        return retrofit.create<LocationsService>()
    }

    @Provides
    @Singleton
    fun provideLocationSynchronisationStatusDao(
        wattsDatabase: WattsDatabase
    ): LocationSynchronisationStatusDao {
        return wattsDatabase.locationSynchronisationStatusDao()
    }

    @Provides
    @Singleton
    fun provideLocationDataSource(
        locationDao: LocationDao,
        legacyDeviceDao: LegacyDeviceDao,
        devicesDao: DevicesDao,
        electricityConsumptionSynchronisationStateDao: ElectricityConsumptionSynchronisationStateDao,
        logger: Logger
    ): LocationLocalDataSource {
        // Receives the same LegacyDeviceDao instance as provideDeviceDataSource, because that DAO
        // is provided as a singleton.
        return LocationLocalDataSource(
            locationDao,
            legacyDeviceDao,
            devicesDao,
            electricityConsumptionSynchronisationStateDao,
            logger
        )
    }

    @Provides
    @Singleton
    fun provideDeviceDao(wattsDatabase: WattsDatabase): LegacyDeviceDao =
        wattsDatabase.legacyDeviceDao()

    @Provides
    @Singleton
    fun provideDeviceDataSource(
        legacyDeviceDao: LegacyDeviceDao
    ): DevicesDataSource = LocalDeviceDataSource(legacyDeviceDao)

    @Provides
    @Singleton
    fun provideDevicesDao(wattsDatabase: WattsDatabase): DevicesDao =
        wattsDatabase.devicesDao()

    /**
     * The repository is built with nothing but the DevicesDataSource, which in this module is
     * LocalDeviceDataSource over LegacyDeviceDao.
     */
    @Provides
    @Singleton
    fun provideDevicesRepository(
        devicesDataSource: DevicesDataSource
    ): DevicesRepository = LocalDevicesRepository(devicesDataSource)

    @Provides
    @Singleton
    fun provideLocationDao(wattsDatabase: WattsDatabase): LocationDao =
        wattsDatabase.legacyLocationDao()
}
