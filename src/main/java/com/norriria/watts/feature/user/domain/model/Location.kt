package com.norriria.watts.feature.user.domain.model

import com.norriria.watts.util.time.DateTimeUtils

fun Location.toProvisioning(): com.norriria.watts.velvonex.feature.user.domain.model.Location {
    // The fourth argument is always 0, and the time zone is the app's zone rather than one stored
    // per location.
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
