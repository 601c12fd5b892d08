/*
 * Supplies ComponentDependencies on demand. Each get() builds a new object from the held
 * subcomponent's application component and its inner dashboardActivitySubcomponentImpl field, so
 * no instance is shared between calls.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class ComponentDependenciesProvider implements Provider {
  public final DashboardActivitySubcomponentImpl fragmentComponent;

  public ComponentDependenciesProvider(DashboardActivitySubcomponentImpl fragmentComponent) {
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public Object get() {
    return new ComponentDependencies(fragmentComponent.applicationComponentImpl, fragmentComponent.dashboardActivitySubcomponentImpl);
  }
}
