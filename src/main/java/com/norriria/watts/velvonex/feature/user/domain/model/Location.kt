/*
 * Value type for a location's household details, with no identifier of its own; size, resident, EV
 * and heating fields are nullable, while house type and time zone are required.
 */
package com.norriria.watts.velvonex.feature.user.domain.model

import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.core.type.location.HouseType
import java.time.ZoneId

data class Location(
    val name: String,
    val areaInMeter: Int?,
    val numberOfResidents: Int?,
    val numberOfEVs: Int?,
    val primaryHeatingType: HeatingType?,
    val obbeLiaType: HeatingType?,
    val houseType: HouseType,
    val timeZone: ZoneId
)
