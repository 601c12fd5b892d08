/*
 * Each get() returns a new EditAutomaticDeviceFragmentSubcomponentFactory tied to the held
 * dashboard activity component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class ProfileNameFactoryProvider implements Provider {
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public ProfileNameFactoryProvider(DashboardActivitySubcomponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public final Object get() {
        // Both arguments come from the one held component. Repeated get() calls build distinct
        // factories.
        return new EditAutomaticDeviceFragmentSubcomponentFactory(this.applicationComponent.applicationComponentImpl, this.applicationComponent);
    }
}
