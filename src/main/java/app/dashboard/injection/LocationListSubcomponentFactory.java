/*
 * Implements the AndroidInjector factory contract for LocationListFragment. Each create call
 * checks the fragment for null and returns a new LocationListSubcomponent from the two parent
 * components stored here. The fragment is not forwarded.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindLocationListFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.locationsettings.ui.list.LocationListFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class LocationListSubcomponentFactory
        implements DashboardActivityModule_BindLocationListFragment.LocationListFragmentSubcomponent.Factory {

    /**
     * Both parents are fixed at construction and reused unchanged by every create call.
     */
    public final ApplicationComponentImpl dashboardComponent;
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public LocationListSubcomponentFactory(ApplicationComponentImpl dashboardComponent, DashboardActivitySubcomponentImpl applicationComponent) {
        this.dashboardComponent = dashboardComponent;
        this.applicationComponent = applicationComponent;
    }

    /**
     * The returned AndroidInjector is a new LocationListSubcomponent on every call.
     */
    @Override
    public final AndroidInjector create(LocationListFragment fragment) {
        // checkNotNull rejects null before a LocationListSubcomponent is created.
        Preconditions.checkNotNull(fragment);
        // The subcomponent receives only the two parents, so it holds no reference to the fragment
        // being injected.
        return new LocationListSubcomponent(this.dashboardComponent, this.applicationComponent);
    }
}
