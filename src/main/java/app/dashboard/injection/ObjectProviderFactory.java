/*
 * A Provider whose get() builds a new AddUtilityChooseMeterSubcomponentFactory on every call, from
 * two references read off the dashboard activity subcomponent it holds.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class ObjectProviderFactory implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public ObjectProviderFactory(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public Object get() {
    // Both references are read each time get() is called, not when this provider is constructed.
    return new AddUtilityChooseMeterSubcomponentFactory(dashboardActivitySubcomponentImpl.applicationComponentImpl, dashboardActivitySubcomponentImpl.dashboardActivitySubcomponentImpl);
  }
}
