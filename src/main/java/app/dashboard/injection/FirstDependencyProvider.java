/*
 * Wraps one dashboard subcomponent so that get() can produce
 * CreateStatusChangeNotificationTriggerSubcomponentFactory instances on demand.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class FirstDependencyProvider implements Provider {

    /**
     * Final and never replaced; get() reads it each time, so it must be non-null before the first
     * call.
     */
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponent;

    public FirstDependencyProvider(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.dashboardActivitySubcomponent = dashboardActivitySubcomponentImpl;
    }

    @Override
    public Object get() {
        DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImplForDashboard = this.dashboardActivitySubcomponent;
        // Both constructor arguments are read from the stored subcomponent at call time, and a new
        // factory object comes back on every call.
        return new CreateStatusChangeNotificationTriggerSubcomponentFactory(dashboardActivitySubcomponentImplForDashboard.applicationComponentImpl, dashboardActivitySubcomponentImplForDashboard.dashboardActivitySubcomponentImpl);
    }
}
