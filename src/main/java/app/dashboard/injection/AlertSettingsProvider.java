/*
 * Each get returns a new HomegridOnboardingConnectionWifiSubcomponentFactory, built from the
 * application and dashboard component references held by one dashboard subcomponent. No instance
 * is cached, so every caller receives a distinct factory.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class AlertSettingsProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public AlertSettingsProvider(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public final Object get() {
    // Both references are read through the held subcomponent when get runs, so this provider needs
    // only one field.
    DashboardActivitySubcomponentImpl subcomponent = this.dashboardActivitySubcomponentImpl;
    return new HomegridOnboardingConnectionWifiSubcomponentFactory(subcomponent.applicationComponentImpl, subcomponent.dashboardActivitySubcomponentImpl);
  }
}
