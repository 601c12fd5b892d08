/*
 * Provider whose get() returns a new HomegridPairingFragmentSubcomponentFactory on every call,
 * built from the application and activity component fields of the dashboard activity subcomponent
 * it holds, with the result typed only as Object.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class FirstSharedDependencyProvider implements Provider<Object> {

    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    public FirstSharedDependencyProvider(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    }

    @Override
    public Object get() {
        return new HomegridPairingFragmentSubcomponentFactory(dashboardActivitySubcomponentImpl.applicationComponentImpl, dashboardActivitySubcomponentImpl.dashboardActivitySubcomponentImpl);
    }
}
