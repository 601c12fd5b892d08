/*
 * Acts as a Dagger Provider that creates an
 * AvailableNotificationTriggerListFragmentSubcomponentFactory from the dashboard activity
 * component it holds, together with that component's application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class AvailableNotificationTriggerListFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public AvailableNotificationTriggerListFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // Every call allocates a new factory; callers that need one shared instance must keep the
    // first result themselves.
    return new AvailableNotificationTriggerListFragmentSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
