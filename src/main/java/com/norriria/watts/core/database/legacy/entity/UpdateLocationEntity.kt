/*
 * Carries the editable fields of one location by its id: name and house type are required, while
 * area, resident count and both heating-type fields may be null.
 */
package com.norriria.watts.core.database.legacy.entity

import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.core.type.location.HouseType

data class UpdateLocationEntity(
    val locationId: String,
    val name: String,
    val squareMeters: Int?,
    val numberOfResidents: Int?,
    val primaryHeatingType: HeatingType?,
    val obbeLiaType: HeatingType?,
    val houseType: HouseType
)
