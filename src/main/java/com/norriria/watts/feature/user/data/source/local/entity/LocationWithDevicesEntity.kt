/*
 * Converts a stored location, with its address and devices, into the domain Location. Missing or
 * unparsable stored values get defaults, and each device is converted by the
 * DeviceWithSubscriptionsEntity mapper.
 */
package com.norriria.watts.feature.user.data.source.local.entity

import com.norriria.watts.core.database.legacy.entity.LocationWithDevicesEntity
import com.norriria.watts.feature.user.domain.model.Address
import com.norriria.watts.feature.user.domain.model.Location

/**
 * A null stored area becomes 0, so the domain area is never null.
 */
fun LocationWithDevicesEntity.toDomainModel() = Location(
    id = location.id,
    name = location.name,
    areaInMeters = location.areaInMeter ?: 0,
    personCount = location.numberOfResidents,
    primaryHeating = location.primaryHeatingType,
    obbeLia = location.obbeLiaType,
    houseType = location.houseType,
    isDefault = isDefault,
    address = Address(
        "",
        streetName = address.streetName,
        houseNumber = address.houseNumber,
        floor = address.floor,
        door = address.door,
        city = address.city,
        // An unparsable postal code falls back to -1
        postalCode = try {
            // Any exception from toInt triggers the fallback, such as letters or a number past Int
            // range; "0800" parses to 800, dropping the leading zero.
            address.postalCode.value.toInt()
        } catch (e: Exception) {
            -1
        },
        longitude = address.longitude,
        latitude = address.latitude,
    ),
    devices = devices.map { it.toDomainModel() }
)
