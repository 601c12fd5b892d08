/*
 * Coordinates remote and local price plan data. Each user-plan add, user-plan delete, and sync
 * chain first calls the remote source, then writes its result locally, then emits the flow from
 * ComputePricePlans built with this repository and null. The chains use transformLatest, so a new
 * upstream emission cancels the downstream step still running for the previous one. Reads of
 * computed plans and plan data go straight to the local source. Every method returns a Flow, so
 * nothing runs until it is collected.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan.data

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.DeviceConfigurationsRepository
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.PricePlanData
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import priceplan.compute.ComputePricePlans

class DeviceConfigurationsRepositoryImpl @Inject constructor(
    private val remoteDataSource: DeviceConfigurationsRemoteDataSource,
    internal val localDataSource: DeviceConfigurationsLocalDataSource,
    internal val deviceRepository: DeviceRepository,
    internal val logger: Logger
) : DeviceConfigurationsRepository {
    /**
     * User sync runs to completion before utility sync starts, because emitAll collects each chain
     * fully in order. With both flags false, the flow completes without emitting.
     */
    override fun syncPricePlans(deviceId: String?, syncUsers: Boolean, syncUtility: Boolean): Flow<Unit> {
        return flow {
            if (syncUsers) {
                logger.d(TAG, "Syncing user price plans")
                emitAll(
                    remoteDataSource
                        .fetchUserPricePlans(deviceId)
                        .transformLatest { userPricePlans ->
                            emitAll(
                                localDataSource.saveUserPricePlans(deviceId, userPricePlans)
                            )
                        }
                        .transformLatest {
                            // This step runs only after the save flow emits, so ComputePricePlans
                            // sees the stored user plans. If the fetch emits again, the pending
                            // save or compute is cancelled.
                            emitAll(
                                ComputePricePlans(this@DeviceConfigurationsRepositoryImpl, null)
                            )
                        }
                )
            }

            if (syncUtility) {
                logger.d(TAG, "Syncing utility price plans")
                emitAll(
                    remoteDataSource
                        .fetchUtilityPricePlans()
                        .transformLatest { utilityPricePlans ->
                            emitAll(localDataSource.saveUtilityPricePlans(utilityPricePlans))
                        }
                        .transformLatest {
                            // This mirrors the user branch, so the compute step runs a second time
                            // when both flags are set.
                            emitAll(ComputePricePlans(this@DeviceConfigurationsRepositoryImpl, null))
                        }
                )
            }
        }
    }

    /**
     * There is no remote refresh here, so callers see only what the last sync or edit stored.
     */
    override fun observeComputedPricePlans(device: String): Flow<List<DevicePricePlanComputed>> {
        return localDataSource.observeComputedPricePlans(device)
    }

    override fun observePricePlansFrom(device: String, from: Instant): Flow<List<PricePlanData>> {
        return localDataSource.observePricePlanDataFrom(device, from)
    }

    override fun addUserPricePlan(deviceId: String, name: String, from: LocalDate, type: DevicePricePlanType, price: BigDecimal): Flow<Unit> {
        return remoteDataSource
            .addUserPricePlan(deviceId, name, from, type, price)
            .transformLatest { userConfiguration ->
                emitAll(localDataSource.addUserPricePlan(userConfiguration))
            }
            .transformLatest {
                // Stores the object the remote source returned, then runs the same compute step as
                // sync.
                emitAll(ComputePricePlans(this@DeviceConfigurationsRepositoryImpl, null))
            }
    }

    override fun deleteUserPricePlan(deviceId: String, configurationId: String): Flow<Unit> {
        return remoteDataSource
            .deleteUserPricePlan(deviceId, configurationId)
            .transformLatest {
                // The local delete needs only configurationId; deviceId is used only by the remote
                // call.
                emitAll(localDataSource.deleteUserPricePlan(configurationId))
            }
            .transformLatest {
                emitAll(ComputePricePlans(this@DeviceConfigurationsRepositoryImpl, null))
            }
    }

    // Stores the computed price plans ordered by their start.
    private fun computePricePlans(pricePlans: List<DevicePricePlanComputed>?): Flow<Unit> {
        // A null list becomes empty, so an empty list is saved. sortedBy is stable, so plans with
        // equal from values keep their input order.
        return flow {
            val sortedPricePlans = pricePlans.orEmpty().sortedBy { it.from }
            emitAll(localDataSource.saveComputedPricePlans(sortedPricePlans))
        }
    }

    private companion object {
        /**
         * This tag labels the debug logs emitted at the start of each sync branch.
         */
        const val TAG = "DeviceConfigurationsRepository"
    }
}
