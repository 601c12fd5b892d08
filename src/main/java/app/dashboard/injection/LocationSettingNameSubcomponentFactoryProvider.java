/*
 * Supplies location name setting factories: get() builds a new
 * LocationSettingNameSubcomponentFactory on every call from the stored component's
 * applicationComponentImpl and that component itself.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class LocationSettingNameSubcomponentFactoryProvider implements Provider {
    public final DashboardActivitySubcomponentImpl component;

    public LocationSettingNameSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new LocationSettingNameSubcomponentFactory(this.component.applicationComponentImpl, this.component);
    }
}
