/*
 * Converts house types between the domain enum and the serialized remote enum, whose extra UNKNOWN
 * entry appears only in the remote-to-domain direction.
 */
package com.norriria.watts.velvonex.feature.user.data.source.remote.type

import com.norriria.watts.core.type.location.HouseType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The when is exhaustive over HouseType, so a new domain entry fails compilation here until it is
 * mapped; UNKNOWN is never returned.
 */
fun HouseType.toRemote(): RemoteHouseType =
    when (this) {
        HouseType.APARTMENT -> RemoteHouseType.APARTMENT
        HouseType.HOUSE -> RemoteHouseType.HOUSE
        HouseType.SUMMER_HOUSE -> RemoteHouseType.SUMMER_HOUSE
    }

/**
 * An unknown house type is read as HOUSE.
 */
fun RemoteHouseType.toDomain(): HouseType =
    when (this) {
        RemoteHouseType.UNKNOWN, RemoteHouseType.HOUSE -> HouseType.HOUSE
        RemoteHouseType.APARTMENT -> HouseType.APARTMENT
        RemoteHouseType.SUMMER_HOUSE -> HouseType.SUMMER_HOUSE
    }

@Serializable
enum class RemoteHouseType {
    @SerialName("unknown")
    UNKNOWN,
    @SerialName("apartment")
    APARTMENT,
    @SerialName("house")
    HOUSE,
    /**
     * The payload name "holidayHouse" decodes to SUMMER_HOUSE.
     */
    @SerialName("holidayHouse")
    SUMMER_HOUSE,
}
