/*
 * Dagger module that builds the consumption chain from the database: the database yields the DAO,
 * the DAO is wrapped in the local data source, and that source backs the repository. None of the
 * providers is scoped, so Dagger calls them again for each injection and creates new data source
 * and repository instances each time.
 */
package com.norriria.watts.velvonex.feature.consumption.di

import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.ConsumptionDao
import com.norriria.watts.velvonex.feature.consumption.data.local.ConsumptionLocalDataSource
import com.norriria.watts.velvonex.feature.consumption.data.local.ConsumptionLocalDataSourceImpl
import com.norriria.watts.velvonex.feature.consumption.data.local.ConsumptionRepositoryImpl
import com.norriria.watts.velvonex.feature.consumption.domain.ConsumptionRepository
import dagger.Module
import dagger.Provides

@Module
object ConsumptionModule {

    @Provides
    fun provideConsumptionDao(
        wattsDatabase: WattsDatabase,
    ): ConsumptionDao {
        // The DAO comes from the injected database, which this module does not create.
        return wattsDatabase.consumptionDao()
    }

    @Provides
    fun provideConsumptionLocalDataSource(
        consumptionDao: ConsumptionDao
    ): ConsumptionLocalDataSource {
        return ConsumptionLocalDataSourceImpl(consumptionDao)
    }

    @Provides
    fun provideConsumptionRepository(
        consumptionLocalDataSource: ConsumptionLocalDataSource
    ): ConsumptionRepository {
        return ConsumptionRepositoryImpl(consumptionLocalDataSource)
    }
}
