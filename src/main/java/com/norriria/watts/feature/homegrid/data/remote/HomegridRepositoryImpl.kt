/*
 * Implements the homegrid repository by handing each request to one of two data sources. Every
 * one-shot read, save, binding and live-mode call goes straight to the remote source, and only the
 * power-flow stream comes from the live source. Most operations have two overloads, one keyed by a
 * serial number and one by a location id plus device id. Each overload passes its arguments
 * through unchanged. Some calls return Kotlin's Result and others the common Result type, and only
 * the power-flow stream converts between the two.
 */
package com.norriria.watts.feature.homegrid.data.remote

import com.norriria.watts.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.feature.homegrid.domain.model.AllHomegridSettings
import com.norriria.watts.feature.homegrid.domain.model.HomegridAuthenticated
import com.norriria.watts.feature.homegrid.domain.model.HomegridGeoLocation
import com.norriria.watts.feature.homegrid.domain.model.InverterSettings
import com.norriria.watts.feature.homegrid.domain.model.InverterType
import com.norriria.watts.feature.homegrid.domain.model.NetworkConfiguration
import com.norriria.watts.feature.homegrid.domain.model.SystemSettings
import com.norriria.watts.homegrid.data.HomegridLiveDataSource
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridPowerFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.norriria.watts.common.Result as CommonResult

/**
 * Holds no state beyond the two sources. Nothing here caches, retries or enforces an order of
 * calls, so any sequence the backend needs must be kept by the caller.
 */
class HomegridRepositoryImpl(
    private val remoteDataSource: HomegridRemoteDataSource,
    private val liveDataSource: HomegridLiveDataSource,
) : HomegridRepository {
    /**
     * Returns the common Result type, unlike the settings calls that return Kotlin's Result, so
     * callers must handle both shapes.
     */
    override suspend fun approveBinding(
        serialNumber: String,
        pinCode: String,
    ): CommonResult<Unit> = remoteDataSource.approveBinding(serialNumber, pinCode)

    override suspend fun autoDiscoverInverterSettings(
        serialNumber: String,
    ): Result<InverterSettings> = remoteDataSource.autoDiscoverInverterSettings(serialNumber)

    override suspend fun autoDiscoverInverterSettings(
        locationId: String,
        deviceId: String,
    ): Result<InverterSettings> = remoteDataSource.autoDiscoverInverterSettings(locationId, deviceId)

    override suspend fun checkConnectivity(
        serialNumber: String,
    ): CommonResult<Unit> = remoteDataSource.checkConnectivity(serialNumber)

    override suspend fun checkConnectivity(
        locationId: String,
        deviceId: String,
    ): CommonResult<Unit> = remoteDataSource.checkConnectivity(locationId, deviceId)

    /**
     * Takes both a serial number and a location id, unlike the overloads that are keyed by one or
     * the other.
     */
    override suspend fun createSubscription(serialNumber: String, locationId: String): Result<Unit> = remoteDataSource.createSubscription(serialNumber, locationId)

    override suspend fun getHomegridGeoLocation(serialNumber: String): Result<HomegridGeoLocation> = remoteDataSource.getHomegridGeoLocation(serialNumber)

    /**
     * Returns system settings, inverter information and geo location in a single Triple from one
     * remote call. The serial-number path reads these through separate getters instead.
     */
    override suspend fun getHomegridSettings(
        locationId: String,
        deviceId: String,
    ): Result<Triple<SystemSettings, AllHomegridSettings.InverterInformation, HomegridGeoLocation>> = remoteDataSource.getHomegridSettings(locationId, deviceId)

    /**
     * Pairs the current inverter settings with a list of inverter types, both produced by one
     * remote call.
     */
    override suspend fun getInverterSettings(serialNumber: String): Result<Pair<InverterSettings, List<InverterType>>> = remoteDataSource.getInverterSettings(serialNumber)

    override suspend fun getNetworkConfiguration(locationId: String, deviceId: String): Result<NetworkConfiguration> = remoteDataSource.getNetworkConfiguration(locationId, deviceId)

    override suspend fun getSystemSettings(serialNumber: String): Result<SystemSettings> = remoteDataSource.getSystemSettings(serialNumber)

    override suspend fun initiateBinding(serialNumber: String): CommonResult<HomegridAuthenticated> = remoteDataSource.initiateBinding(serialNumber)

    /**
     * Forwards onConnectionStarted to the live source unchanged, so the live source decides when
     * it fires. A failed item throws inside map and is caught there, so it becomes an Error
     * element and the flow keeps going.
     */
    override suspend fun observePowerFlow(deviceId: String, onConnectionStarted: () -> Unit): Flow<CommonResult<HomegridPowerFlow>> = liveDataSource.observe(deviceId, onConnectionStarted).map { result ->
        try {
            CommonResult.Success(result.getOrThrow())
        } catch (throwable: Throwable) {
            // A throwable that is not an Exception, such as an Error, is wrapped in a new
            // Exception with it as the cause.
            CommonResult.Error(throwable as? Exception ?: Exception(throwable))
        }
    }

    override suspend fun saveAutoDiscoveredInverterSettings(
        serialNumber: String,
    ): Result<Unit> = remoteDataSource.saveAutoDiscoveredInverterSettings(serialNumber)

    override suspend fun saveAutoDiscoveredInverterSettings(
        locationId: String,
        deviceId: String,
    ): Result<Unit> = remoteDataSource.saveAutoDiscoveredInverterSettings(locationId, deviceId)

    override suspend fun saveHomegridGeoLocation(
        serialNumber: String,
        geoLocation: HomegridGeoLocation,
    ): Result<Unit> = remoteDataSource.saveHomegridGeoLocation(serialNumber, geoLocation)

    /**
     * The inverter type arrives as a raw string, and the IP address and port are not checked here
     * before being forwarded.
     */
    override suspend fun saveManuallyEnteredInverterSettings(
        serialNumber: String,
        inverterType: String,
        ipAddress: String,
        port: Int,
    ): Result<Unit> = remoteDataSource.saveManuallyEnteredInverterSettings(serialNumber, inverterType, ipAddress, port)

    override suspend fun saveManuallyEnteredInverterSettings(
        locationId: String,
        deviceId: String,
        inverterType: String,
        ipAddress: String,
        port: Int,
    ): Result<Unit> = remoteDataSource.saveManuallyEnteredInverterSettings(locationId, deviceId, inverterType, ipAddress, port)

    /**
     * Passes fuseRating and pvPlantSize on as given, with no range checks in this layer.
     */
    override suspend fun saveSystemSettings(
        serialNumber: String,
        fuseRating: Int,
        pvPlantSize: Double,
    ): Result<Unit> = remoteDataSource.saveSystemSettings(serialNumber, fuseRating, pvPlantSize)

    override suspend fun saveSystemSettings(
        locationId: String,
        deviceId: String,
        fuseRating: Int,
        pvPlantSize: Double,
    ): Result<Unit> = remoteDataSource.saveSystemSettings(locationId, deviceId, fuseRating, pvPlantSize)

    /**
     * Takes the device id first and the location id second, the reverse of the location-keyed
     * overloads above, so arguments must not be swapped.
     */
    override suspend fun startLiveMode(deviceId: String, locationId: String): CommonResult<Unit> = remoteDataSource.startLiveMode(deviceId, locationId)

    override suspend fun stopLiveMode(deviceId: String, locationId: String): CommonResult<Unit> = remoteDataSource.stopLiveMode(deviceId, locationId)
}
