package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

/**
 * Each get() builds a new ValtaNexDependencies from the dashboard parent's components. Nothing is
 * cached between calls, so a caller that needs one shared instance must keep it.
 */
public final class ValtaNexDependencyProvider implements Provider {
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    public ValtaNexDependencyProvider(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        DashboardActivitySubcomponentImpl parent = this.dashboardActivitySubcomponentImpl;
        return new ValtaNexDependencies(parent.applicationComponentImpl, parent.dashboardActivitySubcomponentImpl);
    }
}
