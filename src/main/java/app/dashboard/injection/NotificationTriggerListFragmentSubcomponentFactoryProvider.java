/*
 * Dagger provider that hands out NotificationTriggerListSubcomponentFactory instances, each wired
 * to the one dashboard activity subcomponent given at construction and to its application
 * component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class NotificationTriggerListFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public NotificationTriggerListFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // Nothing is cached: every call builds a new factory from the same two parents, application
    // component first.
    return new NotificationTriggerListSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
