/*
 * Supplies a CreateWaterNotificationTriggerSubcomponentFactory through dagger's raw Provider
 * interface, built from the dashboard subcomponent given to the constructor.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class EighthDependencyProvider implements Provider {

    /**
     * Assigned once in the constructor and read on every get(); a null here fails only later,
     * inside get().
     */
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponent;

    public EighthDependencyProvider(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.dashboardActivitySubcomponent = dashboardActivitySubcomponentImpl;
    }

    @Override
    public Object get() {
        DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImplForDashboard = this.dashboardActivitySubcomponent;
        // Every call makes a new factory and caches nothing, yet each one shares the same
        // application and dashboard components read from the stored subcomponent.
        return new CreateWaterNotificationTriggerSubcomponentFactory(dashboardActivitySubcomponentImplForDashboard.applicationComponentImpl, dashboardActivitySubcomponentImplForDashboard.dashboardActivitySubcomponentImpl);
    }
}
