/*
 * Decodes the remote subscription kinds "consumption", "production" and "both" into constants.
 * Each constant's domainType maps one to one onto the matching domain SubscriptionKind.
 */
package com.norriria.watts.velvonex.feature.user.data.source.remote.type

import com.norriria.watts.core.type.device.SubscriptionKind as DomainSubscriptionKind
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SubscriptionKind(val domainType: DomainSubscriptionKind) {
    @SerialName("consumption")
    CONSUMPTION(DomainSubscriptionKind.CONSUMPTION),
    @SerialName("production")
    PRODUCTION(DomainSubscriptionKind.PRODUCTION),
    @SerialName("both")
    BOTH(DomainSubscriptionKind.BOTH),
}
