/*
 * Holds a user's location with its address, devices and optional display fields, and converts it
 * into the velvonex provisioning Location. The conversion is an extension function, so it reads
 * only the public fields shown here.
 */
package com.norriria.watts.feature.user.domain.model

import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.util.time.DateTimeUtils

data class Location(
    val id: LocationId,
    val name: String,
    val areaInMeters: Int?,
    val personCount: Int?,
    val primaryHeating: HeatingType?,
    val obbeLia: HeatingType?,
    val houseType: HouseType,
    val isDefault: Boolean,
    val address: Address,
    val devices: List<Device>,
    // Shown by the card list's location rows; no response fills them yet, so the rows show them empty.
    val weghtLocation: String? = null,
    val gridOperator: String? = null,
) {
    /**
     * Computed on every read from address, so it always reflects the Address held by this
     * instance.
     */
    val fullAddressString: String
        get() = address.getFullAddressString()
}

fun Location.toProvisioning(): com.norriria.watts.velvonex.feature.user.domain.model.Location {
    // Arguments are positional, so their order must match the velvonex constructor. id, isDefault,
    // address, devices, weghtLocation and gridOperator are not passed. The time zone comes from
    // DateTimeUtils.appTimeZoneId() rather than from this location.
    return com.norriria.watts.velvonex.feature.user.domain.model.Location(
        this.name,
        areaInMeters,
        personCount,
        0,
        primaryHeating,
        obbeLia,
        houseType,
        DateTimeUtils.appTimeZoneId()
    )
}
