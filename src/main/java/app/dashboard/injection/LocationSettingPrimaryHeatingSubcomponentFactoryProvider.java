/*
 * Hands out location primary heating setting factories: each get() constructs a fresh
 * LocationSettingPrimaryHeatingSubcomponentFactory from the held component's
 * applicationComponentImpl plus the component, keeping no instance.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class LocationSettingPrimaryHeatingSubcomponentFactoryProvider implements Provider {
    public final DashboardActivitySubcomponentImpl component;

    public LocationSettingPrimaryHeatingSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new LocationSettingPrimaryHeatingSubcomponentFactory(this.component.applicationComponentImpl, this.component);
    }
}
