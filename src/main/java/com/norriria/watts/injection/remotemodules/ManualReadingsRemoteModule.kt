/*
 * Builds the manual meter reading stack. Two DAOs from WattsDatabase go into MeterDataSource, and
 * a Retrofit-generated ManualReadingsService is created from the KEY_NETWORKING_MODULE Retrofit.
 * ManualReadingsRepositoryImpl joins both, with error formatting and logging, behind the
 * ManualReadingsRepository interface. All bindings are @Singleton, so each is made once per
 * component.
 */
package com.norriria.watts.injection.remotemodules

import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.WelmeRenDao
import com.norriria.watts.core.database.legacy.entity.WelmeRenReadingDao
import com.norriria.watts.feature.meter.data.ManualReadingsRepositoryImpl
import com.norriria.watts.feature.meter.data.local.MeterDataSource
import com.norriria.watts.feature.meter.data.remote.ManualReadingsService
import com.norriria.watts.feature.meter.domain.ManualReadingsRepository

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.create

@Module
class ManualReadingsRemoteModule {

    /**
     * Both DAO providers take the same injected WattsDatabase, so the meter and reading DAOs share
     * one database instance.
     */
    @Provides
    @Singleton
    fun provideMeterDao(wattsDatabase: WattsDatabase): WelmeRenDao = wattsDatabase.welmeRenDao()

    @Provides
    @Singleton
    fun provideReadingDao(wattsDatabase: WattsDatabase): WelmeRenReadingDao = wattsDatabase.welmeRenReadingDao()

    /**
     * Dagger ignores the parameter names meterDao and readingDao and resolves them by type,
     * WelmeRenDao and WelmeRenReadingDao.
     */
    @Provides
    @Singleton
    fun provideWelmeRenDataSource(
        meterDao: WelmeRenDao,
        readingDao: WelmeRenReadingDao
    ): MeterDataSource = MeterDataSource(meterDao, readingDao)

    /**
     * The qualifier must match the Retrofit binding named KEY_NETWORKING_MODULE, or the graph
     * fails to compile.
     */
    @Provides
    @Singleton
    fun provideManualReadingsService(
        @Named("KEY_NETWORKING_MODULE")
        retrofit: Retrofit
    ): ManualReadingsService = retrofit.create<ManualReadingsService>()

    /**
     * MeterDataSource is injected by type, so it is the singleton from provideWelmeRenDataSource.
     * Arguments go positionally into the constructor: service, data source, formatter, then
     * logger.
     */
    @Provides
    @Singleton
    fun provideManualReadingsRepository(
        manualReadingsService: ManualReadingsService,
        meterDataSource: MeterDataSource,
        networkErrorFormatter: NetworkErrorFormatter,
        logger: Logger
    ): ManualReadingsRepository = ManualReadingsRepositoryImpl(manualReadingsService, meterDataSource, networkErrorFormatter, logger)
}
