/*
 * Dagger module that wires the notification center's data layer. Retrofit builds the service and
 * the database yields the DAO. Each of these is wrapped in a data source that shares the Logger
 * binding. The repository combines both data sources with the user's local data, and the paging
 * source is built on the repository. No provider has a scope annotation, so Dagger creates a new
 * instance for every request.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.di

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.NotificationCenterDao
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource
import com.norriria.watts.velvonex.feature.notificationcenter.data.NotificationCenterRepositoryImpl
import com.norriria.watts.velvonex.feature.notificationcenter.data.local.NotificationCenterLocalDataSource
import com.norriria.watts.velvonex.feature.notificationcenter.data.local.NotificationCenterLocalDataSourceImpl
import com.norriria.watts.velvonex.feature.notificationcenter.data.remote.NotificationCenterRemoteDataSource
import com.norriria.watts.velvonex.feature.notificationcenter.data.remote.NotificationCenterRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.notificationcenter.data.remote.NotificationCenterService
import com.norriria.watts.velvonex.feature.notificationcenter.domain.NotificationCenterRepository
import com.norriria.watts.velvonex.feature.notificationcenter.ui.NotificationsPagingSource

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
object NotificationCenterRemoteModule {
    /**
     * The DAO comes from the WattsDatabase binding, which another module in the same graph must
     * supply.
     */
    @Provides
    fun provideNotificationCenterDao(
        wattsDatabase: WattsDatabase,
    ): NotificationCenterDao = wattsDatabase.notificationCenterDao()

    /**
     * Returns the interface type, so consumers depend only on NotificationCenterLocalDataSource
     * and never on the Impl class.
     */
    @Provides
    fun provideNotificationCenterLocalDataSource(
        notificationCenterDao: NotificationCenterDao,
        logger: Logger,
    ): NotificationCenterLocalDataSource = NotificationCenterLocalDataSourceImpl(
        notificationCenterDao = notificationCenterDao,
        logger = logger
    )

    @Provides
    fun provideNotificationCenterRemoteDataSource(
        notificationCenterService: NotificationCenterService,
        logger: Logger,
    ): NotificationCenterRemoteDataSource = NotificationCenterRemoteDataSourceImpl(
        notificationCenterService = notificationCenterService,
        logger = logger
    )

    /**
     * The repository receives interfaces, so the providers above decide which implementations it
     * talks to; swapping one only means changing that provider.
     */
    @Provides
    fun provideNotificationCenterRepository(
        notificationCenterLocalDataSource: NotificationCenterLocalDataSource,
        notificationCenterRemoteDataSource: NotificationCenterRemoteDataSource,
        userLocalDataSource: UserLocalDataSource,
    ): NotificationCenterRepository = NotificationCenterRepositoryImpl(
        notificationCenterLocalDataSource = notificationCenterLocalDataSource,
        notificationCenterRemoteDataSource = notificationCenterRemoteDataSource,
        userLocalDataSource = userLocalDataSource
    )

    /**
     * The qualifier selects the Retrofit instance named KEY_NETWORKING_MODULE, so the service's
     * base URL and converters come from that named binding and not from any unnamed Retrofit.
     */
    @Provides
    fun provideNotificationCenterService(
        @Named("KEY_NETWORKING_MODULE") retrofit: Retrofit
    ): NotificationCenterService = retrofit.create(NotificationCenterService::class.java)

    /**
     * The paging source is built on the repository rather than on the data sources, so every page
     * load goes through the repository's handling of local and remote data.
     */
    @Provides
    fun provideNotificationsPagingSource(
        notificationCenterRepository: NotificationCenterRepository,
        logger: Logger,
    ) : NotificationsPagingSource = NotificationsPagingSource(
        notificationCenterRepository = notificationCenterRepository,
        logger = logger
    )
}
