/*
 * Room table of addresses keyed by their external id, which location rows reference through a
 * cascading foreign key.
 */
package com.norriria.watts.core.database.entity.location

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norriria.watts.core.type.address.AddressId
import com.norriria.watts.core.type.address.PostalCode

/**
 * Only floor and door may be null; every other column is non-null.
 */
@Entity(tableName = "address")
data class AddressEntity(
    @PrimaryKey val externalId: AddressId,
    val streetName: String,
    val houseNumber: String,
    val floor: String?,
    val door: String?,
    val city: String,
    val postalCode: PostalCode,
    val longitude: Double,
    val latitude: Double,
)
