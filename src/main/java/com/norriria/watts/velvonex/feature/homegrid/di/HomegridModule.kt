/*
 * Dagger module that wires the homegrid feature's data layer. It builds two REST data sources from
 * two differently qualified Retrofit instances, a live source backed by a SignalR socket, and
 * repositories composed from those sources. Every provider except the BLE device repository is
 * unscoped, so Dagger builds a new instance on each injection. As a result, each
 * HomegridRepository gets its own live source and socket.
 */
package com.norriria.watts.velvonex.feature.homegrid.di

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.authorization.AuthorizationService
import com.norriria.watts.homegrid.data.HomegridLiveDataSource
import com.norriria.watts.injection.IoDispatcher
import com.norriria.watts.signalr.SignalRSocket
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.HomegridBleDeviceRepositoryImpl
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridDashboardRemoteDataSource
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridDashboardRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridDashboardRepositoryImpl
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridDashboardService
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSource
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRepositoryImpl
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridService
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridSignalRDataLiveSource
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridBleDeviceRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridDashboardRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import retrofit2.Retrofit

/**
 * Declared as an object so Dagger can call the provider functions without creating a module
 * instance.
 */
@Module
object HomegridModule {

    /**
     * Uses the "KEY_NETWORKING_MODULE" Retrofit, while the dashboard source uses the velvonex one.
     * Swapping the qualifiers would send each service through the other Retrofit configuration.
     */
    @Provides
    fun provideHomeGridRemoteDataSource(
        @Named("KEY_NETWORKING_MODULE") retrofit: Retrofit,
        logger: Logger
    ): HomegridRemoteDataSource =
        HomegridRemoteDataSourceImpl(retrofit.create(HomegridService::class.java), logger)

    /**
     * The dashboard service is created from the "KEY_VELVONEX_NETWORKING_MODULE" Retrofit instance.
     */
    @Provides
    fun provideHomeGridDashboardRemoteDataSource(
        @Named("KEY_VELVONEX_NETWORKING_MODULE") retrofit: Retrofit,
        logger: Logger
    ): HomegridDashboardRemoteDataSource =
        HomegridDashboardRemoteDataSourceImpl(retrofit.create(HomegridDashboardService::class.java))

    /**
     * The hub URL comes from the "watts.hub.url" system property when it is set, otherwise from
     * the built-in default host. The hub path and the homeGridRawDataHub query are then appended
     * to it, so the property must hold only the scheme and host, with no trailing slash.
     */
    @OptIn(ExperimentalStdlibApi::class, ExperimentalCoroutinesApi::class)
    @Provides
    fun provideHomeGridLiveDataSource(
        authorizationService: AuthorizationService,
        logger: Logger
    ): HomegridLiveDataSource {
        // The token is read when the socket calls its provider rather than once when this provider runs.
        val live = SignalRSocket(
            System.getProperty("watts.hub.url", "https://p.service.example") + "/realtimedatastreaming/api?h=homeGridRawDataHub",
            object : SignalRSocket.AccessTokenProvider {
                // Any exception thrown by getAccessToken surfaces inside the socket's call to this
                // provider, not while this module builds the graph.
                override fun provideAccessToken(): String = authorizationService.getAccessToken().accessToken
            }
        )

        // The socket is wrapped together with the logger and exposed only through the
        // HomegridLiveDataSource interface.
        return HomegridSignalRDataLiveSource(
            live,
            logger
        )
    }

    /**
     * Combines the REST source for one-shot calls with the live source for streaming. Because
     * neither provider is scoped, each repository instance receives fresh instances of both
     * sources.
     */
    @Provides
    fun provideHomeGridControllerRepository(
        homeGridRemoteDataSource: HomegridRemoteDataSource,
        homeGridLiveDataSource: HomegridLiveDataSource
    ): HomegridRepository =
        HomegridRepositoryImpl(homeGridRemoteDataSource, homeGridLiveDataSource)

    /**
     * Depends only on the dashboard remote source, so dashboard queries never open a live socket.
     */
    @Provides
    fun provideHomeGridDashboardControllerRepository(
        homegridDashboardRemoteDataSource: HomegridDashboardRemoteDataSource
    ): HomegridDashboardRepository =
        HomegridDashboardRepositoryImpl(homegridDashboardRemoteDataSource)

    @Provides
    @Singleton
    fun providesHomegridDeviceRepository(
        context: WattsApplication,
        logger: Logger,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): HomegridBleDeviceRepository =
        HomegridBleDeviceRepositoryImpl(
            context,
            logger,
            ioDispatcher
        )
}
