/*
 * Decodes this response's Pascal case utility names into constants that carry a domain
 * UtilityType. Both "ElectricityProduction" and "Electricity" give domain ELECTRICITY, so the
 * domain value cannot tell the two apart or be mapped back to a single constant.
 */
package com.norriria.watts.velvonex.feature.utility.data.source.remote.response

import com.norriria.watts.core.type.device.UtilityType as DomainUtilityType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class UtilityType(val domainType: DomainUtilityType) {
    @SerialName("Water")
    WATER(DomainUtilityType.WATER),
    @SerialName("DistrictHeating")
    DISTRICT_HEATING(DomainUtilityType.DISTRICT_HEATING),
    @SerialName("ElectricityProduction")
    ELECTRICITY_PRODUCTION(DomainUtilityType.ELECTRICITY),
    @SerialName("Electricity")
    ELECTRICITY(DomainUtilityType.ELECTRICITY),
}
