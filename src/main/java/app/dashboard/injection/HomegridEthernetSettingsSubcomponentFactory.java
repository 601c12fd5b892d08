/*
 * Creates the injector for a HomegridSettingsConnectionEthernetFragment: each create call rejects
 * a null fragment and returns a new HomegridSettingsConnectionEthernetSubcomponent made from the
 * two stored components.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridSettingsConnectionEthernetFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.settings.HomegridSettingsConnectionEthernetFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class HomegridEthernetSettingsSubcomponentFactory implements DashboardActivityModule_BindHomegridSettingsConnectionEthernetFragment.HomegridSettingsConnectionEthernetFragmentSubcomponent.Factory {
    /**
     * Holds the application component, while appComponent holds the dashboard activity component.
     */
    public final ApplicationComponentImpl activityComponent;
    public final DashboardActivitySubcomponentImpl appComponent;

    public HomegridEthernetSettingsSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.activityComponent = applicationComponentImpl;
        this.appComponent = dashboardActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(HomegridSettingsConnectionEthernetFragment instance) {
        // Null throws NullPointerException in checkNotNull.
        Preconditions.checkNotNull(instance);
        // The fragment is only checked and not passed on, so the subcomponent receives nothing but
        // the two components. A new one is built per call.
        return new HomegridSettingsConnectionEthernetSubcomponent(this.activityComponent, this.appComponent);
    }
}
