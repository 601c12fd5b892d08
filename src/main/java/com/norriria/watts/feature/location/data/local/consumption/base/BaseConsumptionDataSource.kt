/*
 * Declares storage operations for per-device consumption: writing readings along with a sync
 * timestamp, reading a device's last sync date or stored consumption, and observing consumption as
 * flows.
 */
package com.norriria.watts.feature.location.data.local.consumption.base

import com.norriria.watts.common.Result
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.DeviceConsumptionOutlookInPeriod
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow

interface BaseConsumptionDataSource {

    suspend fun updateConsumption(
        deviceId: String,
        consumptions: List<ConsumptionDomainModel>,
        lastSyncDate: OffsetDateTime,
    ): Result<Unit>

    fun observeConsumptionOutlookInPeriod(
        locationId: String,
        fromDate: Instant,
        toDate: Instant,
        zoneId: ZoneId,
    ): Flow<List<DeviceConsumptionOutlookInPeriod>>

    /**
     * Unlike the other suspend calls here, this one returns the standard kotlin.Result rather than
     * com.norriria.watts.common.Result.
     */
    suspend fun getLastSynchronisationDate(
        deviceId: String
    ): kotlin.Result<OffsetDateTime>

    suspend fun retrieveConsumption(
        deviceId: String
    ): Result<DeviceWithConsumptionDomainModel>

    /**
     * Takes no location id and accepts a null starting instant.
     */
    fun getDevicesWithConsumptionForDefaultLocation(
        from: Instant?
    ): Flow<List<DeviceWithConsumptionDomainModel>>
}
