/*
 * Supplies a new LocationSettingTypeSubcomponentFactory on each get(), built from the dashboard
 * activity subcomponent and its application component; nothing is cached between calls.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class LocationSettingTypeFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl component;

  public LocationSettingTypeFactoryProvider(DashboardActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new LocationSettingTypeSubcomponentFactory(component.applicationComponentImpl, component);
  }
}
