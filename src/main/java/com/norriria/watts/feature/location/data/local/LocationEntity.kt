/*
 * Converts between the database LocationEntity and LocationDomainModel in both directions,
 * flattening or rebuilding the nested Address. Devices are not part of either mapping, so callers
 * attach them separately.
 */
package com.norriria.watts.feature.location.data.local

import com.norriria.watts.core.database.legacy.entity.LocationEntity
import com.norriria.watts.feature.location.domain.model.Address
import com.norriria.watts.feature.location.domain.model.LocationDomainModel

fun LocationEntity.toDomainModel() = LocationDomainModel(
    locationId = locationId,
    locationName = name,
    address = Address(
        postalCode = postalCode,
        streetName = streetName,
        houseNumber = houseNumber,
        city = city,
        floor = floor,
        door = door
    ),
    areaSize = squareMeters,
    residents = numberOfResidents,
    primaryHeating = primaryHeatingType,
    obbeLia = obbeLiaType,
    isDefault = isDefault,
    houseType = houseType
)

fun LocationDomainModel.toEntity() = LocationEntity(
    locationId = locationId!!,
    name = locationName,
    squareMeters = areaSize,
    streetName = address.streetName,
    houseNumber = address.houseNumber,
    floor = address.floor,
    door = address.door,
    city = address.city,
    postalCode = address.postalCode,
    numberOfResidents = residents,
    primaryHeatingType = primaryHeating,
    obbeLiaType = obbeLia,
    houseType = houseType,
    isDefault = isDefault
)
