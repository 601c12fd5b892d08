/*
 * Supplies, on each get(), a new EditHeatingOperationalStatusSubcomponentFactory built from two
 * fields of the held dashboard component. Nothing is cached, so two get() calls return two
 * distinct factories.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

/** Creates a new edit heating operational status subcomponent factory on every call. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComponentDependencyProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public ComponentDependencyProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    return new EditHeatingOperationalStatusSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent.dashboardActivitySubcomponentImpl);
  }
}
