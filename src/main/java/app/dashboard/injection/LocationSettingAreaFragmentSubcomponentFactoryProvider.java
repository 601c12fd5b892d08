/*
 * Creates a new LocationSettingAreaSubcomponentFactory on each get() call from the held dashboard
 * activity component and that component's application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class LocationSettingAreaFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public LocationSettingAreaFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // Every call builds a separate factory; only dashboardComponent persists between calls.
    return new LocationSettingAreaSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
