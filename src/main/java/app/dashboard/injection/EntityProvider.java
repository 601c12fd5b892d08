/*
 * Provider that, on each get, builds a new AddLocationIntroSubcomponentFactory from the two
 * components reachable through the held dashboard component; no instance is cached between calls.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class EntityProvider implements Provider {

    public final DashboardActivitySubcomponentImpl dashboardComponent;

    public EntityProvider(
            DashboardActivitySubcomponentImpl dashboardComponent) {
        this.dashboardComponent = dashboardComponent;
    }

    @Override
    public Object get() {
        return new AddLocationIntroSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent.dashboardActivitySubcomponentImpl);
    }
}
