/*
 * Collects bottom-nav visibility only while the activity is STARTED, cancelling it on stop and
 * restarting it on each start; invoke returns only once the lifecycle is destroyed.
 */
package app.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.norriria.watts.feature.dashboard.DashboardActivity

internal class LifecycleStartedCollector(
    private val activity: DashboardActivity
) {
    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            BottomNavVisibilityCollector(activity).invoke()
        }
    }
}
