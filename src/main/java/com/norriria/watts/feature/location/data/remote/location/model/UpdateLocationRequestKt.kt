/*
 * Maps a domain location onto the request that updates it remotely, under the given user id. A
 * null locationId throws NullPointerException. Each enum field takes the first remote entry whose
 * domainType equals the domain value, and becomes null when no entry matches.
 */
package com.norriria.watts.feature.location.data.remote.location.model

import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import com.norriria.watts.feature.user.data.source.remote.response.RemoteHeatingType
import com.norriria.watts.feature.user.data.source.remote.response.RemoteHouseType

fun LocationDomainModel.toUpdateRequest(userId: String) = UpdateLocationRequest(
    userId = userId,
    locationId = locationId ?: throw NullPointerException(),
    name = locationName,
    persons = residents,
    squareMeters = areaSize,
    primaryHeatingType = RemoteHeatingType.entries.firstOrNull { it.domainType == primaryHeating },
    obbeLiaType = RemoteHeatingType.entries.firstOrNull { it.domainType == obbeLia },
    houseType = RemoteHouseType.entries.firstOrNull { it.domainType == houseType },
    default = isDefault
)
