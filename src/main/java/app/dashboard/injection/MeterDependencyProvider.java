/*
 * Raw Provider that builds a new MeterDependencies on every get(), from the dashboard parent's
 * applicationComponentImpl and dashboardActivitySubcomponentImpl fields; nothing is cached between
 * calls.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class MeterDependencyProvider implements Provider {
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    public MeterDependencyProvider(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        DashboardActivitySubcomponentImpl parent = this.dashboardActivitySubcomponentImpl;
        // Returned as Object because the Provider is raw, so callers must cast to
        // MeterDependencies.
        return new MeterDependencies(parent.applicationComponentImpl, parent.dashboardActivitySubcomponentImpl);
    }
}
