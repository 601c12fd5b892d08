/*
 * Dagger Provider holding a single dashboard activity subcomponent; get() turns it into a new
 * ValtaNexCardSettingsWifiConfigurationSubcomponentFactory.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class WattsLiveCardSettingsWifiConfigurationFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public WattsLiveCardSettingsWifiConfigurationFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // The application component is read from the dashboard component at call time and passed
    // first, the dashboard component itself second; no instance is reused between calls.
    return new ValtaNexCardSettingsWifiConfigurationSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
