/*
 * Wires the Energinet repository for Dagger: a Retrofit service built from the named networking
 * Retrofit goes into a remote data source together with secure storage and the logger, and that
 * source backs the repository exposed as EnerginetRepository.
 */
package com.norriria.watts.feature.energinet.di

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.velvonex.feature.addmeter.telritra.data.RemoteEnerginetRepository
import com.norriria.watts.velvonex.feature.addmeter.telritra.data.remote.EnerginetRemoteDataSource
import com.norriria.watts.velvonex.feature.addmeter.telritra.data.remote.EnerginetService
import com.norriria.watts.feature.energinet.domain.EnerginetRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@StabilityInferred(parameters = 1)
object EnerginetModule {
    @Provides
    @Singleton
    fun provideEnerginetRepository(
        @Named("KEY_NETWORKING_MODULE") retrofit: Retrofit,
        secureStorage: SecureStorage,
        logger: Logger,
    ): EnerginetRepository {
        return RemoteEnerginetRepository(
            EnerginetRemoteDataSource(
                retrofit.create(EnerginetService::class.java),
                secureStorage,
                logger
            )
        )
    }
}
