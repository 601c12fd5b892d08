/*
 * Acts as a Provider that builds a CreateStatusChangeNotificationTriggerSubcomponentFactory from
 * the dashboard activity component it was created with and that component's application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class CreateStatusChangeNotificationTriggerFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public CreateStatusChangeNotificationTriggerFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // Allocates a new factory on each call, so the application component is looked up fresh from
    // dashboardComponent every time.
    return new CreateStatusChangeNotificationTriggerSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
