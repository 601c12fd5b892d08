/*
 * Acts as a Dagger Provider that creates an EditHeatingOperationalStatusSubcomponentFactory from
 * the stored dashboard activity component together with that component's application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class EditHeatingOperationalStatusNotificationTriggerFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public EditHeatingOperationalStatusNotificationTriggerFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // The factory is rebuilt on every call; the application component is taken from
    // dashboardComponent at that moment.
    return new EditHeatingOperationalStatusSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
