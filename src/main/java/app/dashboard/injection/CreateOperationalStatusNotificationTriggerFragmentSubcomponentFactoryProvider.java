/*
 * Creates, on every get() call, a new CreateOperationalStatusTriggerSubcomponentFactory from the
 * held dashboard activity component and its application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class CreateOperationalStatusNotificationTriggerFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public CreateOperationalStatusNotificationTriggerFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // Both constructor arguments come from the same dashboardComponent, so the returned factory
    // always pairs an activity component with its own application component.
    return new CreateOperationalStatusTriggerSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
