/*
 * Builds a location-scoped SpotPricesRule instead of a device rule. It implements
 * LocationNotificationRuleBuilder and returns a LocationNotificationRule keyed by LocationId.
 * isActive and locationId must be present, otherwise InvalidApiDataException is thrown, and
 * deviceId is never read.
 */
package com.norriria.watts.feature.notification.data.source.remote.builder

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.feature.notification.data.source.remote.LocationNotificationRuleBuilder
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationRuleRemoteModel
import com.norriria.watts.feature.notification.data.source.remote.model.RuleType
import com.norriria.watts.feature.notification.domain.model.LocationNotificationRule
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesRule
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesRuleType
import com.norriria.watts.feature.user.domain.model.LocationId

class SpotPricesRuleBuilder : LocationNotificationRuleBuilder {
    /**
     * Only SpotPricesDailyUpdate is supported and maps to SpotPricesRuleType.DAILY; any other
     * ruleType throws IllegalArgumentException naming the type.
     */
    override fun build(remote: NotificationRuleRemoteModel): LocationNotificationRule {
        if (remote.isActive == null) throw InvalidApiDataException("isActive field missing in notification response")
        if (remote.locationId == null) throw InvalidApiDataException("locationId field missing in notification response")

        return when (remote.ruleType) {
            // locationId was checked above, so the !! here cannot throw.
            RuleType.SpotPricesDailyUpdate -> SpotPricesRule(
                type = SpotPricesRuleType.DAILY,
                locationId = LocationId(remote.locationId!!),
                isActive = remote.isActive!!
            )

            else -> throw java.lang.IllegalArgumentException("Unsupported SpotPricesRule notification type [${remote.ruleType.name}]")
        }
    }
}
