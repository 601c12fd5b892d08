/*
 * Dagger bindings that assemble the homegrid feature. The Retrofit-backed remote source and the
 * SignalR live source are built by their own providers, and Dagger injects both into the
 * repository provider. The Bluetooth scanner is built separately from the application context.
 * None of these providers carries a scope annotation, so Dagger calls a provider again for each
 * injection.
 */
package com.norriria.watts.feature.homegrid.di

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.authorization.AuthorizationService
import com.norriria.watts.feature.homegrid.data.bluetooth.HomegridDeviceScannerImpl
import com.norriria.watts.feature.homegrid.data.remote.HomegridRemoteDataSource
import com.norriria.watts.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl
import com.norriria.watts.feature.homegrid.data.remote.HomegridRepositoryImpl
import com.norriria.watts.feature.homegrid.data.remote.HomegridService
import com.norriria.watts.feature.homegrid.data.remote.HomegridSignalRDataLiveSource
import com.norriria.watts.feature.homegrid.domain.HomegridDeviceScanner
import com.norriria.watts.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.homegrid.data.HomegridLiveDataSource
import com.norriria.watts.signalr.SignalRSocket
import com.norriria.watts.util.WattsApplication
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
object HomegridModule {
    @Provides
    fun provideHomeGridRemoteDataSource(
        @Named("KEY_NETWORKING_MODULE") retrofit: Retrofit,
        logger: Logger,
    ): HomegridRemoteDataSource {
        // The service is created from the Retrofit instance qualified by that name, so it uses
        // that instance's base URL and converters.
        val homeGridService = retrofit.create(HomegridService::class.java)
        return HomegridRemoteDataSourceImpl(homeGridService, logger)
    }

    @Provides
    @OptIn(ExperimentalStdlibApi::class)
    fun provideHomeGridLiveDataSource(
        authorizationService: AuthorizationService,
        logger: Logger
    ): HomegridLiveDataSource {
        // The hub base comes from the watts.hub.url system property, with a built-in fallback when
        // the property is unset. The hub name is then appended as a query parameter.
        val socket = SignalRSocket(
            System.getProperty("watts.hub.url", "https://realtime.example") + "/realtimedatastreaming/api?h=homeGridRawDataHub",
            object : SignalRSocket.AccessTokenProvider {
                // This asks the authorization service each time the socket requests a token,
                // rather than capturing one token when the socket is built.
                override fun provideAccessToken(): String = authorizationService.getAccessToken().accessToken
            }
        )
        return HomegridSignalRDataLiveSource(socket, logger)
    }

    @Provides
    fun provideHomeGridControllerRepository(
        homeGridRemoteDataSource: HomegridRemoteDataSource,
        homeGridLiveDataSource: HomegridLiveDataSource
    ): HomegridRepository {
        return HomegridRepositoryImpl(
            homeGridRemoteDataSource,
            homeGridLiveDataSource
        )
    }

    @Provides
    fun provideHomeGridDeviceScanner(
        application: WattsApplication,
        logger: Logger
    ): HomegridDeviceScanner {
        return HomegridDeviceScannerImpl(application.applicationContext, logger)
    }
}
