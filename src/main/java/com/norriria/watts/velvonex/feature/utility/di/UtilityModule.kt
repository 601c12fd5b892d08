/*
 * Dagger wiring for this feature. Requests for ProviderRemoteDataSource or ProviderRepository are
 * served by their implementation classes. ProviderApi is built from a Retrofit instance that the
 * graph must supply under an exact @Named key.
 */
package com.norriria.watts.velvonex.feature.utility.di

import android.annotation.SuppressLint
import com.norriria.watts.velvonex.feature.utility.data.ProviderRemoteDataSource
import com.norriria.watts.velvonex.feature.utility.data.ProviderRepositoryImpl
import com.norriria.watts.velvonex.feature.utility.data.source.remote.ProviderApi
import com.norriria.watts.velvonex.feature.utility.data.source.remote.ProviderRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.utility.domain.ProviderRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
abstract class UtilityModule {

    @Binds
    abstract fun bindProviderRemoteDataSource(impl: ProviderRemoteDataSourceImpl): ProviderRemoteDataSource

    @Binds
    abstract fun bindProviderRepository(impl: ProviderRepositoryImpl): ProviderRepository

    @Module
    @SuppressLint("ModuleCompanionObjects")
    companion object {
        @Provides
        @Singleton
        fun provideProvisioningApi(@Named("KEY_VELVONEX_NETWORKING_MODULE") retrofit: Retrofit): ProviderApi {
            return retrofit.create()
        }
    }
}
