/*
 * Supplies, on each get(), a new MetersSubcomponentFactory built from two fields of the held
 * dashboard component. Nothing is cached, so every call yields a distinct factory.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

/** Creates a new meters subcomponent factory on every call. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComponentDependencyProvider1 implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public ComponentDependencyProvider1(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    return new MetersSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent.dashboardActivitySubcomponentImpl);
  }
}
