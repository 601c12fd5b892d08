/*
 * Wires the ValtaNex feature's data layer into Dagger: a remote source over a Retrofit service, a
 * local source over the database's cards DAO, and a live source over a SignalR socket, which the
 * repository binding then combines. It also supplies a Bluetooth meter scanner, a meter holder
 * built around the connect use case, and a use case that observes five-minute consumption values
 * for a location. Only the meter holder is scoped; every other binding here builds a new instance
 * each time it is injected.
 */
package com.norriria.watts.feature.valtanex.di

import com.norriria.watts.BuildConfig
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.authorization.AuthorizationService
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.feature.user.domain.usecase.ObserveDevicesByActiveSubscriptionForLocationUseCase
import com.norriria.watts.feature.valtanex.data.DefaultValtaNexRepository
import com.norriria.watts.feature.valtanex.data.bluetooth.BleMeterScanner
import com.norriria.watts.feature.valtanex.data.source.LiveDataSource
import com.norriria.watts.feature.valtanex.data.source.LocalDataSource
import com.norriria.watts.feature.valtanex.data.source.RemoteDataSource
import com.norriria.watts.feature.valtanex.data.source.live.ValtaNexSignalRDataLiveSource
import com.norriria.watts.feature.valtanex.data.source.local.ValtaNexLocalDataSourceImpl
import com.norriria.watts.feature.valtanex.data.source.remote.ValtaNexRemoteDataSourceImpl
import com.norriria.watts.feature.valtanex.data.source.remote.ValtaNexService
import com.norriria.watts.feature.valtanex.domain.MeterScanner
import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository
import com.norriria.watts.feature.valtanex.domain.usecase.ConnectMeterUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.GetDeviceLatestConsumptionsUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase
import com.norriria.watts.signalr.SignalRSocket
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexMeterHolder
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexMeterHolderImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlin.ExperimentalStdlibApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import retrofit2.Retrofit

/**
 * A Kotlin object, so Dagger can call these providers without creating a module instance.
 */
@Module
object ValtaNexModule {

    /**
     * The Retrofit parameter must carry the exact qualifier "KEY_NETWORKING_MODULE", or Dagger
     * cannot match it to its binding. The same Retrofit instance creates the ValtaNexService used
     * by the remote source.
     */
    @Provides
    fun provideLocalDataSource(
        @Named("KEY_NETWORKING_MODULE") retrofit: Retrofit,
        secureStorage: SecureStorage,
        logger: Logger
    ) : RemoteDataSource = if (BuildConfig.WATTS_LIVE_FAKE_ONBOARDING) ValtaNexRemoteDataSourceImpl(retrofit.create(
        ValtaNexService::class.java), secureStorage, logger) else ValtaNexRemoteDataSourceImpl(retrofit.create(
        ValtaNexService::class.java
    ), secureStorage, logger)

    /**
     * Despite its name this returns the LocalDataSource, built over the database's cards DAO;
     * Dagger matches bindings by return type, so the function name does not affect which
     * dependency gets injected.
     */
    @Provides
    fun provideRemoteDataSource(wattsDatabase: WattsDatabase, logger: Logger) : LocalDataSource =
        ValtaNexLocalDataSourceImpl(wattsDatabase.cardsDao(), logger)

    /**
     * DefaultValtaNexRepository takes its sources as local, remote, then live. That differs from
     * the parameter order declared here.
     */
    @Provides
    fun provideValtaNexRepository(
        liveDataSource: LiveDataSource,
        localDataSource: LocalDataSource,
        remoteDataSource: RemoteDataSource
    ) : ValtaNexRepository = DefaultValtaNexRepository(localDataSource, remoteDataSource, liveDataSource)

    /**
     * Passes its three dependencies straight into the constructor in the same order; being
     * unscoped, each injection point receives a fresh use case.
     */
    @Provides
    fun provideObserveLocationSubscriptionConsumptionsUseCase(
        observeDevicesUseCaseActive: ObserveDevicesByActiveSubscriptionForLocationUseCase,
        getDeviceLatestConsumptionsUseCase: GetDeviceLatestConsumptionsUseCase,
        logger: Logger
    ) : ObserveLocationSubscriptionFiveMinutesValuesUseCase = ObserveLocationSubscriptionFiveMinutesValuesUseCase(
        observeDevicesUseCaseActive,
        getDeviceLatestConsumptionsUseCase,
        logger
    )

    /**
     * A singleton, so all consumers share one ValtaNexMeterHolderImpl for the component's
     * lifetime.
     */
    @Provides
    @Singleton
    fun provideValtaNexMeterHolder(
        connectMeterUseCase: ConnectMeterUseCase
    ) : ValtaNexMeterHolder = ValtaNexMeterHolderImpl(connectMeterUseCase)

    /**
     * Passes the application context, which lives as long as the process, so the scanner is never
     * handed a context tied to a single screen.
     */
    @Provides
    fun provideMeterScanner(
        app: WattsApplication
    ) : MeterScanner = if (BuildConfig.WATTS_LIVE_FAKE_ONBOARDING) BleMeterScanner(app.applicationContext) else
        BleMeterScanner(app.applicationContext)

    /**
     * The socket address is the watts.hub.url system property, or a built-in default when that
     * property is unset, with the streaming path and the liveCardRawDataHub hub query appended.
     * Each injection constructs a new SignalRSocket and live source.
     */
    @Provides
    @ExperimentalStdlibApi
    @ExperimentalCoroutinesApi
    fun provideSocket(
        authorizationService: AuthorizationService,
        logger: Logger
    ): LiveDataSource = ValtaNexSignalRDataLiveSource(SignalRSocket(
        System.getProperty("watts.hub.url", "https://p.example") + "/realtimedatastreaming/api?h=liveCardRawDataHub",
        object : SignalRSocket.AccessTokenProvider {
            // Calls getAccessToken on every invocation, so the socket gets whatever token the
            // authorization service holds at that moment rather than one captured when the binding
            // was created.
            override fun provideAccessToken(): String = authorizationService.getAccessToken().accessToken
        }
    ), logger)
}
