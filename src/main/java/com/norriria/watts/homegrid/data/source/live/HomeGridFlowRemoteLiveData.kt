/*
 * Holds one live power-flow message parsed from JSON and converts it to the domain
 * HomegridPowerFlow. Every field is nullable, so an absent key becomes null and passes through
 * unchanged. The only check is the timeout flag, which turns the message into a
 * ConnectionTimeOutException instead of a value.
 */
package com.norriria.watts.homegrid.data.source.live

import androidx.annotation.Keep
import com.norriria.watts.homegrid.flowscheme.domain.model.ConnectionTimeOutException
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridPowerFlow
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class HomeGridFlowRemoteLiveData(
    @Json(name = "batteryChargePercent") val batteryChargePercent: Double?,
    @Json(name = "battery") val battery: Double?,
    @Json(name = "grid") val grid: Double?,
    @Json(name = "house") val house: Double?,
    @Json(name = "pv") val pv: Double?,
    @Json(name = "deviceId") val deviceId: String?,
    @Json(name = "connectionTimeOut") val connectionTimeOut: Boolean?,
){
    @Throws(ConnectionTimeOutException::class)
    fun toDomainModel(): HomegridPowerFlow {
        // Only an explicit true throws; false or a missing flag (null) yields a normal model.
        if (connectionTimeOut == true){
            throw ConnectionTimeOutException()
        }
        return HomegridPowerFlow(
            deviceId = this.deviceId,
            batteryChargePercent = this.batteryChargePercent,
            battery = this.battery,
            grid = this.grid,
            house = this.house,
            pv = this.pv
        )
    }
}
