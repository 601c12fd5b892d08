/*
 * Creates HomegridOnboardingFinishedSubcomponentFactory instances on request from one stored
 * dashboard subcomponent, via the raw Provider interface.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class SecondDependencyProvider implements Provider {

    /**
     * Final and set only by the constructor; a null value fails at the first get().
     */
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponent;

    public SecondDependencyProvider(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.dashboardActivitySubcomponent = dashboardActivitySubcomponentImpl;
    }

    @Override
    public Object get() {
        DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImplForDashboard = this.dashboardActivitySubcomponent;
        // The application and dashboard components are fetched from the stored subcomponent on
        // each call, and a distinct factory is returned every time.
        return new HomegridOnboardingFinishedSubcomponentFactory(dashboardActivitySubcomponentImplForDashboard.applicationComponentImpl, dashboardActivitySubcomponentImplForDashboard.dashboardActivitySubcomponentImpl);
    }
}
