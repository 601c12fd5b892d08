/*
 * Maps locations and their addresses from remote responses into database entities, and converts
 * between the location entity and the domain Location. A location entity links to its address
 * through the address's external id. RemoteLocation.toLocationEntity reads that id from the nested
 * address, while Location.toEntity takes it from the caller.
 */
package com.norriria.watts.velvonex.feature.user.data.source

import com.norriria.watts.core.database.entity.location.AddressEntity
import com.norriria.watts.core.database.entity.location.LocationEntity
import com.norriria.watts.core.type.address.AddressId
import com.norriria.watts.core.type.address.PostalCode
import com.norriria.watts.core.type.location.HouseUsageType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.util.time.DateTimeUtils
import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteAddress
import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteLocation
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.toDomain
import com.norriria.watts.velvonex.feature.user.domain.model.Location

/**
 * The postal code is converted with toString before it is wrapped in PostalCode.
 */
internal fun RemoteAddress.toAddressEntity() =
    AddressEntity(
        externalId = AddressId(externalId),
        streetName = streetName,
        houseNumber = houseNumber,
        floor = floor,
        door = door,
        city = city,
        postalCode = PostalCode(postalCode.toString()),
        longitude = longitude,
        latitude = latitude
    )

/**
 * The domain Location drops id, addressId and usageType, but keeps timeZone.
 */
internal fun LocationEntity.toDomain() =
    Location(
        name = name,
        areaInMeter = areaInMeter,
        numberOfResidents = numberOfResidents,
        numberOfEVs = numberOfEVs,
        primaryHeatingType = primaryHeatingType,
        obbeLiaType = obbeLiaType,
        houseType = houseType,
        timeZone = timeZone
    )

/**
 * The caller supplies the ids the domain model lacks. Usage type is always PRIVATE and the time
 * zone is the app's zone, so the Location's own timeZone is not written back.
 */
internal fun Location.toEntity(locationId: LocationId, addressId: AddressId) =
    LocationEntity(
        id = locationId,
        addressId = addressId,
        name = name,
        areaInMeter = areaInMeter,
        numberOfResidents = numberOfResidents,
        numberOfEVs = numberOfEVs,
        primaryHeatingType = primaryHeatingType,
        obbeLiaType = obbeLiaType,
        houseType = houseType,
        usageType = HouseUsageType.PRIVATE, // TODO replace?
        timeZone = DateTimeUtils.appTimeZoneId(), // TODO replace?
    )

internal fun RemoteLocation.toLocationEntity() =
    LocationEntity(
        id = LocationId(id),
        addressId = AddressId(address.externalId),
        name = name,
        areaInMeter = areaInMeters,
        numberOfResidents = numberOfResidents,
        numberOfEVs = numberOfEVs,
        primaryHeatingType = primaryHeatingType?.domainType,
        obbeLiaType = obbeLiaType?.domainType,
        houseType = houseType.toDomain(),
        usageType = houseUsageType?.domainType,
        timeZone = DateTimeUtils.appTimeZoneId(), // TODO replace?
    )
