/*
 * Runs the review-request observer while the activity is at least STARTED, cancelling it on each
 * stop and restarting it on each start.
 */
package app.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.norriria.watts.feature.dashboard.DashboardActivity

internal suspend fun DashboardActivity.inAppReviewSettingLauncher() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        inAppReviewSettingObserver()
    }
}
