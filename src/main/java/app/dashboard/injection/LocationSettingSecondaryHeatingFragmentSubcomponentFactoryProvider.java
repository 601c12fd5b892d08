/*
 * Supplies, on every get() call, a new LocationSettingObbeLiaSubcomponentFactory built from the
 * held dashboard activity component and that component's application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class LocationSettingSecondaryHeatingFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public LocationSettingSecondaryHeatingFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // No memoisation takes place; repeated calls return distinct factories over the same parent
    // components.
    return new LocationSettingObbeLiaSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
