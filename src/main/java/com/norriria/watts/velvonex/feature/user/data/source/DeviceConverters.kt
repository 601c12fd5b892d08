/*
 * Converts devices between the remote response, the database entity and the domain model, and
 * builds subscription entities from remote subscriptions. Remote device data is validated before
 * it is stored: missing enum fields and unsupported unit and utility combinations throw
 * InvalidApiDataException. Entity and domain model then map field for field in both directions.
 */
package com.norriria.watts.velvonex.feature.user.data.source

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.core.database.entity.device.DeviceEntity
import com.norriria.watts.core.database.entity.device.SubscriptionEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteDevice
import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteSubscription
import com.norriria.watts.velvonex.feature.user.domain.model.Device

/**
 * Each of the five nullable enum fields must be present, or the thrown message names the missing
 * field; these null checks run first, so the domainType lookups and cross-checks below work on
 * non-null values.
 */
@Throws(InvalidApiDataException::class)
internal fun RemoteDevice.toDeviceEntity(): DeviceEntity {
    val remoteUnit = unit ?: throw InvalidApiDataException("unit null or invalid value")
    val remoteUtilityType = utilityType ?: throw InvalidApiDataException("utilityType null or invalid value")
    val remoteSubscriptionKind =
        subscriptionKind ?: throw InvalidApiDataException("subscriptionKind null or invalid value")
    val remoteDeviceType = deviceType ?: throw InvalidApiDataException("deviceType null or invalid value")
    val remoteDevicePlacement =
        devicePlacement ?: throw InvalidApiDataException("devicePlacement null or invalid value")
    // Each remote enum is converted to its domain type, and then the unit is cross-checked against
    // the utility type.
    val deviceUnit = remoteUnit.domainType
    val type = remoteUtilityType.domainType
    val deviceSubscriptionKind = remoteSubscriptionKind.domainType
    val deviceDeviceType = remoteDeviceType.domainType
    val deviceDevicePlacement = remoteDevicePlacement.domainType
    // GJ and MWH are accepted only with district heating; for example, unit GJ with any other
    // utility type throws here, while every other unit passes with any utility type.
    if (deviceUnit == DeviceUnit.GJ && type != UtilityType.DISTRICT_HEATING) {
        throw InvalidApiDataException("GJ only supported for district heating")
    }

    if (deviceUnit == DeviceUnit.MWH && type != UtilityType.DISTRICT_HEATING) {
        throw InvalidApiDataException("MWH only supported for district heating")
    }

    // The raw deviceId and locationId are wrapped in their id types, and createdAt is copied
    // unchanged.
    return DeviceEntity(
        id = DeviceId(deviceId),
        locationId = LocationId(locationId),
        name = name,
        utilityType = type,
        unit = deviceUnit,
        subscriptionKind = deviceSubscriptionKind,
        deviceType = deviceDeviceType,
        devicePlacement = deviceDevicePlacement,
        createdAt = createdAt,
    )
}

/**
 * The entity's unit becomes the device's unit; Device.toEntity maps it back.
 */
internal fun DeviceEntity.toDomainModel() = Device(
    id = id,
    locationId = locationId,
    name = name,
    utilityType = utilityType,
    unit = unit,
    subscriptionKind = subscriptionKind,
    deviceType = deviceType,
    devicePlacement = devicePlacement,
    createdAt = createdAt
)

internal fun Device.toEntity() = DeviceEntity(
    id = id,
    locationId = locationId,
    name = name,
    utilityType = utilityType,
    unit = unit,
    subscriptionKind = subscriptionKind,
    deviceType = deviceType,
    devicePlacement = devicePlacement,
    createdAt = createdAt
)

/**
 * The device id comes from the caller, not from the remote subscription; the raw id is wrapped in
 * SubscriptionId and the other fields copy unchanged.
 */
fun RemoteSubscription.toSubscriptionEntity(deviceId: DeviceId) = SubscriptionEntity(
    id = SubscriptionId(id),
    deviceId = deviceId,
    tag = tag,
    activeFrom = activeFrom,
    activeTo = activeTo,
    validFrom = validFrom,
    validTo = validTo,
    isActive = isActive,
    provider = provider
)
