/*
 * Dagger module that provides a singleton Retrofit under a named qualifier. It combines the
 * injected OkHttpClient, a kotlinx Json converter that reads and writes java.time values as
 * strings, and a call adapter. The call adapter lets service methods return Flow and logs request
 * errors through the injected logger.
 */
package com.norriria.watts.velvonex.network

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.velvonex.network.calladapter.FlowCallAdapterFactory
import com.norriria.watts.velvonex.network.types.InstantAsStringSerializer
import com.norriria.watts.velvonex.network.types.LocalDateAsStringSerializer
import com.norriria.watts.velvonex.network.types.LocalDateTimeAsStringSerializer
import dagger.Module
import dagger.Provides
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

const val KEY_VELVONEX_NETWORKING_MODULE = "KEY_VELVONEX_NETWORKING_MODULE"

@Module
class VelvoNexNetworkModule {

    @Named(KEY_VELVONEX_NETWORKING_MODULE)
    @Singleton
    @Provides
    fun provideRetrofit(
        @Named("KEY_NETWORKING_MODULE") client: OkHttpClient,
        logger: Logger
    ): Retrofit {
        // Contextual serializers apply only to properties that the models mark as contextual;
        // other fields keep their default serializers.
        val module = SerializersModule {
            contextual(Instant::class, InstantAsStringSerializer)
            contextual(LocalDateTime::class, LocalDateTimeAsStringSerializer)
            contextual(LocalDate::class, LocalDateAsStringSerializer)
        }
        // All other Json settings stay at their defaults, so a response carrying keys the models
        // do not declare fails to decode.
        val json = Json {
            serializersModule = module
        }

        // The base URL can be overridden through a JVM system property; otherwise the fixed
        // default is used.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("watts.backend.url", "https://api.service.example"))
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(FlowCallAdapterFactory.createWithLogger(logger)) // Supports type & error
            .build()
    }
}
