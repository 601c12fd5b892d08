/*
 * Flattens a location domain model into the id pair the sync worker sends. A null location id
 * becomes an empty string, and null devices become an empty list.
 */
@file:JvmName("LocationWithDeviceIdKt")

package com.norriria.watts.core.workers

import com.norriria.watts.feature.location.domain.model.LocationDomainModel

fun LocationDomainModel.mapLocationDomainModelToLocationWithDeviceId(): LocationWithDeviceId {
    val locationId = this.locationId.orEmpty()
    val deviceIds = this.devices?.map {
        it.id
    } ?: emptyList()
    return LocationWithDeviceId(locationId, deviceIds)
}
