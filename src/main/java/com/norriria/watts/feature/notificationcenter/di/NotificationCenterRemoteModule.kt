/*
 * Wires the notification center's data layer for Dagger. The Retrofit instance qualified as
 * KEY_NETWORKING_MODULE creates the HTTP service, and the app database supplies the DAO. Each is
 * wrapped with the logger into a remote or local data source. Those two sources and the user local
 * data source are combined into the repository, which the paging source takes as its input. None
 * of the providers is scoped, so Dagger calls each one again for every injection, building a new
 * paging source or repository each time one is requested.
 */
package com.norriria.watts.feature.notificationcenter.di

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.NotificationCenterDao
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource
import com.norriria.watts.feature.notificationcenter.data.NotificationCenterRepositoryImpl
import com.norriria.watts.feature.notificationcenter.data.local.NotificationCenterLocalDataSource
import com.norriria.watts.feature.notificationcenter.data.local.NotificationCenterLocalDataSourceImpl
import com.norriria.watts.feature.notificationcenter.data.remote.NotificationCenterRemoteDataSource
import com.norriria.watts.feature.notificationcenter.data.remote.NotificationCenterRemoteDataSourceImpl
import com.norriria.watts.feature.notificationcenter.data.remote.NotificationCenterService
import com.norriria.watts.feature.notificationcenter.domain.NotificationCenterRepository
import com.norriria.watts.feature.notificationcenter.ui.NotificationsPagingSource
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
object NotificationCenterRemoteModule {
    @Provides
    fun provideNotificationsPagingSource(
        notificationCenterRepository: NotificationCenterRepository,
        logger: Logger,
    ): NotificationsPagingSource = NotificationsPagingSource(notificationCenterRepository, logger)

    /**
     * Only a Retrofit bound with this exact name satisfies the parameter; an unqualified Retrofit
     * binding does not.
     */
    @Provides
    fun provideNotificationCenterService(@Named("KEY_NETWORKING_MODULE") retrofit: Retrofit): NotificationCenterService =
        retrofit.create(NotificationCenterService::class.java)

    /**
     * Hands out the database's own DAO accessor, so the local data source works on whatever
     * database instance Dagger injects here.
     */
    @Provides
    fun provideNotificationCenterDao(wattsDatabase: WattsDatabase): NotificationCenterDao {
        return wattsDatabase.notificationCenterDao()
    }

    @Provides
    fun provideNotificationCenterLocalDataSource(
        notificationCenterDao: NotificationCenterDao,
        logger: Logger
    ): NotificationCenterLocalDataSource {
        return NotificationCenterLocalDataSourceImpl(notificationCenterDao, logger)
    }

    @Provides
    fun provideNotificationCenterRemoteDataSource(
        notificationCenterService: NotificationCenterService,
        logger: Logger
    ): NotificationCenterRemoteDataSource {
        return NotificationCenterRemoteDataSourceImpl(notificationCenterService, logger)
    }

    /**
     * Binds the interface to its implementation, so consumers depend only on the
     * NotificationCenterRepository type.
     */
    @Provides
    fun provideNotificationCenterRepository(
        notificationCenterLocalDataSource: NotificationCenterLocalDataSource,
        notificationCenterRemoteDataSource: NotificationCenterRemoteDataSource,
        userLocalDataSource: UserLocalDataSource,
    ): NotificationCenterRepository = NotificationCenterRepositoryImpl(
        notificationCenterLocalDataSource,
        notificationCenterRemoteDataSource,
        userLocalDataSource
    )
}
