/*
 * Forwards homegrid requests to a remote data source and returns its Flow or Result unchanged;
 * only the live power-flow stream is reshaped. Most operations exist twice, once addressed by
 * location and device id and once by device serial number, each overload going to the matching
 * remote method. Two result types are used side by side: kotlin.Result for most suspend settings
 * calls, and the app's common Result for connectivity checks, binding, live mode and power flow.
 * No state is kept between calls, so call order is set only by the data sources and callers.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.norriria.watts.common.Result
import com.norriria.watts.homegrid.data.HomegridLiveDataSource
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyHistory
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyPlan
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridNegativePriceManagement
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridPowerFlow
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.time.Instant

/**
 * Holds two sources: the remote one serves every request/response call, and the live one is used
 * only by observePowerFlow.
 */
class HomegridRepositoryImpl(
    private val remoteDataSource: HomegridRemoteDataSource,
    private val liveDataSource: HomegridLiveDataSource
): HomegridRepository {
    /**
     * The start and end instants are passed as given, without any check here that start comes
     * before end.
     */
    override fun getEnergyHistory(
        locationId: String,
        deviceId: String,
        startDateTime: Instant,
        endDateTime: Instant
    ): Flow<List<HomegridEnergyHistory>> {
        return remoteDataSource.getEnergyHistory(locationId, deviceId, startDateTime, endDateTime)
    }

    /**
     * Returns the remote Flow as is, so when the request runs and how errors reach the collector
     * are decided by the remote source.
     */
    override fun getEnergyPlan(locationId: String, deviceId: String): Flow<HomegridEnergyPlan> {
        return remoteDataSource.getEnergyPlan(locationId, deviceId)
    }

    /**
     * Unlike most methods here, this one takes deviceId before locationId, and it passes them to
     * the remote source in that same order.
     */
    override fun getHomegridControlPlan(
        deviceId: String,
        locationId: String
    ): Flow<Map<Instant, ControlPlanState>> {
        return remoteDataSource.getHomegridControlPlan(deviceId, locationId)
    }

    override fun getNegativePriceManagement(
        locationId: String,
        deviceId: String
    ): Flow<HomegridNegativePriceManagement> {
        return remoteDataSource.getNegativePriceManagement(locationId, deviceId)
    }

    /**
     * The disabled flag is forwarded unchanged, so true here means the same as true to the remote
     * source.
     */
    override fun setNegativePriceManagement(
        locationId: String,
        deviceId: String,
        disabled: Boolean
    ): Flow<Unit> {
        return remoteDataSource.setNegativePriceManagement(locationId, deviceId, disabled)
    }

    /**
     * Location and device id overload; a serial-number overload with the same name is below.
     */
    override fun getBatteryTestResults(locationId: String, deviceId: String): Flow<BatteryTest> {
        return remoteDataSource.getBatteryTestResults(locationId, deviceId)
    }

    override fun startBatteryTest(
        locationId: String,
        deviceId: String
    ): Flow<Unit> {
        return remoteDataSource.startBatteryTest(locationId, deviceId)
    }

    /**
     * The Triple is returned in a fixed order: system settings, inverter information, then the geo
     * location.
     */
    override suspend fun getHomegridSettings(
        locationId: String,
        deviceId: String
    ): kotlin.Result<Triple<SystemSettings, AllHomegridSettings.InverterInformation, HomegridGeoLocation>> {
        return remoteDataSource.getHomegridSettings(locationId, deviceId)
    }

    /**
     * fuseRating and pvPlantSize are forwarded without range or unit checks, so any validation
     * happens in callers or the remote source.
     */
    override suspend fun saveSystemSettings(
        locationId: String,
        deviceId: String,
        fuseRating: Int,
        pvPlantSize: Double
    ): kotlin.Result<Unit> {
        return remoteDataSource.saveSystemSettings(locationId, deviceId, fuseRating, pvPlantSize)
    }

    override suspend fun getNetworkConfiguration(
        locationId: String,
        deviceId: String
    ): kotlin.Result<NetworkConfiguration> {
        return remoteDataSource.getNetworkConfiguration(locationId, deviceId)
    }

    override suspend fun autoDiscoverInverterSettings(
        locationId: String,
        deviceId: String
    ): kotlin.Result<InverterSettings> {
        return remoteDataSource.autoDiscoverInverterSettings(locationId, deviceId)
    }

    /**
     * Returns the common Result type rather than kotlin.Result, so callers handle it differently
     * from the neighbouring settings calls.
     */
    override suspend fun checkConnectivity(locationId: String, deviceId: String): Result<Unit> {
        return remoteDataSource.checkConnectivity(locationId, deviceId)
    }

    /**
     * Takes no settings argument, so what gets saved is whatever the remote source holds from an
     * earlier auto-discovery.
     */
    override suspend fun saveAutoDiscoveredInverterSettings(
        locationId: String,
        deviceId: String
    ): kotlin.Result<Unit> {
        return remoteDataSource.saveAutoDiscoveredInverterSettings(locationId, deviceId)
    }

    /**
     * The inverter type, IP address and port are forwarded as raw values without parsing or checks
     * here.
     */
    override suspend fun saveManuallyEnteredInverterSettings(
        locationId: String,
        deviceId: String,
        inverterType: String,
        ipAddress: String,
        port: Int
    ): kotlin.Result<Unit> {
        return remoteDataSource.saveManuallyEnteredInverterSettings(locationId, deviceId, inverterType, ipAddress, port)
    }

    /**
     * The serial-number overloads from here on address a device by serialNumber alone, with no
     * location id.
     */
    override fun getBatteryTestResults(serialNumber: String): Flow<BatteryTest> {
        return remoteDataSource.getBatteryTestResults(serialNumber)
    }

    override fun startBatteryTest(serialNumber: String): Flow<Unit> {
        return remoteDataSource.startBatteryTest(serialNumber)
    }

    override suspend fun getSystemSettings(serialNumber: String): kotlin.Result<SystemSettings> {
        return remoteDataSource.getSystemSettings(serialNumber)
    }

    override suspend fun saveSystemSettings(
        serialNumber: String,
        fuseRating: Int,
        pvPlantSize: Double
    ): kotlin.Result<Unit> {
        return remoteDataSource.saveSystemSettings(serialNumber, fuseRating, pvPlantSize)
    }

    /**
     * The Pair holds the current inverter settings and the list of inverter types, in that order.
     */
    override suspend fun getInverterSettings(serialNumber: String): kotlin.Result<Pair<InverterSettings, List<InverterType>>> {
        return remoteDataSource.getInverterSettings(serialNumber)
    }

    override suspend fun saveManuallyEnteredInverterSettings(
        serialNumber: String,
        inverterType: String,
        ipAddress: String,
        port: Int
    ): kotlin.Result<Unit> {
        return remoteDataSource.saveManuallyEnteredInverterSettings(serialNumber, inverterType, ipAddress, port)
    }

    override suspend fun autoDiscoverInverterSettings(serialNumber: String): kotlin.Result<InverterSettings> {
        return remoteDataSource.autoDiscoverInverterSettings(serialNumber)
    }

    override suspend fun checkConnectivity(serialNumber: String): Result<Unit> {
        return remoteDataSource.checkConnectivity(serialNumber)
    }

    override suspend fun saveAutoDiscoveredInverterSettings(serialNumber: String): kotlin.Result<Unit> {
        return remoteDataSource.saveAutoDiscoveredInverterSettings(serialNumber)
    }

    override suspend fun getHomegridGeoLocation(serialNumber: String): kotlin.Result<HomegridGeoLocation> {
        return remoteDataSource.getHomegridGeoLocation(serialNumber)
    }

    override suspend fun saveHomegridGeoLocation(
        serialNumber: String,
        geoLocation: HomegridGeoLocation
    ): kotlin.Result<Unit> {
        return remoteDataSource.saveHomegridGeoLocation(serialNumber, geoLocation)
    }

    override suspend fun getHomegridConfigurationState(serialNumber: String): kotlin.Result<HomegridConfigurationState> {
        return remoteDataSource.getHomegridConfigurationState(serialNumber)
    }

    /**
     * The only serial-number call that also takes a location id, forwarded to the remote source in
     * the same order.
     */
    override suspend fun createSubscription(serialNumber: String, locationId: String): kotlin.Result<Unit> {
        return remoteDataSource.createSubscription(serialNumber, locationId)
    }

    /**
     * Binding uses the common Result, and approveBinding takes a pinCode together with the serial
     * number.
     */
    override suspend fun initiateBinding(serialNumber: String): Result<HomegridAuthenticated> {
        return remoteDataSource.initiateBinding(serialNumber)
    }

    override suspend fun approveBinding(serialNumber: String, pinCode: String): Result<Unit> {
        return remoteDataSource.approveBinding(serialNumber, pinCode)
    }

    /**
     * Start and stop both take deviceId before locationId and return the common Result.
     */
    override suspend fun startLiveMode(
        deviceId: String,
        locationId: String
    ): Result<Unit> {
        return remoteDataSource.startLiveMode(deviceId, locationId)
    }

    override suspend fun stopLiveMode(deviceId: String, locationId: String): Result<Unit> {
        return remoteDataSource.stopLiveMode(deviceId, locationId)
    }

    /**
     * Only method that uses the live source; it turns each kotlin.Result emission into the app's
     * common Result.
     */
    override suspend fun observePowerFlow(
        deviceId: String,
        onConnectionStarted: () -> Unit
    ): Flow<Result<HomegridPowerFlow>> {
        // The map runs once per emission, so every live update gives one converted value, and
        // onConnectionStarted goes to the live source unchanged.
        return liveDataSource
            .observe(deviceId, onConnectionStarted)
            .map { result ->
                result.fold(
                    onSuccess = { homegridPowerFlow ->
                        Result.Success(homegridPowerFlow)
                    },
                    onFailure = { exception ->
                        Result.Error(exception as? Exception ?: Exception(exception))
                    }
                )
            }
    }
}
