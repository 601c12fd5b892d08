/*
 * Provider whose get() returns a new AddMeterMainSubcomponentFactory on each call, built from the
 * application and activity component fields of the dashboard activity subcomponent it holds, and
 * typed only as Object.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class SecondSharedDependencyProvider implements Provider<Object> {
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;
    public SecondSharedDependencyProvider(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    }

    @Override
    public Object get() {
        return new AddMeterMainSubcomponentFactory(dashboardActivitySubcomponentImpl.applicationComponentImpl, dashboardActivitySubcomponentImpl.dashboardActivitySubcomponentImpl);
    }
}
