/*
 * Every get call constructs a new Prices15minComponentFactory. The application component is read
 * from the stored dashboard activity subcomponent, and both are passed on.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class Prices15minComponentFactoryProvider implements Provider<Prices15minComponentFactory> {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public Prices15minComponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public Prices15minComponentFactory get() {
    return new Prices15minComponentFactory(dashboardActivitySubcomponentImpl.applicationComponentImpl, dashboardActivitySubcomponentImpl);
  }
}
