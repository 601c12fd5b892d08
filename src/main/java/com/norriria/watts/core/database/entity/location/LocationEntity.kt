package com.norriria.watts.core.database.entity.location

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.norriria.watts.core.type.address.AddressId
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.HouseUsageType
import com.norriria.watts.core.type.location.LocationId
import java.time.ZoneId

/**
 * Entity class representing a location in the database.
 * @property id The ID of the location.
 * @property addressId The ID of the address associated with the location.
 * @property name The name of the location.
 * @property areaInMeter The area of the location in square meters.
 * @property numberOfResidents The number of residents at the location.
 * @property numberOfEVs The number of electric vehicles at the location.
 * @property primaryHeatingType The primary heating type of the location.
 * @property obbeLiaType The secondary heating type of the location.
 * @property houseType The type of house at the location.
 * @property usageType The usage type of the house at the location.
 * @property timeZone The time zone of the location.
 */
@Entity(
    tableName = "location",
    foreignKeys = [
        ForeignKey(
            entity = AddressEntity::class,
            parentColumns = ["externalId"],
            childColumns = ["addressId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
        )
    ],
)
/**
 * A location sits between an address and the co2 and energyOrigin tables. Deleting its address
 * removes it, and a changed externalId rewrites addressId. Its own deletion or id change cascades
 * to rows keyed by locationId. houseType and timeZone must always be set, while the other profile
 * fields may be null.
 */
data class LocationEntity(
    @PrimaryKey val id: LocationId,
    val addressId: AddressId,
    val name: String,
    val areaInMeter: Int?,
    val numberOfResidents: Int?,
    val numberOfEVs: Int?,
    val primaryHeatingType: HeatingType?,
    val obbeLiaType: HeatingType?,
    val houseType: HouseType,
    val usageType: HouseUsageType?,
    val timeZone: ZoneId,
)
