/*
 * Declares the server calls for binding a Homegrid device and for reading or saving its location,
 * system, inverter and network settings. Several operations appear twice, once keyed by
 * serialNumber and once by the locationId and deviceId pair, and these overloads otherwise take
 * the same extra parameters. Binding, connectivity and live-mode calls return the app's common
 * Result type, while the rest return kotlin.Result, so callers handle two different result types.
 */
package com.norriria.watts.feature.homegrid.data.remote

import com.norriria.watts.common.Result
import com.norriria.watts.feature.homegrid.domain.model.AllHomegridSettings
import com.norriria.watts.feature.homegrid.domain.model.HomegridAuthenticated
import com.norriria.watts.feature.homegrid.domain.model.HomegridGeoLocation
import com.norriria.watts.feature.homegrid.domain.model.InverterSettings
import com.norriria.watts.feature.homegrid.domain.model.InverterType
import com.norriria.watts.feature.homegrid.domain.model.NetworkConfiguration
import com.norriria.watts.feature.homegrid.domain.model.SystemSettings

/**
 * Both serialNumber and deviceId+locationId can be used as id's.
 */
interface HomegridRemoteDataSource {
    suspend fun approveBinding(serialNumber: String, pinCode: String): Result<Unit>
    suspend fun initiateBinding(serialNumber: String): Result<HomegridAuthenticated>
    suspend fun checkConnectivity(serialNumber: String): Result<Unit>
    suspend fun stopLiveMode(deviceId: String, locationId: String): Result<Unit>
    suspend fun startLiveMode(deviceId: String, locationId: String): Result<Unit>
    suspend fun saveHomegridGeoLocation(serialNumber: String, geoLocation: HomegridGeoLocation): kotlin.Result<Unit>
    suspend fun getHomegridGeoLocation(serialNumber: String): kotlin.Result<HomegridGeoLocation>
    /**
     * The pair holds the current inverter settings together with the list of inverter types.
     */
    suspend fun getInverterSettings(serialNumber: String): kotlin.Result<Pair<InverterSettings, List<InverterType>>>
    suspend fun saveSystemSettings(
        serialNumber: String,
        fuseRating: Int,
        pvPlantSize: Double
    ): kotlin.Result<Unit>
    suspend fun saveManuallyEnteredInverterSettings(
        serialNumber: String,
        inverterType: String,
        ipAddress: String,
        port: Int
    ): kotlin.Result<Unit>
    suspend fun createSubscription(serialNumber: String, locationId: String): kotlin.Result<Unit>

    /**
     * Returns the system settings, inverter information and geo location together in one Triple.
     */
    suspend fun getHomegridSettings(locationId: String, deviceId: String): kotlin.Result<Triple<SystemSettings, AllHomegridSettings.InverterInformation, HomegridGeoLocation>>

    /**
     * This overload returns the common Result type, like the serialNumber overload, even though
     * most calls keyed by locationId and deviceId return kotlin.Result.
     */
    suspend fun checkConnectivity(locationId: String, deviceId: String): Result<Unit>

    suspend fun autoDiscoverInverterSettings(locationId: String, deviceId: String): kotlin.Result<InverterSettings>

    suspend fun saveAutoDiscoveredInverterSettings(locationId: String, deviceId: String): kotlin.Result<Unit>

    suspend fun saveManuallyEnteredInverterSettings(
        locationId: String,
        deviceId: String,
        inverterType: String,
        ipAddress: String,
        port: Int
    ): kotlin.Result<Unit>

    suspend fun saveSystemSettings(
        locationId: String,
        deviceId: String,
        fuseRating: Int,
        pvPlantSize: Double
    ): kotlin.Result<Unit>

    suspend fun getSystemSettings(serialNumber: String): kotlin.Result<SystemSettings>

    suspend fun autoDiscoverInverterSettings(serialNumber: String): kotlin.Result<InverterSettings>

    suspend fun saveAutoDiscoveredInverterSettings(serialNumber: String): kotlin.Result<Unit>

    suspend fun getNetworkConfiguration(locationId: String, deviceId: String): kotlin.Result<NetworkConfiguration>
}
