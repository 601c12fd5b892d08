package com.norriria.watts.feature.dashboard.automaticdevice

import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage

/**
 * Sealed, with TaldeZoOnHideParameters as the only case, carrying the message to hide.
 */
sealed class DashboardWidgetOnDismissParameters {
    class TaldeZoOnHideParameters(val inAppMessage: InAppMessage) : DashboardWidgetOnDismissParameters()
}
