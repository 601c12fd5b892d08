/*
 * Creates the subcomponent that injects an AutomaticDevicePresentationSwitcherFragment, holding
 * the application and dashboard components for that purpose.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_AutomaticDevicePresentationSwitcherFragment;
import com.norriria.watts.feature.dashboard.navigation.AutomaticDevicePresentationSwitcherFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class AutomaticDevicePresentationSwitcherFactory implements DashboardActivityModule_AutomaticDevicePresentationSwitcherFragment.AutomaticDevicePresentationSwitcherFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl appComponent;
    public final DashboardActivitySubcomponentImpl screenComponent;
    public AutomaticDevicePresentationSwitcherFactory(ApplicationComponentImpl appComponent, DashboardActivitySubcomponentImpl screenComponent) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
    }

    @Override
    public final AndroidInjector create(AutomaticDevicePresentationSwitcherFragment instance) {
        // Throws NullPointerException for a null fragment before anything is built; otherwise the
        // fragment is not used, since the subcomponent needs only the two components.
        Preconditions.checkNotNull(instance);
        // Returns a new subcomponent per call; the factory caches none.
        return new AutomaticDevicePresentationSwitcherSubcomponent(appComponent, screenComponent);
    }
}
