/*
 * Supplies, on each get() call, a new AddUtilityChooseMeterSubcomponentFactory wired to the stored
 * dashboard activity component and that component's application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class AddUtilityChooseMeterFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public AddUtilityChooseMeterFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // No instance is cached, so two calls return two separate factories sharing the same parent
    // components.
    return new AddUtilityChooseMeterSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
