/*
 * Builds a second Retrofit, qualified KEY_METER_DATA, that reuses the networking module's
 * OkHttpClient but targets the meter data host with its own Gson settings. The Aalborg service is
 * created from that Retrofit. The repository wraps the service in a remote devices data source
 * together with the logger.
 */
package com.norriria.watts.injection.remotemodules

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.meter.data.AalborgIntegrationRepositoryImpl
import com.norriria.watts.feature.meter.data.remote.aalborg.AalborgRemoteDevicesDataSource
import com.norriria.watts.feature.meter.data.remote.aalborg.AalborgService
import com.norriria.watts.feature.meter.domain.AalborgIntegrationRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@Deprecated(message = "Should be moved to meter package MeterModule")
@StabilityInferred(parameters = 1)
class MeterDataModule {

    /**
     * Despite the method name, this supplies AalborgService, because Dagger binds by return type.
     */
    @Provides
    @Singleton
    fun provideLocationsService(@Named("KEY_METER_DATA") retrofit: Retrofit): AalborgService {
        return retrofit.create(AalborgService::class.java)
    }

    @Provides
    @Singleton
    fun provideRepository(
        aalborgService: AalborgService,
        logger: Logger
    ): AalborgIntegrationRepository {
        // The data source is built inline rather than provided, so only this singleton repository
        // holds it.
        return AalborgIntegrationRepositoryImpl(
            AalborgRemoteDevicesDataSource(aalborgService, logger)
        )
    }

    @Provides
    @Singleton
    @Named("KEY_METER_DATA")
    fun provideRetrofit(@Named("KEY_NETWORKING_MODULE") client: OkHttpClient): Retrofit {
        // UPPER_CAMEL_CASE maps a field named deviceId to the JSON key DeviceId. Dates must have a
        // literal T between the date and the time, with no zone and no fractional seconds.
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create()
        return Retrofit.Builder()
            .baseUrl("https://meterdata.example")
            .client(client)
            .addConverterFactory(
            GsonConverterFactory.create(gson)
        ).build()
    }
}
