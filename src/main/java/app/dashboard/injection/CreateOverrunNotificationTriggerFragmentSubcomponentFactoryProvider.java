/*
 * Serves as a Dagger Provider returning a fresh CreateOverrunTriggerSubcomponentFactory, built
 * from the stored dashboard activity component and that component's application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class CreateOverrunNotificationTriggerFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public CreateOverrunNotificationTriggerFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // A new factory is built per call; repeated get() calls never return the same object.
    return new CreateOverrunTriggerSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
