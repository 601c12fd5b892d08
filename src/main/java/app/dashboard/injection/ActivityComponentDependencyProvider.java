/*
 * Supplies an ActivityComponentDependency on demand, built from two fields read off the dashboard
 * subcomponent passed to the constructor. Each get() call constructs a new object, and nothing is
 * cached.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class ActivityComponentDependencyProvider implements Provider<ActivityComponentDependency> {
    public final DashboardActivitySubcomponentImpl dashboardComponent;

    public ActivityComponentDependencyProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
        this.dashboardComponent = dashboardComponent;
    }

    @Override
    public final ActivityComponentDependency get() {
        return new ActivityComponentDependency(this.dashboardComponent.applicationComponentImpl, this.dashboardComponent.dashboardActivitySubcomponentImpl);
    }
}
