/*
 * Serves as a Provider that creates a HomegridNavigationSwitcherSubcomponentFactory from the
 * dashboard activity component it holds and that component's application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridNavigationSwitcherFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridNavigationSwitcherFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // Each call builds a separate factory; only dashboardComponent persists between calls.
    return new HomegridNavigationSwitcherSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
