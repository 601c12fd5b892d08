/*
 * Dagger module that builds the EnerginetRepository from the Retrofit instance named
 * KEY_NETWORKING_MODULE, SecureStorage and Logger.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.di

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.velvonex.feature.addmeter.telritra.data.RemoteEnerginetRepository
import com.norriria.watts.velvonex.feature.addmeter.telritra.data.remote.EnerginetRemoteDataSource
import com.norriria.watts.velvonex.feature.addmeter.telritra.data.remote.EnerginetService
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.EnerginetRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object EnerginetModule {
    @Provides
    @Singleton
    fun provideEnerginetRepository(
        @Named("KEY_NETWORKING_MODULE") retrofit: Retrofit,
        secureStorage: SecureStorage,
        logger: Logger
    ): EnerginetRepository {
        // Retrofit generates the service implementation from the EnerginetService interface.
        val service = retrofit.create(EnerginetService::class.java)
        // The data source is built here, not injected, so this module exposes only the repository.
        val data = EnerginetRemoteDataSource(
            energinetService = service,
            secureStorage = secureStorage,
            logger = logger
        )
        return RemoteEnerginetRepository(data)
    }
}
