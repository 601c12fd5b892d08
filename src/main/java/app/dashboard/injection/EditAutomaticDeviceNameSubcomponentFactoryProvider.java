/*
 * Each get() returns a new EditAutomaticDeviceNameFragmentSubcomponentFactory tied to the held
 * dashboard activity component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class EditAutomaticDeviceNameSubcomponentFactoryProvider implements Provider {
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public EditAutomaticDeviceNameSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public final Object get() {
        // The first argument is the application component read from the held component's
        // applicationComponentImpl field. Nothing is cached, so every get() yields a distinct
        // factory.
        return new EditAutomaticDeviceNameFragmentSubcomponentFactory(this.applicationComponent.applicationComponentImpl, this.applicationComponent);
    }
}
