/*
 * Runs startedStateObserver each time the activity reaches STARTED and cancels it when the
 * activity stops.
 */
package app.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.norriria.watts.feature.dashboard.DashboardActivity

internal suspend fun DashboardActivity.startedLifecycleLauncher() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        startedStateObserver()
    }
}
