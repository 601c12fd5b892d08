/*
 * Returns a new CreateWaterNotificationTriggerSubcomponentFactory from each get() call, built from
 * the stored dashboard activity component and that component's application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class CreateWaterNotificationTriggerFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public CreateWaterNotificationTriggerFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // Every call creates a separate factory instance; no state is kept besides dashboardComponent.
    return new CreateWaterNotificationTriggerSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
