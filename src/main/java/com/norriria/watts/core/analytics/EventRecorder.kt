/*
 * Injectable pass-through that hands each event unchanged to AnalyticsService.logEvent.
 */
package com.norriria.watts.core.analytics

import javax.inject.Inject

/**
 * Records [Event]s through [AnalyticsService].
 */
class EventRecorder @Inject constructor(private val analytics: AnalyticsService) {
    fun record(event: Event) {
        analytics.logEvent(event)
    }
}
