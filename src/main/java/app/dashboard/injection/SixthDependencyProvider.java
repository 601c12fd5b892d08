/*
 * Lets dagger's raw Provider interface stand in for the dashboard subcomponent when a
 * ValtaNexSetupFinishedFragmentSubcomponentFactory is requested; get() returns Object, so the
 * receiver casts it.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

/**
 * Every get() builds a new ValtaNexSetupFinishedFragmentSubcomponentFactory, and none is cached.
 * Each one reuses the dashboard subcomponent's applicationComponent and self.
 */
public final class SixthDependencyProvider implements Provider {

    /**
     * Held for the provider's whole life and dereferenced on every get(); a null passed to the
     * constructor fails only at the first get().
     */
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponent;

    public SixthDependencyProvider(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.dashboardActivitySubcomponent = dashboardActivitySubcomponentImpl;
    }

    @Override
    public Object get() {
        // The local alias only shortens the two field reads on the next line.
        DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImplForDashboard = this.dashboardActivitySubcomponent;
        return new ValtaNexSetupFinishedFragmentSubcomponentFactory(dashboardActivitySubcomponentImplForDashboard.applicationComponentImpl, dashboardActivitySubcomponentImplForDashboard.dashboardActivitySubcomponentImpl);
    }
}
