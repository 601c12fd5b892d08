/*
 * Dagger module that builds the meter feature's network services from the Retrofit instance named
 * KEY_NETWORKING_MODULE and wraps them in repositories. Each repository is assembled by hand
 * around a remote data source, so the data sources and the provider name mapper are not bindings
 * in the graph themselves. No provider here carries a scope annotation, so Dagger calls it again
 * for every injection.
 */
package com.norriria.watts.feature.meter.di

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.meter.data.NetworkKmdDeviceRepository
import com.norriria.watts.feature.meter.data.UtilitiesOnboardingRepositoryImpl
import com.norriria.watts.feature.meter.data.remote.kmddevice.KmdDevicesRemoteDataSource
import com.norriria.watts.feature.meter.data.remote.kmddevice.KmdDevicesService
import com.norriria.watts.feature.meter.data.remote.kmddevice.ProviderNameRemoteMapper
import com.norriria.watts.feature.meter.data.remote.utilitiesonboarding.UtilitiesOnboardingRemoteDataSource
import com.norriria.watts.feature.meter.data.remote.utilitiesonboarding.UtilitiesOnboardingService
import com.norriria.watts.feature.meter.domain.repository.KmdDeviceRepository
import com.norriria.watts.feature.meter.domain.repository.UtilitiesOnboardingRepository

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
object MeterModule {

    @Provides
    fun provideKmdService(@Named("KEY_NETWORKING_MODULE") retrofit: Retrofit): KmdDevicesService =
        retrofit.create(KmdDevicesService::class.java)

    /**
     * The KMD repository gets a new ProviderNameRemoteMapper each time it is provided, alongside
     * the injected service and logger.
     */
    @Provides
    fun provideKmdDeviceRepository(
        kmdService: KmdDevicesService,
        logger: Logger
    ): KmdDeviceRepository =
        NetworkKmdDeviceRepository(
            KmdDevicesRemoteDataSource(
                kmdService = kmdService,
                providerNameRemoteMapper = ProviderNameRemoteMapper(),
                logger = logger
            )
        )

    @Provides
    fun provideUtilitiesOnboardingService(@Named("KEY_NETWORKING_MODULE") retrofit: Retrofit): UtilitiesOnboardingService =
        retrofit.create(UtilitiesOnboardingService::class.java)

    /**
     * Both repository providers depend on a Logger binding supplied elsewhere in the graph.
     */
    @Provides
    fun provideUtilitiesOnboardingRepository(
        utilitiesOnboardingService: UtilitiesOnboardingService,
        logger: Logger
    ): UtilitiesOnboardingRepository =
        UtilitiesOnboardingRepositoryImpl(
            UtilitiesOnboardingRemoteDataSource(
                utilitiesOnboardingService = utilitiesOnboardingService,
                logger = logger
            )
        )
}
