/*
 * Declares the homegrid operations the app uses: reading and saving system, inverter and location
 * settings, binding a device, streaming live power flow and checking connectivity. Several
 * operations are overloaded, with one variant addressing a device by location and device id and
 * the other by serial number. Every call is suspend, and outcomes are wrapped in Result values.
 */
package com.norriria.watts.feature.homegrid.domain

import com.norriria.watts.feature.homegrid.domain.model.AllHomegridSettings
import com.norriria.watts.feature.homegrid.domain.model.HomegridAuthenticated
import com.norriria.watts.feature.homegrid.domain.model.HomegridGeoLocation
import com.norriria.watts.feature.homegrid.domain.model.InverterSettings
import com.norriria.watts.feature.homegrid.domain.model.InverterType
import com.norriria.watts.feature.homegrid.domain.model.NetworkConfiguration
import com.norriria.watts.feature.homegrid.domain.model.SystemSettings
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridPowerFlow
import kotlinx.coroutines.flow.Flow

interface HomegridRepository {
    /**
     * One call returns three pieces together, and the geolocation may be null inside a successful
     * result.
     */
    suspend fun getHomegridSettings(locationId: String, deviceId: String): Result<Triple<SystemSettings, AllHomegridSettings.InverterInformation, HomegridGeoLocation?>>

    suspend fun getSystemSettings(serialNumber: String): Result<SystemSettings>
    /**
     * The current inverter settings are paired with the list of inverter types.
     */
    suspend fun getInverterSettings(serialNumber: String): Result<Pair<InverterSettings, List<InverterType>>>

    suspend fun saveSystemSettings(
        locationId: String,
        deviceId: String,
        fuseRating: Int,
        pvPlantSize: Double
    ): Result<Unit>

    suspend fun saveSystemSettings(serialNumber: String, fuseRating: Int, pvPlantSize: Double): Result<Unit>

    suspend fun saveManuallyEnteredInverterSettings(
        locationId: String,
        deviceId: String,
        inverterType: String,
        ipAddress: String,
        port: Int
    ): Result<Unit>

    suspend fun saveManuallyEnteredInverterSettings(serialNumber: String, inverterType: String, ipAddress: String, port: Int): Result<Unit>

    /**
     * Discovery and saving are separate methods, and each has the same two addressing overloads.
     */
    suspend fun autoDiscoverInverterSettings(locationId: String, deviceId: String): Result<InverterSettings>
    suspend fun autoDiscoverInverterSettings(serialNumber: String): Result<InverterSettings>

    suspend fun saveAutoDiscoveredInverterSettings(serialNumber: String): Result<Unit>
    suspend fun saveAutoDiscoveredInverterSettings(locationId: String, deviceId: String): Result<Unit>

    suspend fun getNetworkConfiguration(locationId: String, deviceId: String): Result<NetworkConfiguration>
    suspend fun getHomegridGeoLocation(serialNumber: String): Result<HomegridGeoLocation>

    suspend fun saveHomegridGeoLocation(serialNumber: String, geoLocation: HomegridGeoLocation): Result<Unit>

    /**
     * The binding, live-mode, power-flow and connectivity methods use the fully qualified common
     * Result type, not the unqualified Result above, so callers deal with two result types.
     */
    suspend fun approveBinding(serialNumber: String, pinCode: String): com.norriria.watts.common.Result<Unit>
    suspend fun initiateBinding(serialNumber: String): com.norriria.watts.common.Result<HomegridAuthenticated>
    /**
     * This takes both a serial number and a location id, unlike the other serial-number methods.
     */
    suspend fun createSubscription(serialNumber: String, locationId: String): Result<Unit>

    suspend fun startLiveMode(deviceId: String, locationId: String): com.norriria.watts.common.Result<Unit>
    suspend fun stopLiveMode(deviceId: String, locationId: String): com.norriria.watts.common.Result<Unit>

    /**
     * This returns a Flow, so each power-flow update arrives as its own Result item. The
     * onConnectionStarted callback is passed alongside, apart from the flow's items.
     */
    suspend fun observePowerFlow(deviceId: String, onConnectionStarted: () -> Unit): Flow<com.norriria.watts.common.Result<HomegridPowerFlow>>

    /**
     * This is available by location and device id or by serial number.
     */
    suspend fun checkConnectivity(locationId: String, deviceId: String): com.norriria.watts.common.Result<Unit>
    suspend fun checkConnectivity(serialNumber: String): com.norriria.watts.common.Result<Unit>
}
