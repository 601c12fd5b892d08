/*
 * Lists every remote homegrid operation the app needs, including energy history and plans, control
 * plans, negative price management, battery tests, live mode, settings, connectivity, device
 * binding and subscriptions. Devices are addressed in two ways: by a location and device ID pair,
 * or by a serial number. Streaming reads and commands return a Flow, while one-shot calls are
 * suspend functions that return a Result. Several names are overloaded across the two addressing
 * schemes and differ only in their parameters.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.norriria.watts.common.Result
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyHistory
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyPlan
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridNegativePriceManagement
import com.norriria.watts.velvonex.feature.homegrid.domain.model.AllHomegridSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.model.BatteryTest
import com.norriria.watts.velvonex.feature.homegrid.domain.model.ControlPlanState
import com.norriria.watts.velvonex.feature.homegrid.domain.model.HomegridAuthenticated
import com.norriria.watts.velvonex.feature.homegrid.domain.model.HomegridConfigurationState
import com.norriria.watts.velvonex.feature.homegrid.domain.model.HomegridGeoLocation
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterType
import com.norriria.watts.velvonex.feature.homegrid.domain.model.NetworkConfiguration
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SystemSettings
import java.time.Instant
import kotlinx.coroutines.flow.Flow

/**
 * Two Result types are mixed in this interface, com.norriria.watts.common.Result and the fully
 * qualified kotlin.Result; check which one a method returns before handling failures.
 */
interface HomegridRemoteDataSource {
    /**
     * The range uses Instants, unlike the LocalDate range in the dashboard calls, and each
     * emission carries the whole history list.
     */
    fun getEnergyHistory(
        locationId: String,
        deviceId: String,
        startDateTime: Instant,
        endDateTime: Instant
    ): Flow<List<HomegridEnergyHistory>>
    
    fun getEnergyPlan(locationId: String, deviceId: String): Flow<HomegridEnergyPlan>
    
    /**
     * The parameter order is deviceId then locationId, the reverse of most neighbouring methods.
     * The result maps each Instant to its control plan state.
     */
    fun getHomegridControlPlan(deviceId: String, locationId: String): Flow<Map<Instant, ControlPlanState>>
    
    fun getNegativePriceManagement(locationId: String, deviceId: String): Flow<HomegridNegativePriceManagement>
    
    /**
     * The flow emits Unit instead of a value, so a collector only learns whether the call
     * completed or failed.
     */
    fun setNegativePriceManagement(locationId: String, deviceId: String, disabled: Boolean): Flow<Unit>
    
    /**
     * Starts a battery test for a homegrid.
     */
    fun startBatteryTest(locationId: String, deviceId: String): Flow<Unit>

    /**
     * Returns the battery test results for a homegrid.
     */
    fun getBatteryTestResults(locationId: String, deviceId: String): Flow<BatteryTest>

    /**
     * Both live mode calls also take deviceId first and return the common Result type.
     */
    suspend fun startLiveMode(deviceId: String, locationId: String): Result<Unit>
    suspend fun stopLiveMode(deviceId: String, locationId: String): Result<Unit>

    /**
     * kotlin.Result holds a Throwable on failure, which can be read with onFailure or
     * exceptionOrNull.
     */
    suspend fun getNetworkConfiguration(locationId: String, deviceId: String): kotlin.Result<NetworkConfiguration>
    suspend fun saveSystemSettings(locationId: String, deviceId: String, fuseRating: Int, pvPlantSize: Double): kotlin.Result<Unit>
    suspend fun saveManuallyEnteredInverterSettings(locationId: String, deviceId: String, inverterType: String, ipAddress: String, port: Int): kotlin.Result<Unit>
    /**
     * The save counterpart takes no settings argument, so the discovered values are not handed
     * back to the server by the caller.
     */
    suspend fun autoDiscoverInverterSettings(locationId: String, deviceId: String): kotlin.Result<InverterSettings>
    suspend fun saveAutoDiscoveredInverterSettings(locationId: String, deviceId: String): kotlin.Result<Unit>
    /**
     * This returns the common Result, unlike the kotlin.Result used by the surrounding settings
     * calls.
     */
    suspend fun checkConnectivity(locationId: String, deviceId: String): Result<Unit>

    // Serial number-based operations
    suspend fun getSystemSettings(serialNumber: String): kotlin.Result<SystemSettings>
    suspend fun getHomegridGeoLocation(serialNumber: String): kotlin.Result<HomegridGeoLocation>
    /**
     * The first element of the Pair holds the current inverter settings, and the second holds a
     * list of InverterType values.
     */
    suspend fun getInverterSettings(serialNumber: String): kotlin.Result<Pair<InverterSettings, List<InverterType>>>
    suspend fun getHomegridConfigurationState(serialNumber: String): kotlin.Result<HomegridConfigurationState>
    /**
     * The Triple is ordered as system settings, inverter information and geo location. It sits
     * among the serial-number calls but is keyed by location and device.
     */
    suspend fun getHomegridSettings(locationId: String, deviceId: String): kotlin.Result<Triple<SystemSettings, AllHomegridSettings.InverterInformation, HomegridGeoLocation>>
    suspend fun saveHomegridGeoLocation(serialNumber: String, geoLocation: HomegridGeoLocation): kotlin.Result<Unit>
    suspend fun saveSystemSettings(serialNumber: String, fuseRating: Int, pvPlantSize: Double): kotlin.Result<Unit>
    suspend fun saveManuallyEnteredInverterSettings(serialNumber: String, inverterType: String, ipAddress: String, port: Int): kotlin.Result<Unit>
    suspend fun autoDiscoverInverterSettings(serialNumber: String): kotlin.Result<InverterSettings>
    suspend fun saveAutoDiscoveredInverterSettings(serialNumber: String): kotlin.Result<Unit>
    suspend fun checkConnectivity(serialNumber: String): Result<Unit>
    /**
     * These are the serial-number versions of the battery test flows declared above.
     */
    fun startBatteryTest(serialNumber: String): Flow<Unit>
    fun getBatteryTestResults(serialNumber: String): Flow<BatteryTest>
    /**
     * The binding calls use the common Result type, and approval takes a pinCode alongside the
     * serial number.
     */
    suspend fun initiateBinding(serialNumber: String): Result<HomegridAuthenticated>
    suspend fun approveBinding(serialNumber: String, pinCode: String): Result<Unit>
    /**
     * A subscription needs both the serial number and a locationId, unlike the other serial-number
     * calls.
     */
    suspend fun createSubscription(serialNumber: String, locationId: String): kotlin.Result<Unit>
}
