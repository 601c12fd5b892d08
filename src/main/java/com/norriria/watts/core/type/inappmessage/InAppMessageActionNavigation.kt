/*
 * Screens an in-app message action can navigate to, one constant each.
 */
package com.norriria.watts.core.type.inappmessage

enum class InAppMessageActionNavigation {
    ENERGINET_CONSENT_EXPIRING,
    ENERGINET_CONSENT_EXPIRED,
}
