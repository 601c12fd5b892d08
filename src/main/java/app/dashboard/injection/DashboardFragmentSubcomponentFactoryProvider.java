/*
 * Supplies dashboard fragment subcomponent factories: each get() returns a new
 * DashboardFragmentSubcomponentFactory built from the stored component's applicationComponentImpl
 * and the component itself, with nothing cached.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class DashboardFragmentSubcomponentFactoryProvider implements Provider {
    public final DashboardActivitySubcomponentImpl component;

    public DashboardFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new DashboardFragmentSubcomponentFactory(this.component.applicationComponentImpl, this.component);
    }
}
