/*
 * Implements the AndroidInjector factory contract for WifiListScreenFragment. create checks the
 * fragment for null and returns a new WifiListScreenSubcomponent from the two parent components
 * stored here. The fragment is not forwarded.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindWifiSettingsScreenFragment;
import com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiListScreenFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class WifiListScreenSubcomponentFactory
        implements DashboardActivityModule_BindWifiSettingsScreenFragment.WifiListScreenFragmentSubcomponent.Factory {
    /**
     * Fixed at construction and shared by every subcomponent this factory creates.
     */
    public final ApplicationComponentImpl dashboardComponent;
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public WifiListScreenSubcomponentFactory(ApplicationComponentImpl dashboardComponent, DashboardActivitySubcomponentImpl applicationComponent) {
        this.dashboardComponent = dashboardComponent;
        this.applicationComponent = applicationComponent;
    }

    /**
     * Always returns a fresh WifiListScreenSubcomponent; none is cached between calls.
     */
    @Override
    public final AndroidInjector create(WifiListScreenFragment fragment) {
        // A null fragment is rejected by checkNotNull.
        Preconditions.checkNotNull(fragment);
        // The subcomponent gets only the two parents, so it holds no reference to the fragment
        // that triggered create.
        return new WifiListScreenSubcomponent(this.dashboardComponent, this.applicationComponent);
    }
}
