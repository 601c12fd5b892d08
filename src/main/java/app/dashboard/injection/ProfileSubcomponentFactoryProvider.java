/*
 * Supplies a new ProfileSubcomponentFactory on each get, built from the dashboard component and
 * the application component that the dashboard exposes.
 */
package app.dashboard.injection;

import dagger.internal.Provider;

public final class ProfileSubcomponentFactoryProvider implements Provider {
    public final com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent;

    public ProfileSubcomponentFactoryProvider(com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent) {
        this.dashboardComponent = dashboardComponent;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so callers get a distinct factory per call.
        return new ProfileSubcomponentFactory(this.dashboardComponent.applicationComponentImpl, this.dashboardComponent);
    }
}
