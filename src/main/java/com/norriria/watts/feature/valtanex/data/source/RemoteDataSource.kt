/*
 * Declares the remote calls for cards, meter keys and types, adding and removing meters, live
 * mode, consumption history and firmware state. Without an import, Result here is kotlin.Result.
 * Eight of the twelve calls wrap their value in it, while getCards and getConsumptions return
 * plain lists. Only removeFlow is not a suspend function.
 */
package com.norriria.watts.feature.valtanex.data.source

import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.feature.valtanex.domain.model.Card
import com.norriria.watts.feature.valtanex.domain.model.Consumption
import com.norriria.watts.feature.valtanex.domain.model.MeterID
import com.norriria.watts.feature.valtanex.domain.model.MeterKey
import kotlinx.coroutines.flow.Flow
import java.time.Instant

interface RemoteDataSource {
    suspend fun getCards(): List<Card>
    suspend fun getCard(locationId: String, cardId: String): Result<Card>
    /**
     * Success may still carry a null key.
     */
    suspend fun getMeterKey(locationId: String, meterType: MeterType): Result<MeterKey?>
    suspend fun getSupportedMeterTypes(locationId: String): Result<List<MeterType>>
    /**
     * The result can succeed with null when the serial number matches none of the given IDs.
     */
    suspend fun filterValidMeter(serialNumber: String, ids: List<MeterID>): Result<MeterID?>
    suspend fun addToLocation(locationId: String, meterId: String, serialNumber: String): Result<Unit>
    suspend fun remove(location: String, subscription: String): Result<Unit>
    /**
     * Flow counterpart of remove, taking location and subscription IDs.
     */
    fun removeFlow(locationId: String, subscriptionId: String): Flow<Unit>
    suspend fun startLiveMode(location: String, subscription: String): Result<Unit>
    suspend fun stopLiveMode(location: String, subscription: String): Result<Unit>
    /**
     * Fetches the consumption for a device between two instants.
     */
    suspend fun getConsumptions(deviceId: String, from: Instant, to: Instant): List<Consumption>
    suspend fun isCardFirmwareUpdating(locationId: String, cardId: String): Result<Boolean>
}
