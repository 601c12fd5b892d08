/*
 * Holds a spot price notification rule keyed by a location string with an active flag; unlike the
 * overrun rule, it carries no threshold.
 */
package com.norriria.watts.feature.notification.domain.model.spotprices

import android.os.Parcelable

import com.norriria.watts.feature.notification.domain.model.LocationNotificationRule

import kotlinx.parcelize.Parcelize

@Parcelize
data class SpotPricesRule private constructor(
    override val notificationType: SpotPricesRuleType,
    override val location: String,
    override val isActive: Boolean
) : LocationNotificationRule, Parcelable {

}
