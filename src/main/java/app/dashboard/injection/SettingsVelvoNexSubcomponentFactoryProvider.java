/*
 * Supplies a new SettingsVelvoNexSubcomponentFactory on each get, built from the dashboard
 * component and the application component it exposes.
 */
package app.dashboard.injection;

import dagger.internal.Provider;

public final class SettingsVelvoNexSubcomponentFactoryProvider implements Provider {
    public final com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent;

    public SettingsVelvoNexSubcomponentFactoryProvider(com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent) {
        this.dashboardComponent = dashboardComponent;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so each get returns a distinct factory.
        return new SettingsVelvoNexSubcomponentFactory(this.dashboardComponent.applicationComponentImpl, this.dashboardComponent);
    }
}
