/*
 * Rebuilds the locally stored group consumption rows from the remote source. It first deletes
 * every stored row, then fetches and saves rows for each location in turn, then fetches one set
 * with blank household attributes and saves it under a country key. Reading never touches the
 * network: the flow comes straight from the local data source. Each step reports failure as a
 * Result rather than throwing, and logs any error that is not a RequestCancelledException.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.sync.data

import com.norriria.watts.common.Result
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.dashboard.consumptionstats.sync.data.local.groupconsumption.GroupConsumptionLocalDataSource
import com.norriria.watts.feature.dashboard.consumptionstats.sync.data.local.syncdate.GroupConsumptionSyncDateLocalDataSource
import com.norriria.watts.feature.dashboard.consumptionstats.sync.data.remote.RemoteConsumptionDataSource
import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.GroupConsumptionRepository
import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.model.GroupConsumptionDomainModel
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Keeps no mutable state of its own; all persisted state lives in the two local data sources.
 */
class GroupConsumptionRepositoryImpl(
    private val groupConsumptionSyncDateLocalDataSource: GroupConsumptionSyncDateLocalDataSource,
    private val groupConsumptionLocalDataSource: GroupConsumptionLocalDataSource,
    private val remoteConsumptionDataSource: RemoteConsumptionDataSource,
    private val logger: Logger,
) : GroupConsumptionRepository {

    /**
     * Only forwards the local data source's flow; nothing here triggers a sync.
     */
    override fun getGroupConsumptionFlow(): Flow<Result<List<GroupConsumptionDomainModel>>> =
        groupConsumptionLocalDataSource.getGroupConsumption()

    /**
     * The caller suspends on the IO dispatcher until the delete and every fetch and save have
     * finished.
     */
    override suspend fun syncGroupConsumptionWithExternalSource(locations: List<LocationDomainModel>): Result<Unit> = withContext(Dispatchers.IO) {
        deleteAndSyncConsumption(locations)
    }

    // Clears stored group consumptions, then syncs the per-location and the country consumptions.
    private suspend fun deleteAndSyncConsumption(locations: List<LocationDomainModel>): Result<Unit> {
        // The delete must succeed before anything is fetched; on failure the old rows are left in
        // place and nothing new is added beside them.
        when (val deleteResult = deleteAllGroupConsumptions()) {
            is Result.Success -> Unit
            is Result.Error -> {
                if (deleteResult.exception !is RequestCancelledException) {
                    logger.e("GroupConsumptionRepositoryImpl", deleteResult.exception)
                }
                return Result.Error(deleteResult.exception)
            }
        }

        // The country sync still runs when the location sync has failed, so one failed location
        // does not stop the country rows from being fetched.
        val locationsResult = syncDateAndFetchLocations(locations)
        val countryResult = syncCountryConsumption()

        // When both syncs fail, the location error is returned and the country error is dropped.
        return when {
            locationsResult is Result.Success && countryResult is Result.Success -> Result.Success(Unit)
            locationsResult is Result.Error -> locationsResult
            countryResult is Result.Error -> countryResult
            else -> Result.Success(Unit)
        }
    }

    private suspend fun syncDateAndFetchLocations(locations: List<LocationDomainModel>): Result<Unit> {
        // The sync date is saved before any fetch, so it is recorded even when every fetch that
        // follows fails.
        when (val syncDateResult = groupConsumptionSyncDateLocalDataSource.saveSyncDate()) {
            is Result.Success -> Unit
            is Result.Error -> {
                if (syncDateResult.exception !is RequestCancelledException) {
                    logger.e("GroupConsumptionRepositoryImpl", syncDateResult.exception)
                }
                return Result.Error(syncDateResult.exception)
            }
        }

        return fetchConsumptionsForLocations(locations)
    }

    private suspend fun fetchConsumptionsForLocations(locations: List<LocationDomainModel>): Result<Unit> {
        return try {
            // map is used only to iterate. The first Error is thrown, which skips the remaining
            // locations, while rows already saved for earlier locations stay stored.
            locations.map { location ->
                when (val result = syncLocationConsumption(location)) {
                    is Result.Success -> Unit
                    is Result.Error -> throw result.exception
                }
            }
            Result.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * The remote query is built from the location's attributes, not its id; the id is used only as
     * the key under which the returned rows are saved.
     */
    private suspend fun syncLocationConsumption(location: LocationDomainModel): Result<*> {
        return remoteConsumptionDataSource
            .getGroupConsumptions(
                location.areaSize,
                location.residents,
                location.primaryHeating,
                location.houseType,
            )
            .let { result ->
                if (result is Result.Success) {
                    // The save result replaces the fetched list, so success carries Unit from here
                    // on.
                    saveGroupConsumptions(location.locationId, result.data)
                } else {
                    result
                }
            }
            .also { result ->
                if (result is Result.Error) {
                    if (result.exception !is RequestCancelledException) {
                        logger.e("GroupConsumptionRepositoryImpl", result.exception)
                    }
                }
            }
    }

    // Stops at the first failed save and removes all stored group consumptions.
    private suspend fun saveGroupConsumptions(
        locationId: String?,
        groupConsumptions: List<GroupConsumptionDomainModel>,
    ): Result<Unit> {
        return try {
            // Rows are saved one at a time in list order, so a failure partway leaves the earlier
            // rows written until the delete below runs.
            groupConsumptions.map { groupConsumption ->
                when (val result = saveGroupConsumption(locationId, groupConsumption)) {
                    is Result.Success -> Unit
                    is Result.Error -> {
                        // This deletes every stored row, including those saved earlier for other
                        // locations and not just this one. Its own result is ignored, and the save
                        // error is what gets thrown.
                        deleteAllGroupConsumptions()
                        throw result.exception
                    }
                }
            }
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    private suspend fun saveGroupConsumption(
        locationId: String?,
        groupConsumption: GroupConsumptionDomainModel,
    ): Result<Unit> {
        // A fresh random UUID is generated for each row, so saving the same item twice gives two
        // rows rather than an overwrite. A null locationId is stored as "0".
        val result = groupConsumptionLocalDataSource
            .saveGroupConsumption(
                UUID.randomUUID().toString(),
                locationId ?: "0",
                groupConsumption,
            )
        return when (result) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> {
                if (result.exception !is RequestCancelledException) {
                    logger.e("GroupConsumptionRepositoryImpl", result.exception)
                }
                Result.Error(result.exception)
            }
        }
    }

    private suspend fun deleteAllGroupConsumptions(): Result<Unit> {
        return when (val result = groupConsumptionLocalDataSource.deleteAllGroupConsumptions()) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> {
                if (result.exception !is RequestCancelledException) {
                    logger.e("GroupConsumptionRepositoryImpl", result.exception)
                }
                Result.Error(result.exception)
            }
        }
    }

    /**
     * The country string is used only as the storage key. The query itself passes zero area and
     * residents and null heating and house type.
     */
    private suspend fun fetchGroupConsumptionsForCountry(country: String): Result<*> {
        return remoteConsumptionDataSource
            .getGroupConsumptions(
                0,
                0,
                null,
                null,
            )
            .let { result ->
                if (result is Result.Success) {
                    saveGroupConsumptions(country, result.data)
                } else {
                    result
                }
            }
            .also { result ->
                if (result is Result.Error) {
                    if (result.exception !is RequestCancelledException) {
                        logger.e("GroupConsumptionRepositoryImpl", result.exception)
                    }
                }
            }
    }

    /**
     * The sync date is saved a second time here, after the location sync has run, whatever that
     * sync's outcome.
     */
    private suspend fun syncCountryConsumption(): Result<Unit> {
        when (val syncDateResult = groupConsumptionSyncDateLocalDataSource.saveSyncDate()) {
            is Result.Success -> Unit
            is Result.Error -> {
                if (syncDateResult.exception !is RequestCancelledException) {
                    logger.e("GroupConsumptionRepositoryImpl", syncDateResult.exception)
                }
                return Result.Error(syncDateResult.exception)
            }
        }

        // Any exception from the fetch or the save is returned as a Result.Error here instead of
        // escaping to the caller.
        return try {
            // The value returned by GroupConsumptionCountry.get() becomes the locationId of every
            // row stored by this fetch.
            when (val result = fetchGroupConsumptionsForCountry(GroupConsumptionCountry.get())) {
                is Result.Success -> Result.Success(Unit)
                is Result.Error -> throw result.exception
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
