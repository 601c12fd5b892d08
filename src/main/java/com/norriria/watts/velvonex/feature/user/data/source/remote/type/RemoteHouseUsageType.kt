/*
 * Decodes remote house usage strings into constants that carry a domain HouseUsageType. "unknown"
 * carries null in domainType, so any caller that reads domainType must handle a missing usage
 * type.
 */
package com.norriria.watts.velvonex.feature.user.data.source.remote.type

import com.norriria.watts.core.type.location.HouseUsageType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RemoteHouseUsageType(val domainType: HouseUsageType?) {
    @SerialName("unknown")
    UNKNOWN(null),
    @SerialName("private")
    PRIVATE(HouseUsageType.PRIVATE),
    @SerialName("business")
    BUSINESS(HouseUsageType.BUSINESS),
}
