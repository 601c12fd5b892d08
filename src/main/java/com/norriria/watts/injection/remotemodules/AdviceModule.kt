/*
 * Assembles the advice data stack: a DAO taken from the shared database, a local data source over
 * that DAO, and a Retrofit service, joined in a repository that also formats network errors. Each
 * provider is scoped as a singleton, so the data source and the repository keep one DAO and one
 * service for the component's life.
 */
package com.norriria.watts.injection.remotemodules

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.AdviceDao
import com.norriria.watts.feature.advice.data.AdviceRepositoryImpl
import com.norriria.watts.feature.advice.data.local.AdviceDataSource
import com.norriria.watts.feature.advice.data.remote.AdviceService
import com.norriria.watts.feature.advice.domain.AdviceRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@StabilityInferred(parameters = 1)
class AdviceModule {

    @Provides
    @Singleton
    fun provideAdviceDao(wattsDatabase: WattsDatabase): AdviceDao {
        return wattsDatabase.adviceDao()
    }

    @Provides
    @Singleton
    fun provideAdviceDataSource(adviceDao: AdviceDao) : AdviceDataSource {
        return AdviceDataSource(adviceDao)
    }

    @Provides
    @Singleton
    fun provideAdviceRepository(
        adviceService: AdviceService,
        adviceDataSource: AdviceDataSource,
        networkErrorFormatter: NetworkErrorFormatter,
    ): AdviceRepository {
        return AdviceRepositoryImpl(
            adviceService,
            adviceDataSource,
            networkErrorFormatter
        )
    }

    @Provides
    @Singleton
    fun provideAdviceService(@Named("KEY_NETWORKING_MODULE") retrofit: Retrofit): AdviceService {
        // Retrofit generates the service implementation from the interface's annotations, using
        // the base URL and converters of the Retrofit bound under KEY_NETWORKING_MODULE.
        return retrofit.create(AdviceService::class.java)
    }
}
