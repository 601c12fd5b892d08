/*
 * Keeps the activity's bottom-navigation state in step with the nav controller by passing the id
 * of each new destination to it whenever navigation changes destination.
 */
package app.dashboard

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.norriria.watts.feature.dashboard.DashboardActivity

class NavigationTracker(val activity: DashboardActivity) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        activity.bottomNavigationState.setCurrentFragmentId(destination.id)
    }
}
