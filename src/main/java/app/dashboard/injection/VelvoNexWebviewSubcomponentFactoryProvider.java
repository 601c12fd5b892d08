/*
 * Supplies a new VelvoNexWebviewSubcomponentFactory on each get, built from the dashboard
 * component and the application component it exposes.
 */
package app.dashboard.injection;

import dagger.internal.Provider;

public final class VelvoNexWebviewSubcomponentFactoryProvider implements Provider {
    public final com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent;

    public VelvoNexWebviewSubcomponentFactoryProvider(com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent) {
        this.dashboardComponent = dashboardComponent;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so each call returns a distinct factory.
        return new VelvoNexWebviewSubcomponentFactory(this.dashboardComponent.applicationComponentImpl, this.dashboardComponent);
    }
}
