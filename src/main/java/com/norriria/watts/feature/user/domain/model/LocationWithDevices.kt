/*
 * Combines a location's id, time zone and name with its device configurations in an immutable
 * list. It implements AddressDetails through its street, house number, city and postal code, so it
 * can be used wherever AddressDetails is expected.
 */
package com.norriria.watts.feature.user.domain.model

import com.norriria.watts.core.type.location.LocationId

import java.time.ZoneId

import kotlinx.collections.immutable.ImmutableList

data class LocationWithDevices(
    val locationId: LocationId,
    val locationTimeZone: ZoneId,
    val locationName: String,
    override val streetName: String,
    override val houseNumber: String?,
    override val city: String?,
    override val postalCode: Int,
    val devices: ImmutableList<DeviceConfiguration>,
) : AddressDetails
