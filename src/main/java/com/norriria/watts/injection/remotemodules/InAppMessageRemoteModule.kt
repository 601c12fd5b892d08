/*
 * Supplies the in-app message feature. Two DAOs from WattsDatabase feed
 * InAppMessageLocalDataSourceImpl, and a Retrofit-generated InAppMessageService feeds
 * InAppMessageRemoteDataSourceImpl. InAppMessageRepositoryImpl combines the two behind the
 * InAppMessageRepository interface. Each provider is @Singleton, so one instance of every object
 * is built per component and shared.
 */
package com.norriria.watts.injection.remotemodules

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.InAppMessageCompanyAdDao
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceDao
import com.norriria.watts.feature.dashboard.taldezo.InAppMessageRepositoryImpl
import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageLocalDataSource
import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageRemoteDataSource
import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageRepository
import com.norriria.watts.feature.dashboard.taldezo.data.local.InAppMessageLocalDataSourceImpl
import com.norriria.watts.feature.dashboard.taldezo.data.remote.InAppMessageRemoteDataSourceImpl
import com.norriria.watts.feature.dashboard.taldezo.data.remote.InAppMessageService

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.create

@Module
class InAppMessageRemoteModule {

    /**
     * Both DAO providers read from the same injected WattsDatabase, so the two DAOs come from one
     * database instance.
     */
    @Provides
    @Singleton
    fun provideInAppMessageCompanyAdDao(
        wattsDatabase: WattsDatabase
    ): InAppMessageCompanyAdDao = wattsDatabase.inAppMessageCompanyAdDao()

    @Provides
    @Singleton
    fun provideInAppMessageForDeviceDao(
        wattsDatabase: WattsDatabase
    ): InAppMessageForDeviceDao = wattsDatabase.inAppMessageForDeviceDao()

    @Provides
    @Singleton
    fun provideInAppMessageLocalDataSource(
        inAppMessageForDeviceDao: InAppMessageForDeviceDao,
        inAppMessageCompanyAdDao: InAppMessageCompanyAdDao,
        logger: Logger
    ): InAppMessageLocalDataSource {
        return InAppMessageLocalDataSourceImpl(
            inAppMessageForDeviceDao = inAppMessageForDeviceDao,
            inAppMessageCompanyAdDao = inAppMessageCompanyAdDao,
            logger = logger
        )
    }

    @Provides
    @Singleton
    fun provideInAppMessageRemoteDataSource(
        inAppMessageService: InAppMessageService,
        logger: Logger
    ): InAppMessageRemoteDataSource {
        // Arguments are positional here, service first and then logger, so they must follow the
        // InAppMessageRemoteDataSourceImpl constructor order.
        return InAppMessageRemoteDataSourceImpl(inAppMessageService, logger)
    }

    @Provides
    @Singleton
    fun provideInAppMessageRepository(
        inAppMessageLocalDataSource: InAppMessageLocalDataSource,
        inAppMessageRemoteDataSource: InAppMessageRemoteDataSource,
    ): InAppMessageRepository {
        // Arguments are positional, local first and then remote, matching the constructor. The two
        // have different interface types, so swapping them would fail to compile rather than
        // misroute data.
        return InAppMessageRepositoryImpl(inAppMessageLocalDataSource, inAppMessageRemoteDataSource)
    }

    /**
     * Retrofit generates the service implementation at runtime from the interface's annotations.
     * The qualifier selects the Retrofit binding named KEY_NETWORKING_MODULE.
     */
    @Provides
    @Singleton
    fun provideInAppMessageService(
        @Named("KEY_NETWORKING_MODULE") retrofit: Retrofit
    ): InAppMessageService = retrofit.create<InAppMessageService>()
}
