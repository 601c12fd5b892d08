/*
 * Parcelable notification trigger that pairs a spot-prices trigger type with a location rather
 * than a device, and implements LocationNotificationTrigger with an active flag.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices

import android.os.Parcelable

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger

import kotlinx.parcelize.Parcelize

@Parcelize
data class SpotPricesTrigger(
    override val notificationType: SpotPricesTriggerType,
    override val location: LocationId,
    override val isActive: Boolean
) : LocationNotificationTrigger, Parcelable
