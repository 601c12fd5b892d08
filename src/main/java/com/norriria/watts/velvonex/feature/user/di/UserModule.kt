/*
 * Wires the user feature's repositories and data sources into a Dagger graph. Abstract @Binds
 * methods expose implementation classes behind their domain or data interfaces. The companion
 * object builds local data sources from DAOs of the injected WattsDatabase and creates Retrofit
 * service interfaces from the Retrofit named KEY_VELVONEX_NETWORKING_MODULE. The user data
 * aggregation chain runs from the API to the remote data source, which also takes SecureStorage
 * and Logger, and then to the repository, each layer injected into the next. Every @Provides
 * method except the aggregation API is @Singleton, so consumers share one instance per component.
 */
package com.norriria.watts.velvonex.feature.user.di

import android.annotation.SuppressLint

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.velvonex.feature.privivio.UserDataAggregationRepository
import com.norriria.watts.velvonex.feature.privivio.data.UserDataAggregationRemoteDataSource
import com.norriria.watts.velvonex.feature.privivio.data.UserDataAggregationRepositoryImpl
import com.norriria.watts.velvonex.feature.privivio.data.remote.UserDataAggregationApi
import com.norriria.watts.velvonex.feature.privivio.data.remote.UserDataAggregationRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.user.data.DeviceLocalDataSource
import com.norriria.watts.velvonex.feature.user.data.DeviceRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.LocationLocalDataSource
import com.norriria.watts.velvonex.feature.user.data.LocationRemoteDataSource
import com.norriria.watts.velvonex.feature.user.data.LocationRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.ProvisioningSyncLocalDataSource
import com.norriria.watts.velvonex.feature.user.data.ProvisioningSyncRemoteDataSource
import com.norriria.watts.velvonex.feature.user.data.ProvisioningSyncRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.SubscriptionLocalDataSource
import com.norriria.watts.velvonex.feature.user.data.SubscriptionRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.source.local.DeviceLocalDataSourceImpl
import com.norriria.watts.velvonex.feature.user.data.source.local.LocationLocalDataSourceImpl
import com.norriria.watts.velvonex.feature.user.data.source.local.ProvisioningSyncLocalDataSourceImpl
import com.norriria.watts.velvonex.feature.user.data.source.local.SubscriptionLocalDataSourceImpl
import com.norriria.watts.velvonex.feature.user.data.source.remote.LocationRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.user.data.source.remote.ProvisioningApi
import com.norriria.watts.velvonex.feature.user.data.source.remote.ProvisioningSyncRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository
import com.norriria.watts.velvonex.feature.user.domain.LocationRepository
import com.norriria.watts.velvonex.feature.user.domain.ProvisioningSyncRepository
import com.norriria.watts.velvonex.feature.user.domain.SubscriptionRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
abstract class UserModule {

    @Binds
    internal abstract fun bindLocationRepository(impl: LocationRepositoryImpl): LocationRepository

    @Binds
    internal abstract fun bindDeviceRepository(impl: DeviceRepositoryImpl): DeviceRepository

    @Binds
    abstract fun bindProvisioningSyncRepository(impl: ProvisioningSyncRepositoryImpl): ProvisioningSyncRepository

    @Binds
    abstract fun bindProvisioningSyncRemoteDataSource(impl: ProvisioningSyncRemoteDataSourceImpl): ProvisioningSyncRemoteDataSource

    @Binds
    internal abstract fun bindLocationRemoteDataSource(impl: LocationRemoteDataSourceImpl): LocationRemoteDataSource

    @Binds
    abstract fun bindSubscriptionRepository(impl: SubscriptionRepositoryImpl): SubscriptionRepository

    @Module
    @SuppressLint("ModuleCompanionObjects")
    companion object {

        /**
         * Arguments are positional: the location, address and settings DAOs go in the order
         * LocationLocalDataSourceImpl's constructor takes them, and all three come from the one
         * injected WattsDatabase.
         */
        @Provides
        @Singleton
        fun provideLocationLocalDataSource(wattsDatabase: WattsDatabase): LocationLocalDataSource =
            LocationLocalDataSourceImpl(
                wattsDatabase.locationDao(),
                wattsDatabase.addressDao(),
            wattsDatabase.settingsDao())

        /**
         * This needs the Retrofit bound under the "KEY_VELVONEX_NETWORKING_MODULE" name. An
         * unqualified Retrofit binding does not satisfy it.
         */
        @Provides
        @Singleton
        fun provideProvisioningApi(@Named("KEY_VELVONEX_NETWORKING_MODULE") retrofit: Retrofit): ProvisioningApi =
            retrofit.create(ProvisioningApi::class.java)

        @Provides
        @Singleton
        fun provideProvisioningSyncLocalDataSource(
            wattsDatabase: WattsDatabase
        ): ProvisioningSyncLocalDataSource {
            // Takes four DAOs from the same database in the order address, location, device,
            // subscription. This differs from the location source above, so each call has to
            // follow its own constructor.
            return ProvisioningSyncLocalDataSourceImpl(
                wattsDatabase.addressDao(),
                wattsDatabase.locationDao(),
                wattsDatabase.deviceDao(),
                wattsDatabase.subscriptionDao())
        }

        /**
         * Wraps only deviceDao(), the same accessor the provisioning sync source above draws on
         * from the same database.
         */
        @Provides
        @Singleton
        fun provideDeviceLocalDataSource(wattsDatabase: WattsDatabase): DeviceLocalDataSource =
            DeviceLocalDataSourceImpl(wattsDatabase.deviceDao())

        /**
         * Wraps only subscriptionDao(), which the provisioning sync source also receives.
         */
        @Provides
        @Singleton
        fun provideSubscriptionLocalDataSource(wattsDatabase: WattsDatabase): SubscriptionLocalDataSource =
            SubscriptionLocalDataSourceImpl(wattsDatabase.subscriptionDao())

        /**
         * This binding has no scope, so Dagger calls retrofit.create every time it is requested.
         * The singleton remote data source below requests it once per component.
         */
        @Provides
        fun provideUserDataAggregationApi(
            @Named("KEY_VELVONEX_NETWORKING_MODULE") retrofit: Retrofit
        ): UserDataAggregationApi =
            retrofit.create(UserDataAggregationApi::class.java)

        @Provides
        @Singleton
        fun provideUserDataAggregationRemoteDataSource(
            userDataAggregationApi: UserDataAggregationApi,
            secureStorage: SecureStorage,
            logger: Logger
        ): UserDataAggregationRemoteDataSource =
            UserDataAggregationRemoteDataSourceImpl(userDataAggregationApi, secureStorage, logger)

        @Provides
        @Singleton
        fun provideUserDataAggregationRepository(
            userDataAggregationRemoteDataSource: UserDataAggregationRemoteDataSource
        ): UserDataAggregationRepository =
            UserDataAggregationRepositoryImpl(userDataAggregationRemoteDataSource)
    }
}
