package com.norriria.watts.velvonex.feature.user.data.source.remote.type

import com.norriria.watts.core.type.location.HouseType

/**
 * The when is exhaustive, so a new HouseType fails to compile until mapped here.
 */
fun HouseType.toRemote(): RemoteHouseType =
    when (this) {
        HouseType.APARTMENT -> RemoteHouseType.APARTMENT
        HouseType.HOUSE -> RemoteHouseType.HOUSE
        HouseType.SUMMER_HOUSE -> RemoteHouseType.SUMMER_HOUSE
    }
