/*
 * Returns, from each get() call, a new SettingsRepository constructed with the stored dashboard
 * activity component's application component and the dashboard component itself.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class CreateSpotPriceNotificationTriggerFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public CreateSpotPriceNotificationTriggerFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // No result is cached; applicationComponentImpl is read from dashboardComponent when get()
    // runs.
    return new SettingsRepository(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
