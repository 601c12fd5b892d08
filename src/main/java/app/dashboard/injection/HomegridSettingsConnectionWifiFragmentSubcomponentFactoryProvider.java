/*
 * Serves as a Dagger Provider that builds a HomegridSettingsConnectionWifiSubcomponentFactory from
 * the stored dashboard activity component and its application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridSettingsConnectionWifiFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridSettingsConnectionWifiFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // A new factory is created per call; callers needing a single shared one must keep the first
    // result.
    return new HomegridSettingsConnectionWifiSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
