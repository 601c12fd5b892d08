/*
 * Wires the group consumption synchronisation stack. Four DAOs come from the shared database:
 * three feed the consumption local data source, which also receives the database itself, and the
 * sync date DAO feeds a separate sync date source. The repository combines both local sources with
 * an injected remote data source and the logger. The synchronisation handler sits on top and pairs
 * that repository with the locations repository. Every provider here is a singleton, so the
 * handler and any other consumer of the repository work through one instance and one set of DAOs.
 */
package com.norriria.watts.injection.remotemodules

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.CharacteristicsDao
import com.norriria.watts.core.database.legacy.entity.DistributionDao
import com.norriria.watts.core.database.legacy.entity.GroupConsumptionDao
import com.norriria.watts.core.database.legacy.entity.GroupConsumptionSyncDateDao
import com.norriria.watts.feature.dashboard.consumptionstats.sync.data.GroupConsumptionRepositoryImpl
import com.norriria.watts.feature.dashboard.consumptionstats.sync.data.local.groupconsumption.GroupConsumptionLocalDataSource
import com.norriria.watts.feature.dashboard.consumptionstats.sync.data.local.syncdate.GroupConsumptionSyncDateLocalDataSource
import com.norriria.watts.feature.dashboard.consumptionstats.sync.data.remote.GroupConsumptionService
import com.norriria.watts.feature.dashboard.consumptionstats.sync.data.remote.RemoteConsumptionDataSource
import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.GroupConsumptionRepository
import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.GroupConsumptionSynchronisationHandler
import com.norriria.watts.feature.location.domain.LocationsRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@StabilityInferred(parameters = 1)
class GroupConsumptionRemoteModule {

    @Provides
    @Singleton
    fun provideGroupConsumptionDao(wattsDatabase: WattsDatabase): GroupConsumptionDao {
        return wattsDatabase.groupConsumptionDao()
    }

    @Provides
    @Singleton
    fun provideGroupConsumptionService(@Named("KEY_NETWORKING_MODULE") retrofit: Retrofit) : GroupConsumptionService {
        // The service is built from the Retrofit bound under KEY_NETWORKING_MODULE, so it shares
        // that instance's base URL, client and converters.
        return retrofit.create(GroupConsumptionService::class.java)
    }

    @Provides
    @Singleton
    fun provideDistributionDao(wattsDatabase: WattsDatabase): DistributionDao {
        return wattsDatabase.distributionDao()
    }

    @Provides
    @Singleton
    fun provideCharacteristicsDao(wattsDatabase: WattsDatabase): CharacteristicsDao {
        return wattsDatabase.characteristicsDao()
    }

    @Provides
    @Singleton
    fun provideGroupConsumptionLocalDataSource(
        groupConsumptionDao: GroupConsumptionDao,
        distributionDao: DistributionDao,
        characteristicsDao: CharacteristicsDao,
        wattsDatabase: WattsDatabase,
    ): GroupConsumptionLocalDataSource {
        return GroupConsumptionLocalDataSource(
            groupConsumptionDao = groupConsumptionDao,
            distributionDao = distributionDao,
            characteristicsDao = characteristicsDao,
            wattsDatabase = wattsDatabase
        )
    }

    @Provides
    @Singleton
    fun provideGroupConsumptionSyncDateDao(
        wattsDatabase: WattsDatabase
    ): GroupConsumptionSyncDateDao {
        return wattsDatabase.groupConsumptionSyncDateDao()
    }

    /**
     * This source is kept apart from the consumption data source. The sync date DAO goes only to
     * this source, which the repository receives as its own dependency.
     */
    @Provides
    @Singleton
    fun provideGroupConsumptionSyncDateLocalDataSource(
        syncDateDao: GroupConsumptionSyncDateDao
    ) : GroupConsumptionSyncDateLocalDataSource {
        return GroupConsumptionSyncDateLocalDataSource(
            syncDateDao
        )
    }

    /**
     * Other modules also have a method named provideRepository. Dagger tells them apart by the
     * GroupConsumptionRepository return type, so the shared name does not clash.
     */
    @Provides
    @Singleton
    fun provideRepository(
        groupConsumptionSyncDateLocalDataSource: GroupConsumptionSyncDateLocalDataSource,
        groupConsumptionLocalDataSource: GroupConsumptionLocalDataSource,
        remoteConsumptionDataSource: RemoteConsumptionDataSource,
        logger: Logger
    ): GroupConsumptionRepository {
        // The remote data source is the one dependency here that this module does not provide.
        // Like the rest, it is resolved by type.
        return GroupConsumptionRepositoryImpl(
            groupConsumptionSyncDateLocalDataSource = groupConsumptionSyncDateLocalDataSource,
            groupConsumptionLocalDataSource = groupConsumptionLocalDataSource,
            remoteConsumptionDataSource = remoteConsumptionDataSource,
            logger = logger
        )
    }

    @Provides
    @Singleton
    fun provideGroupConsumptionSynchronisationHandler(
        groupConsumptionRepository: GroupConsumptionRepository,
        locationRepository: LocationsRepository,
    ): GroupConsumptionSynchronisationHandler {
        // Every place that injects the handler gets this one scoped instance, so it always drives
        // the same repository singleton provided above.
        return GroupConsumptionSynchronisationHandler(
            groupConsumptionRepository,
            locationRepository
        )
    }
}
