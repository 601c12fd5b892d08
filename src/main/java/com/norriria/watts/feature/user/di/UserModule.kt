/*
 * Builds the Dagger graph for the user feature, pairing each deprecated domain repository
 * interface with its implementation. The repositories and data sources are assembled from the
 * shared WattsDatabase DAOs, the Logger and the Retrofit instance qualified as
 * "KEY_NETWORKING_MODULE". Several providers take other bindings from this module as parameters,
 * for example DevicesDataSource, so Dagger resolves those first. No provider carries a scope
 * annotation, so every injection point gets a freshly constructed object.
 */
package com.norriria.watts.feature.user.di

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.feature.user.data.DevicePricePlansRepositoryImpl
import com.norriria.watts.feature.user.data.LocalDevicesRepository
import com.norriria.watts.feature.user.data.LocalSubscriptionsRepository
import com.norriria.watts.feature.user.data.LocationsRepositoryImpl
import com.norriria.watts.feature.user.data.source.DevicesDataSource
import com.norriria.watts.feature.user.data.source.SubscriptionsDataSource
import com.norriria.watts.feature.user.data.source.local.DevicePricePlansLocalDataSource
import com.norriria.watts.feature.user.data.source.local.DevicesLocalDataSource
import com.norriria.watts.feature.user.data.source.local.LocationsLocalDataSource
import com.norriria.watts.feature.user.data.source.local.SubscriptionsLocalDataSource
import com.norriria.watts.feature.user.data.source.remote.DevicePricePlansRemoteDataSource
import com.norriria.watts.feature.user.data.source.remote.LocationsRemoteDataSource
import com.norriria.watts.feature.user.domain.DevicePricePlansRepository
import com.norriria.watts.feature.user.domain.DevicesRepository
import com.norriria.watts.feature.user.domain.LocationsRepository
import com.norriria.watts.feature.user.domain.SubscriptionsRepository
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.DeviceConfigurationsRepository

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit
import retrofit2.create

@Module
object UserModule {

    /**
     * Dagger supplies the parameter from provideDevicesDataSource below, so devices reads go only
     * to the Room-backed local source.
     */
    @Provides
    fun provideDevicesRepository(
        devicesLocalDataSource: DevicesDataSource
    ): DevicesRepository {
        return LocalDevicesRepository(devicesLocalDataSource)
    }

    /**
     * The same DevicesDataSource binding also feeds provideLocationsRepository, but each injection
     * builds a separate instance over the same DAO.
     */
    @Provides
    fun provideDevicesDataSource(
        wattsDatabase: WattsDatabase,
        logger: Logger
    ): DevicesDataSource {
        return DevicesLocalDataSource(
            dao = wattsDatabase.devicesDao(),
            logger = logger
        )
    }

    @Provides
    fun provideLocationsRepository(
        subscriptionsLocalDataSource: SubscriptionsDataSource,
        devicesLocalDataSource: DevicesDataSource,
        secureStorage: SecureStorage,
        @Named("KEY_NETWORKING_MODULE") retrofit: Retrofit,
        logger: Logger,
        wattsDatabase: WattsDatabase
    ): LocationsRepository {
        // Locations combine a remote source with local sources. The local locations source reads
        // the legacy location DAO together with the devices DAO, and the devices and subscriptions
        // sources are injected rather than built here.
        return LocationsRepositoryImpl(
            remoteLocationsDataSource = LocationsRemoteDataSource(
                secureStorage = secureStorage,
                installationService = retrofit.create(),
                logger = logger
            ),
            localLocationsDataSource = LocationsLocalDataSource(
                locationsDao_ = wattsDatabase.legacyLocationDao(),
                devicesDao = wattsDatabase.devicesDao(),
                logger = logger
            ),
            localDevicesDataSource = devicesLocalDataSource,
            localSubscriptionsDataSource = subscriptionsLocalDataSource,
            logger = logger
        )
    }

    /**
     * Subscriptions, like devices, are served only from the local source, with no remote component
     * wired in.
     */
    @Provides
    fun provideSubscriptionsRepository(
        subscriptionsLocalDataSource: SubscriptionsDataSource
    ): SubscriptionsRepository {
        return LocalSubscriptionsRepository(
            localDataSource = subscriptionsLocalDataSource,
        )
    }

    /**
     * This returns the concrete SubscriptionsLocalDataSource under the SubscriptionsDataSource
     * interface, and both repositories above consume that interface.
     */
    @Provides
    fun provideSubscriptionsLocalDataSource(
        wattsDatabase: WattsDatabase,
        logger: Logger
    ): SubscriptionsDataSource {
        return SubscriptionsLocalDataSource(
            dao = wattsDatabase.subscriptionsDao(),
            logger = logger
        )
    }

    /**
     * Besides the two data sources it also takes the velvonex DeviceConfigurationsRepository,
     * which must be bound in another module.
     */
    @Provides
    fun provideDevicePricePlansRepository(
        devicePricePlansRemoteDataSource: DevicePricePlansRemoteDataSource,
        devicePricePlansLocalDataSource: DevicePricePlansLocalDataSource,
        deviceConfigurationsRepository: DeviceConfigurationsRepository,
        logger: Logger
    ): DevicePricePlansRepository {
        return DevicePricePlansRepositoryImpl(
            remoteDataSource = devicePricePlansRemoteDataSource,
            localDataSource = devicePricePlansLocalDataSource,
            configurationsRepository = deviceConfigurationsRepository,
            logger = logger
        )
    }

    /**
     * Here create() infers the service from the deviceConfigurationsService parameter, on the same
     * qualified Retrofit.
     */
    @Provides
    fun provideDevicePricePlansRemoteDataSource(
        @Named("KEY_NETWORKING_MODULE") retrofit: Retrofit,
        logger: Logger
    ): DevicePricePlansRemoteDataSource {
        return DevicePricePlansRemoteDataSource(
            deviceConfigurationsService = retrofit.create(),
            logger = logger
        )
    }

    /**
     * This provider returns the concrete class, so consumers inject
     * DevicePricePlansLocalDataSource directly rather than an interface.
     */
    @Provides
    fun provideDevicePricePlansLocalDataSource(
        wattsDatabase: WattsDatabase,
        logger: Logger
    ): DevicePricePlansLocalDataSource {
        return DevicePricePlansLocalDataSource(
            deviceConfigurationsDao = wattsDatabase.deviceConfigurationsDao()
        )
    }
}
