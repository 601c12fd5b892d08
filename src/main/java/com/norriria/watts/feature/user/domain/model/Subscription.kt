/*
 * Holds one subscription from a SubscriptionProvider: an active flag, an optional tag and two
 * separate Instant ranges, one for being active and one for being valid; Parcelable so it can
 * travel in Android bundles.
 */
package com.norriria.watts.feature.user.domain.model

import android.os.Parcelable
import com.norriria.watts.core.type.device.SubscriptionProvider
import kotlinx.parcelize.Parcelize
import java.time.Instant

@Parcelize
data class Subscription(
    val id: String,
    val provider: SubscriptionProvider,
    val isActive: Boolean,
    val tag: String?,
    val activeFrom: Instant,
    val activeTo: Instant,
    val validFrom: Instant,
    val validTo: Instant,
) : Parcelable
