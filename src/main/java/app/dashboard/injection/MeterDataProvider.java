/*
 * Supplies a new MeterData each time get() is called, built from the held activity subcomponent's
 * application component and its dashboardActivitySubcomponentImpl field.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class MeterDataProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public MeterDataProvider(
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  /**
   * Nothing is cached: two get() calls return two distinct objects, typed as Object, which callers
   * cast.
   */
  @Override
  public final Object get() {
    return new MeterData(dashboardActivitySubcomponentImpl.applicationComponentImpl, dashboardActivitySubcomponentImpl.dashboardActivitySubcomponentImpl);
  }
}
