/*
 * Acts as a Provider that returns a fresh LocationSettingResidentCountSubcomponentFactory, wired
 * to the stored dashboard activity component and its application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class LocationSettingResidentCountFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public LocationSettingResidentCountFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // The application component is read from dashboardComponent at call time, so both arguments
    // always come from the same source.
    return new LocationSettingResidentCountSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
