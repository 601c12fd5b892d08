/*
 * Declares consumption reads for devices and locations. One-shot suspend calls return a Result,
 * and the observe methods return Flows that the caller collects.
 */
package com.norriria.watts.feature.location.domain

import com.norriria.watts.common.Result
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.DeviceConsumptionOutlookInPeriod
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow

interface ConsumptionRepository {
    /**
     * A successful Result may still hold null, so callers must tell an absent first consumption
     * apart from a failure.
     */
    suspend fun getFirstConsumption(
        device: DeviceDomainModel
    ): Result<ConsumptionDomainModel?>

    suspend fun setSynchronisationStateForDevice(
        deviceId: String,
        utilityType: UtilityType,
        state: DeviceSynchronisationState
    ): Result<Unit>

    /**
     * This call suspends before returning its Flow, so it can only be called from a coroutine.
     */
    suspend fun observeFirstConsumption(
        deviceId: String,
        utilityType: UtilityType
    ): Flow<Result<ConsumptionDomainModel?>>

    /**
     * This is not suspending, unlike observeFirstConsumption, so the Flow can be built anywhere
     * and only collecting it needs a coroutine.
     */
    fun observeDeviceConsumptionOutlookInPeriod(
        locationId: String,
        fromDate: Instant,
        toDate: Instant,
        zoneId: ZoneId
    ): Flow<List<DeviceConsumptionOutlookInPeriod>>

    fun observeIsSyncSuccess(deviceId: String): Flow<Boolean>
    /**
     * The water and heating variants emit typed subclasses, while the electricity variant emits
     * the base DeviceWithConsumptionDomainModel.
     */
    fun observerWaterDevicesWithConsumption(from: Instant?): Flow<List<DeviceWithConsumptionDomainModel.Water>>
    fun observerHeatingDevicesWithConsumption(from: Instant?): Flow<List<DeviceWithConsumptionDomainModel.Heating>>
    fun observeElectricityDevicesWithConsumption(from: Instant?): Flow<List<DeviceWithConsumptionDomainModel>>
}
