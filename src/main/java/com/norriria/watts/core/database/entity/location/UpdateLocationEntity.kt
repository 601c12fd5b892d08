/*
 * Holds the values for changing the location with the given id; name and house type are required,
 * while area, resident and EV counts and both heating types may be null.
 */
package com.norriria.watts.core.database.entity.location

import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.LocationId

data class UpdateLocationEntity(
    val id: LocationId,
    val name: String,
    val areaInMeter: Int?,
    val numberOfResidents: Int?,
    val numberOfEVs: Int?,
    val primaryHeatingType: HeatingType?,
    val obbeLiaType: HeatingType?,
    val houseType: HouseType
)
