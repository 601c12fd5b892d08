/*
 * Starts company-ad collection each time the activity reaches STARTED and cancels it when the
 * activity drops below STARTED.
 */
package app.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.norriria.watts.feature.dashboard.DashboardActivity

suspend fun DashboardStartedAction(activity: DashboardActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        CompanyAdCollectionAction(activity)
    }
}
