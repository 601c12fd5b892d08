/*
 * Decodes the remote placement strings "inFront" and "onSite" into two constants; each constant's
 * domainType gives the matching domain DevicePlacement.
 */
package com.norriria.watts.velvonex.feature.user.data.source.remote.type

import com.norriria.watts.core.type.device.DevicePlacement as DomainDevicePlacement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DevicePlacement(val domainType: DomainDevicePlacement) {
    @SerialName("inFront")
    IN_FRONT(DomainDevicePlacement.IN_FRONT),
    @SerialName("onSite")
    ON_SITE(DomainDevicePlacement.ON_SITE),
}
