/*
 * Declares the feature's data contract: observing and refreshing cards, consumption history for a
 * time range, adding cards to or removing them from a location, live mode control with a power
 * stream, Wi-Fi updates, and meter key and meter type lookups.
 */
package com.norriria.watts.feature.valtanex.domain

import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.feature.valtanex.domain.model.Card
import com.norriria.watts.feature.valtanex.domain.model.Consumption
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData
import com.norriria.watts.feature.valtanex.domain.model.MeterID
import com.norriria.watts.feature.valtanex.domain.model.MeterKey
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork
import java.time.Instant
import kotlinx.coroutines.flow.Flow

interface ValtaNexRepository {
    /**
     * Wraps the list in the app's own core Result type, not Kotlin's.
     */
    fun observeCards() : Flow<com.norriria.watts.core.common.result.Result<List<Card>>>
    fun refreshCards() : Flow<Unit>
    suspend fun getConsumptions(deviceId: String, from: Instant, to: Instant): List<Consumption>
    /**
     * Unqualified Result here and below is kotlin.Result, a different type from the one
     * observeCards emits.
     */
    suspend fun isCardFirmwareUpdating(locationId: String, cardId: String) : Result<Boolean>
    suspend fun addToLocation(locationId: String, meterId: String, serialNumber: String) : Result<Unit>
    @Deprecated("Use removeLocationFlow")
    suspend fun removeLocation(locationId: String, cardId: String) : Result<Unit>
    fun removeLocationFlow(locationId: String, cardId: String) : Flow<Unit>
    suspend fun startLiveMode(location: String, subscription: String) : Result<Unit>
    suspend fun stopLiveMode(location: String, subscription: String): Result<Unit>
    suspend fun updateWiFi(location: String, subscription: String, wifi: WifiNetwork) : Result<Unit>
    fun observeConsumptionPower(subscription: String) : Flow<LiveMeterData>
    fun observeLocationCard(locationId: String) : Flow<Card>
    /**
     * Can succeed with a null value, which is distinct from a failed Result.
     */
    suspend fun filterValidMeter(serialNumber: String, ids: List<MeterID>): Result<MeterID?>
    suspend fun getMeterKey(locationId: String, meterType: MeterType): Result<MeterKey?>
    suspend fun getSupportedMeterTypes(locationId: String): Result<List<MeterType>>
}
