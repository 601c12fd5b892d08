/*
 * Room result type that loads a location together with its default flag, its devices and its
 * address in one object.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Embedded
import androidx.room.Relation
import com.norriria.watts.core.database.entity.location.AddressEntity
import com.norriria.watts.core.database.entity.location.LocationEntity

/**
 * devices holds every DeviceEntity row whose locationId equals the location's id, read as
 * DeviceWithSubscriptionsEntity. address is the AddressEntity whose externalId equals addressId.
 * isDefault must be a column of the query result.
 */
data class LocationWithDevicesEntity(
    @Embedded
    var location: LocationEntity,

    val isDefault: Boolean,

    @Relation(
        entity = DeviceEntity::class,
        parentColumn = "id",
        entityColumn = "locationId"
    )
    val devices: List<DeviceWithSubscriptionsEntity>,

    @Relation(
        parentColumn = "addressId",
        entity = AddressEntity::class,
        entityColumn = "externalId"
    )
    val address: AddressEntity
)
