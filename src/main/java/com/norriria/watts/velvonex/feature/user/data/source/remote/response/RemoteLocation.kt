/*
 * Holds one location decoded with kotlinx.serialization, together with its address, optional
 * household and heating details, a house type and the devices at that location.
 */
package com.norriria.watts.velvonex.feature.user.data.source.remote.response

import com.norriria.watts.velvonex.feature.user.data.source.remote.type.RemoteHeatingType
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.RemoteHouseType
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.RemoteHouseUsageType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteLocation(
    @SerialName("locationId")
    val id: String,
    val name: String,
    val address: RemoteAddress,
    @SerialName("persons")
    val numberOfResidents: Int?,
    @SerialName("squareMeters")
    val areaInMeters: Int?,
    val numberOfEVs: Int?,
    val primaryHeatingType: RemoteHeatingType?,
    val obbeLiaType: RemoteHeatingType?,
    val houseType: RemoteHouseType,
    @SerialName("houseUsageTypes")
    val houseUsageType: RemoteHouseUsageType?,
    val devices: List<RemoteDevice>
)
