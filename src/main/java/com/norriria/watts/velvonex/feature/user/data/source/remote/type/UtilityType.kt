/*
 * Decodes lower camel case remote utility strings into four constants. Each constant's domainType
 * maps one to one onto a domain UtilityType.
 */
package com.norriria.watts.velvonex.feature.user.data.source.remote.type

import com.norriria.watts.core.type.device.UtilityType as DomainUtilityType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class UtilityType(val domainType: DomainUtilityType) {
    @SerialName("water")
    WATER(DomainUtilityType.WATER),
    @SerialName("districtHeating")
    DISTRICT_HEATING(DomainUtilityType.DISTRICT_HEATING),
    @SerialName("gas")
    GAS(DomainUtilityType.GAS),
    @SerialName("electricity")
    ELECTRICITY(DomainUtilityType.ELECTRICITY),
}
