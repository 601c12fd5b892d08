/*
 * Implements the remote data source on top of DeviceConfigurationsApi by mapping each response
 * into a domain model inside the returned Flow. Utility plans are converted element by element,
 * and a failing element is dropped. User plans are converted without a catch, so a failing element
 * fails the whole Flow. Adding a plan first builds a request body from the arguments, and deletion
 * passes the API Flow through unchanged.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.remote

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanUser
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.DeviceConfigurationsRemoteDataSource
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.remote.type.PostDevicePricePlanRequest
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.remote.type.remoteType
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.remote.type.toDomainModel
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.remote.type.toDomainModel as toUtilityDomainModel
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.DevicePricePlanUtility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.math.BigDecimal
import java.time.LocalDate
import javax.inject.Inject

class DeviceConfigurationsRemoteDataSourceImpl @Inject constructor(
    private val deviceConfigurationsApi: DeviceConfigurationsApi,
    private val logger: Logger
) : DeviceConfigurationsRemoteDataSource {
    override fun fetchUtilityPricePlans(): Flow<List<DevicePricePlanUtility>> {
        // Plans that fail to convert are logged and skipped
        return deviceConfigurationsApi.getUtilityPricePlans()
            .map { items -> items.mapNotNull {
                try {
                    it.toUtilityDomainModel()
                } catch (e: Exception) {
                    logger.e(e)
                    null
                }
            } }
    }

    override fun fetchUserPricePlans(deviceId: String?): Flow<List<DevicePricePlanUser>> {
        // A null deviceId selects the endpoint without a device segment, and a non-null one
        // selects the device-scoped path.
        return if (deviceId != null) {
            deviceConfigurationsApi.getUserPricePlans(deviceId).map { it.map { it.toDomainModel() } }
        } else {
            deviceConfigurationsApi.getUserPricePlans().map { it.map { it.toDomainModel() } }
        }
    }

    override fun addUserPricePlan(
        deviceId: String,
        name: String,
        from: LocalDate,
        type: DevicePricePlanType,
        price: BigDecimal
    ): Flow<DevicePricePlanUser> {
        // The request arguments are positional, so they must follow the order of
        // PostDevicePricePlanRequest's parameters: name, remote type, start date, then price,
        // which is sent as a Double.
        return deviceConfigurationsApi.addUserPricePlan(deviceId, PostDevicePricePlanRequest(
            name,
            type.remoteType,
            from,
            price.toDouble()
        )).map { it.toDomainModel() }
    }

    /**
     * The Flow is returned as is, because the Unit body needs no conversion.
     */
    override fun deleteUserPricePlan(deviceId: String, configurationId: String): Flow<Unit> {
        return deviceConfigurationsApi.deleteUserPricePlan(deviceId, configurationId)
    }
}
