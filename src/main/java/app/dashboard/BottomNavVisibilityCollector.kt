/*
 * Sends each bottom-navigation visibility value to the activity's betaInformationDisplayer,
 * suspending until the flow completes or the caller is cancelled.
 */
package app.dashboard

import com.norriria.watts.feature.dashboard.DashboardActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal class BottomNavVisibilityCollector(
    private val activity: DashboardActivity
) {
    suspend operator fun invoke() {
        activity.bottomNavigationState.isVisible
            .onEach { activity.betaInformationDisplayer(it) }
            .collect()
    }
}
