/*
 * Describes the body of a request that creates a user location, serialized with
 * kotlinx.serialization.
 */
package com.norriria.watts.velvonex.feature.user.data.source.remote.request

import com.norriria.watts.velvonex.feature.user.data.source.remote.type.RemoteHeatingType
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.RemoteHouseType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In JSON, areaInMeter is written as "squareMeters" and numberOfResidents as "persons". Every
 * other property keeps its Kotlin name.
 */
@Serializable
data class CreateLocationRequest(
    val name: String,
    val address: CreateLocationAddress,
    @SerialName("squareMeters")
    val areaInMeter: Int?,
    @SerialName("persons")
    val numberOfResidents: Int?,
    val numberOfEVs: Int?,
    val primaryHeatingType: RemoteHeatingType?,
    val obbeLiaType: RemoteHeatingType?,
    val houseType: RemoteHouseType
)
