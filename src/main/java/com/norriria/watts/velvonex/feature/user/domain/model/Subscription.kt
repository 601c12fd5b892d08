/*
 * Immutable domain record of a subscription: its identifier, active and validity time windows, an
 * active flag, a tag and a provider name.
 */
package com.norriria.watts.velvonex.feature.user.domain.model

import com.norriria.watts.core.type.device.SubscriptionId
import java.time.Instant

data class Subscription(
    val id: SubscriptionId,
    val activeFrom: Instant,
    val activeTo: Instant,
    val validFrom: Instant,
    val validTo: Instant,
    val isActive: Boolean,
    val tag: String,
    val provider: String
)
