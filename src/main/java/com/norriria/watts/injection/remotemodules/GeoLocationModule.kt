/*
 * Supplies the geolocation repository and its Retrofit service as singletons, with the repository
 * built over the service and the shared NetworkErrorFormatter.
 */
package com.norriria.watts.injection.remotemodules

import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.feature.location.data.GeoLocationRepositoryImpl
import com.norriria.watts.feature.location.data.remote.location.GeoLocationService
import com.norriria.watts.feature.location.domain.model.GeoLocationRepository

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class GeoLocationModule {
    /**
     * Declared before the service it consumes, which works because Dagger orders providers by
     * dependency.
     */
    @Provides @Singleton
    fun provideGeoLocationRepository(geoLocationService: GeoLocationService, networkErrorFormatter: NetworkErrorFormatter) : GeoLocationRepository {
        return GeoLocationRepositoryImpl(geoLocationService, networkErrorFormatter)
    }

    /**
     * Uses the same "KEY_NETWORKING_MODULE" Retrofit as EventModule, so both services share one
     * client configuration.
     */
    @Provides @Singleton
    fun provideGeoLocationService(@Named("KEY_NETWORKING_MODULE") retrofit: Retrofit) : GeoLocationService {
        return retrofit.create(GeoLocationService::class.java)
    }
}
