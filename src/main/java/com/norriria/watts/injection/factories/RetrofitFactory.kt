/*
 * Builds a Retrofit instance on a caller-supplied OkHttp client and base URL. Request and response
 * bodies go through a Gson converter that uses upper-camel-case JSON field names, writes nulls
 * explicitly and has adapters for four java.time types, and an enum converter factory is
 * registered after it.
 */
package com.norriria.watts.injection.factories

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.norriria.watts.core.gson.InstantTypeAdapter
import com.norriria.watts.core.gson.LocalDateTimeTypeAdapter
import com.norriria.watts.core.gson.LocalDateTypeAdapter
import com.norriria.watts.core.gson.OffsetDateTimeAdapterAdapter
import com.norriria.watts.core.retrofit.EnumConverterFactory
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Deprecated(message = "Use retrofit from velvonex.network package")
object RetrofitFactory {

    /**
     * UPPER_CAMEL_CASE maps a Kotlin property such as accessToken to the JSON key "AccessToken".
     * serializeNulls makes a null property go out as an explicit JSON null instead of being left
     * out of the body.
     */
    fun getRetrofit(
        client: OkHttpClient,
        baseUrl: String,
    ): Retrofit {
        // Retrofit asks its converter factories in the order they were added. GsonConverterFactory
        // accepts every body type but offers no string converter, so EnumConverterFactory can only
        // act on conversions that Gson declines.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                        .serializeNulls()
                        .registerTypeAdapter(Instant::class.java, InstantTypeAdapter())
                        .registerTypeAdapter(LocalDate::class.java, LocalDateTypeAdapter())
                        .registerTypeAdapter(
                            LocalDateTime::class.java,
                            LocalDateTimeTypeAdapter(),
                        )
                        .registerTypeAdapter(OffsetDateTime::class.java, OffsetDateTimeAdapterAdapter())
                        .create(),
                ),
            )
            .addConverterFactory(EnumConverterFactory())
            .build()
    }
}
