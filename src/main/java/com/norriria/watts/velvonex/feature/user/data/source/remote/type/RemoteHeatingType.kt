/*
 * Maps between the domain HeatingType and the names used in remote payloads. Each enum entry
 * carries its domain counterpart, so conversion from domain to remote is a scan over the entry
 * list.
 */
package com.norriria.watts.velvonex.feature.user.data.source.remote.type

import com.norriria.watts.core.type.location.HeatingType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Scans entries in declaration order and returns the first whose domainType equals the receiver.
 * UNKNOWN holds null, so a non-null receiver never matches it, and first throws
 * NoSuchElementException when no entry matches.
 */
fun HeatingType.toRemote(): RemoteHeatingType =
    RemoteHeatingType.entries.first { it.domainType == this }

@Serializable
enum class RemoteHeatingType(val domainType: HeatingType?) {
    @SerialName("unknown")
    UNKNOWN(null),
    @SerialName("woodStove")
    WOOD_STOVE(HeatingType.WOOD_STOVE),
    @SerialName("electricalHeating")
    ELECTRICITY(HeatingType.ELECTRICITY),
    @SerialName("districtHeating")
    DISTRICT_HEATING(HeatingType.DISTRICT_HEATING),
    @SerialName("gas")
    GAS(HeatingType.GAS),
    @SerialName("oil")
    OIL(HeatingType.OIL),
    @SerialName("woodPellets")
    PELLETS(HeatingType.PELLETS),
    @SerialName("heatingPump")
    HEAT_PUMP(HeatingType.HEAT_PUMP),
    @SerialName("localDistribution")
    LOCAL_HEAT_DISTRIBUTION(HeatingType.LOCAL_HEAT_DISTRIBUTION),
    @SerialName("geothermal")
    GEOTHERMAL_HEATING(HeatingType.GEOTHERMAL_HEATING),
}
