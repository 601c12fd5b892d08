/*
 * Turns a ValtaNexCardSettingsWifiConfigurationFragment into its injector by building a
 * ValtaNexCardSettingsWifiConfigurationSubcomponentImpl from the two components captured at
 * construction. The fragment given to create() is not passed on, so every call builds its
 * subcomponent from the same two components.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexCardSettingsWifiConfigurationFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.wifisetup.ValtaNexCardSettingsWifiConfigurationFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Creates the subcomponent for ValtaNexCardSettingsWifiConfigurationFragment. The fragment is
 * only type-checked and null-checked here.
 */
public final class ValtaNexCardSettingsWifiConfigurationSubcomponentFactory implements DashboardActivityModule_BindValtaNexCardSettingsWifiConfigurationFragment.ValtaNexCardSettingsWifiConfigurationFragmentSubcomponent.Factory {
    /**
     * Holds the ApplicationComponentImpl from the constructor's first argument, and create()
     * passes it to the subcomponent first.
     */
    public final ApplicationComponentImpl activityComponent;
    /**
     * Holds the DashboardActivitySubcomponentImpl, which create() passes to the subcomponent
     * second.
     */
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public ValtaNexCardSettingsWifiConfigurationSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.activityComponent = applicationComponentImpl;
        this.applicationComponent = dashboardActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(ValtaNexCardSettingsWifiConfigurationFragment o) {
        // A null fragment fails here with NullPointerException, so no subcomponent is built for
        // it.
        Preconditions.checkNotNull(o);
        return new ValtaNexCardSettingsWifiConfigurationSubcomponentImpl(this.activityComponent, this.applicationComponent);
    }
}
