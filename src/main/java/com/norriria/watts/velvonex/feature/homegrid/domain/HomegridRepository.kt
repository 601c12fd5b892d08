/*
 * Domain contract for one homegrid device. It covers live power flow, energy history and plans,
 * negative-price management, battery tests, system and inverter settings, geolocation,
 * configuration state, binding and subscription. Non-suspending methods return a Flow. Suspend
 * methods return a single Result, either the watts common type or kotlin.Result.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain

import com.norriria.watts.common.Result
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyHistory
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyPlan
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridNegativePriceManagement
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridPowerFlow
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
 * Most operations come in two overloads: one keyed by serialNumber and one by locationId plus
 * deviceId. Results mix com.norriria.watts.common.Result and kotlin.Result, so callers must handle
 * both types.
 */
interface HomegridRepository {

    /**
     * Uses the watts common Result, as do stopLiveMode, observePowerFlow, checkConnectivity,
     * initiateBinding and approveBinding. Every other suspend method returns kotlin.Result.
     */
    suspend fun startLiveMode(
        deviceId: String,
        locationId: String
    ): Result<Unit>

    suspend fun stopLiveMode(
        deviceId: String,
        locationId: String
    ): Result<Unit>

    /**
     * Keyed only by deviceId, unlike the start and stop calls, which also take locationId. Because
     * the emitted value is nullable, a successful Result can still carry no power flow.
     */
    suspend fun observePowerFlow(
        deviceId: String,
        onConnectionStarted: () -> Unit
    ): Flow<Result<HomegridPowerFlow?>>

    /**
     * Takes deviceId before locationId, like startLiveMode. The history, plan and negative-price
     * methods below take locationId first. All of these keys are Strings, so swapped arguments
     * still compile.
     */
    fun getHomegridControlPlan(deviceId: String, locationId: String): Flow<Map<Instant, ControlPlanState>>

    fun getEnergyHistory(
        locationId: String,
        deviceId: String,
        startDateTime: Instant,
        endDateTime: Instant
    ): Flow<List<HomegridEnergyHistory>>

    /**
     * Both parameters are Strings with locationId first, so the argument order must be checked at
     * every call site.
     */
    fun getEnergyPlan(
        locationId: String,
        deviceId: String
    ): Flow<HomegridEnergyPlan>

    fun getNegativePriceManagement(
        locationId: String,
        deviceId: String
    ): Flow<HomegridNegativePriceManagement>

    fun setNegativePriceManagement(locationId: String, deviceId: String, disabled: Boolean): Flow<Unit>

    /**
     * Each battery-test overload takes either a serialNumber or a locationId plus deviceId pair,
     * never both.
     */
    fun startBatteryTest(serialNumber: String): Flow<Unit>

    fun startBatteryTest(locationId: String, deviceId: String): Flow<Unit>

    /**
     * Results are read through a separate call from the one that starts the test.
     */
    fun getBatteryTestResults(serialNumber: String): Flow<BatteryTest>

    fun getBatteryTestResults(locationId: String, deviceId: String): Flow<BatteryTest>


    /**
     * The Triple holds system settings first, then inverter information, then geolocation.
     */
    suspend fun getHomegridSettings(
        locationId: String,
        deviceId: String
    ): kotlin.Result<Triple<SystemSettings, AllHomegridSettings.InverterInformation, HomegridGeoLocation>>

    /**
     * fuseRating is an Int while pvPlantSize is a Double, so the plant size can be fractional.
     */
    suspend fun saveSystemSettings(
        serialNumber: String,
        fuseRating: Int,
        pvPlantSize: Double
    ): kotlin.Result<Unit>

    suspend fun saveSystemSettings(
        locationId: String,
        deviceId: String,
        fuseRating: Int,
        pvPlantSize: Double
    ): kotlin.Result<Unit>

    suspend fun checkConnectivity(serialNumber: String): Result<Unit>

    suspend fun checkConnectivity(locationId: String, deviceId: String): Result<Unit>

    /**
     * Pairs the current inverter settings with the list of inverter types to choose from. Only the
     * serialNumber form exists.
     */
    suspend fun getInverterSettings(
        serialNumber: String
    ): kotlin.Result<Pair<InverterSettings, List<InverterType>>>

    suspend fun getSystemSettings(serialNumber: String): kotlin.Result<SystemSettings>

    /**
     * Only the locationId plus deviceId form exists; there is no serialNumber overload.
     */
    suspend fun getNetworkConfiguration(locationId: String, deviceId: String): kotlin.Result<NetworkConfiguration>

    /**
     * Returns the discovered settings. Saving them is a separate call,
     * saveAutoDiscoveredInverterSettings, which takes no settings argument.
     */
    suspend fun autoDiscoverInverterSettings(serialNumber: String): kotlin.Result<InverterSettings>

    suspend fun autoDiscoverInverterSettings(locationId: String, deviceId: String): kotlin.Result<InverterSettings>

    /**
     * inverterType is passed as a plain String, not as an InverterType value.
     */
    suspend fun saveManuallyEnteredInverterSettings(
        serialNumber: String,
        inverterType: String,
        ipAddress: String,
        port: Int
    ): kotlin.Result<Unit>

    suspend fun saveManuallyEnteredInverterSettings(
        locationId: String,
        deviceId: String,
        inverterType: String,
        ipAddress: String,
        port: Int
    ): kotlin.Result<Unit>

    suspend fun saveAutoDiscoveredInverterSettings(serialNumber: String): kotlin.Result<Unit>

    suspend fun saveAutoDiscoveredInverterSettings(locationId: String, deviceId: String): kotlin.Result<Unit>

    /**
     * Geolocation is saved and read only by serialNumber, although getHomegridSettings also
     * returns it by locationId plus deviceId.
     */
    suspend fun saveHomegridGeoLocation(
        serialNumber: String,
        geoLocation: HomegridGeoLocation
    ): kotlin.Result<Unit>

    suspend fun getHomegridGeoLocation(serialNumber: String): kotlin.Result<HomegridGeoLocation>

    suspend fun getHomegridConfigurationState(serialNumber: String): kotlin.Result<HomegridConfigurationState>

    /**
     * Both binding calls are keyed by serialNumber, and approveBinding additionally takes a
     * pinCode.
     */
    suspend fun initiateBinding(serialNumber: String): Result<HomegridAuthenticated>

    suspend fun approveBinding(serialNumber: String, pinCode: String): Result<Unit>

    /**
     * The only method that takes both a serialNumber and a locationId.
     */
    suspend fun createSubscription(serialNumber: String, locationId: String): kotlin.Result<Unit>
}
