/*
 * Keeps the date nav area and the bottom bar in step with the current route and date range until
 * cancelled.
 */
package app.dashboard

import androidx.navigation.NavController
import com.norriria.watts.feature.dashboard.DashboardActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal suspend fun DashboardActivity.navigationStateCombiner(
    navController: NavController,
    dateRangeState: MutableStateFlow<DateRange>
) {
    // The combined flow emits on a change to either input once the back stack has emitted, since
    // the state flow always holds a value; collect() with no action only keeps it running.
    combine(
        navController.currentBackStackEntryFlow,
        dateRangeState
    ) { navBackStackEntry, dateRange ->
        if (navBackStackEntry.destination.route in dynamicDateBottomNavBarDestinations) {
            showDynamicNavArea(dateRange)
        } else {
            hideDynamicNavArea()
            // On routes without the dynamic area, a custom range still has its text written into
            // the date holder.
            if (dateRange is DateRange.PredefinedDateRange.Custom) {
                dynamicDateBottomNavLayoutDelegate.navBarDateHolder.setText(dateRange.toDateRangeString())
            }
        }
        if (navBackStackEntry.destination.route in hiddenBottomNavBarDestinations) {
            hideBottomBar()
        } else {
            showBottomBar()
        }
    }.collect()
}
