/*
 * Builds the Dagger bindings for device configurations. The named Retrofit instance yields the
 * API, and the database yields the DAO. These feed the remote and local data sources. Both
 * sources, together with DeviceRepository and Logger, feed the repository. Every provider here is
 * @Singleton, so each component holding this module creates each object once and reuses it for all
 * later requests.
 */
package com.norriria.watts.velvonex.feature.devicesettings.di

import android.annotation.SuppressLint
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.DeviceConfigurationsDao
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.DeviceConfigurationsLocalDataSource
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.DeviceConfigurationsRemoteDataSource
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.DeviceConfigurationsRepositoryImpl
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.local.DeviceConfigurationsLocalDataSourceImpl
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.remote.DeviceConfigurationsApi
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.remote.DeviceConfigurationsRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.DeviceConfigurationsRepository
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class DeviceSettingsModule {

    /**
     * The DAO comes from whatever WattsDatabase the graph supplies rather than being built here.
     * Because it is scoped, every data source in this component shares that first DAO.
     */
    @Provides
    @Singleton
    fun provideDeviceConfigurationsDao(wattsDatabase: WattsDatabase): DeviceConfigurationsDao =
        wattsDatabase.deviceConfigurationsDao()

    @Provides
    @Singleton
    fun provideDeviceConfigurationsLocalDataSource(
        deviceConfigurationsDao: DeviceConfigurationsDao
    ): DeviceConfigurationsLocalDataSource = DeviceConfigurationsLocalDataSourceImpl(
        deviceConfigurationsDao
    )

    /**
     * The Logger passed here is the same binding the repository receives below, so both layers log
     * through one instance when Logger is scoped.
     */
    @Provides
    @Singleton
    fun provideDeviceConfigurationsRemoteDataSource(
        deviceConfigurationsApi: DeviceConfigurationsApi,
        logger: Logger
    ): DeviceConfigurationsRemoteDataSource = DeviceConfigurationsRemoteDataSourceImpl(
        deviceConfigurationsApi,
        logger
    )

    /**
     * Callers depend only on the DeviceConfigurationsRepository interface, so swapping the
     * implementation or its four collaborators only touches this method.
     */
    @Provides
    @Singleton
    fun provideDeviceConfigurationsRepository(
        deviceConfigurationsRemoteDataSource: DeviceConfigurationsRemoteDataSource,
        deviceConfigurationsLocalDataSource: DeviceConfigurationsLocalDataSource,
        deviceRepository: DeviceRepository,
        logger: Logger
    ): DeviceConfigurationsRepository = DeviceConfigurationsRepositoryImpl(
        deviceConfigurationsRemoteDataSource,
        deviceConfigurationsLocalDataSource,
        deviceRepository,
        logger
    )

    @Module
    @SuppressLint("ModuleCompanionObjects")
    companion object {
        @Provides
        @Singleton
        fun provideDeviceConfigurationsApi(
            @Named("KEY_VELVONEX_NETWORKING_MODULE") retrofit: Retrofit
        ): DeviceConfigurationsApi = retrofit.create(
            DeviceConfigurationsApi::class.java
        )
    }
}
