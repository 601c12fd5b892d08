/*
 * Produces the injector for a HomegridNavigationSwitcherFragment. create throws on a null
 * fragment; otherwise it returns a fresh HomegridNavigationSwitcherSubcomponent over the stored
 * application and dashboard components.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridMenuFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.menu.HomegridNavigationSwitcherFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class HomegridNavigationSwitcherSubcomponentFactory implements DashboardActivityModule_BindHomegridMenuFragment.HomegridNavigationSwitcherFragmentSubcomponent.Factory {
    /**
     * Typed as the application component; appComponent is typed as the dashboard activity
     * subcomponent.
     */
    public final ApplicationComponentImpl activityComponent;
    public final DashboardActivitySubcomponentImpl appComponent;

    public HomegridNavigationSwitcherSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.activityComponent = applicationComponentImpl;
        this.appComponent = dashboardActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(HomegridNavigationSwitcherFragment instance) {
        // Null throws NullPointerException in checkNotNull.
        Preconditions.checkNotNull(instance);
        // Only the two components reach the subcomponent; the checked fragment is not handed to
        // it, and each call creates a separate instance.
        return new HomegridNavigationSwitcherSubcomponent(this.activityComponent, this.appComponent);
    }
}
