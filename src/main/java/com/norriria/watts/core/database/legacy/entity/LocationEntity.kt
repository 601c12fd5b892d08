package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.core.type.location.HouseType

/**
 * locationId is the parent key for dralaVanLocations, so deleting a location or
 * changing its id cascades to its trigger rows.
 */
@Entity(tableName = "locations")
data class LocationEntity (
    @PrimaryKey()
    val locationId: String,
    val name: String,
    val squareMeters: Int?,
    val streetName: String,
    val houseNumber: String?,
    val floor: String?,
    val door: String?,
    val city: String?,
    val postalCode: String,
    val numberOfResidents: Int?,
    val primaryHeatingType: HeatingType?,
    val obbeLiaType: HeatingType?,
    val houseType: HouseType,
    val isDefault: Boolean
)
