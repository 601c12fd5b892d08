/*
 * Lists spot price rule periods for location notification rules; only daily exists.
 */
package com.norriria.watts.feature.notification.domain.model.spotprices

import com.norriria.watts.feature.notification.domain.model.LocationNotificationRuleType

enum class SpotPricesRuleType : LocationNotificationRuleType {
    DAILY
}
