/*
 * Injectable screen tracker whose track call takes a NavController and returns without logging
 * anything.
 */
package com.norriria.watts.core.analytics

import androidx.navigation.NavController
import com.norriria.watts.common.logger.Logger
import javax.inject.Inject

class ScreenViewRecorder @Inject constructor(
    analytics: AnalyticsService,
    private val logger: Logger
) {
    fun track(nanController: NavController) {
        // Intentionally does nothing.
    }
}
