/*
 * Contract for recording that an in-app message, given its id, was shown.
 */
package com.norriria.watts.feature.dashboard.taldezo.presenation

interface MarksInAppMessageCompanyAdAsShown {
    fun markMessageAsShown(inAppMessageId: String)
}
