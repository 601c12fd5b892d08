/*
 * Maps addresses between shapes: a geolocation result becomes a stored AddressEntity, and an
 * AddressEntity becomes the user-feature Address, which carries no external id.
 */
package com.norriria.watts.velvonex.feature.user.data.source

import com.norriria.watts.core.database.entity.location.AddressEntity
import com.norriria.watts.core.type.address.AddressId
import com.norriria.watts.core.type.address.PostalCode
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.velvonex.feature.user.domain.model.Address

internal fun GeoLocationDomainModel.toAddressEntity() = AddressEntity(
    externalId = AddressId(id),
    streetName = name,
    houseNumber = houseNumber,
    floor = floor,
    door = door,
    city = city,
    postalCode = PostalCode(postalCode),
    longitude = longitude.toDouble(),
    latitude = latitude.toDouble()
)
internal fun AddressEntity.toDomain() = Address(
    streetName = streetName,
    houseNumber = houseNumber,
    floor = floor,
    door = door,
    city = city,
    postalCode = postalCode,
    longitude = longitude,
    latitude = latitude
)
