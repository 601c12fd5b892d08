/*
 * Returns a new LocationSettingTypeSubcomponentFactory from each get() call, passing the stored
 * dashboard activity component and its application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class LocationSettingTypeFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public LocationSettingTypeFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // Each call allocates a fresh factory, and nothing is kept besides dashboardComponent.
    return new LocationSettingTypeSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
