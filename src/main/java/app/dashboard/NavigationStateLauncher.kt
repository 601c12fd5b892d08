/*
 * Runs the navigation-state combiner only while the activity is at least STARTED; each stop
 * cancels it and each start restarts it with the latest route and range.
 */
package app.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.norriria.watts.feature.dashboard.DashboardActivity
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun DashboardActivity.navigationStateLauncher(
    navController: NavController,
    dateRangeState: MutableStateFlow<DateRange>
) {
    repeatOnLifecycle(state = Lifecycle.State.STARTED) {
        navigationStateCombiner(navController, dateRangeState)
    }
}
