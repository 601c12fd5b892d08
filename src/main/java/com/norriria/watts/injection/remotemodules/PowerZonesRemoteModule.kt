/*
 * Adds the power-zone data to the graph: two Retrofit service interfaces created from the
 * KEY_NETWORKING_MODULE Retrofit instance, and a PowerZonesRepository built on top of them.
 */
package com.norriria.watts.injection.remotemodules

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.dashboard.powerzones.data.PowerZonesRepositoryImpl
import com.norriria.watts.feature.dashboard.powerzones.data.remote.Co2Service
import com.norriria.watts.feature.dashboard.powerzones.data.remote.EnergyByProducerService
import com.norriria.watts.feature.dashboard.powerzones.domain.PowerZonesRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class PowerZonesRemoteModule {

    @Provides
    @Singleton
    fun provideCo2Service(@Named("KEY_NETWORKING_MODULE") retrofit: Retrofit): Co2Service =
        retrofit.create(Co2Service::class.java)

    @Provides
    @Singleton
    fun provideEnergyByProducersService(@Named("KEY_NETWORKING_MODULE") retrofit: Retrofit): EnergyByProducerService =
        retrofit.create(EnergyByProducerService::class.java)

    /**
     * Unlike the notifications module, this provider takes both services as injected parameters,
     * so the repository gets the same singletons the graph provides above.
     */
    @Provides
    @Singleton
    fun provideRepository(
        energyByProducerService: EnergyByProducerService,
        co2Service: Co2Service,
        logger: Logger
    ): PowerZonesRepository =
        PowerZonesRepositoryImpl(energyByProducerService, co2Service, logger)
}
