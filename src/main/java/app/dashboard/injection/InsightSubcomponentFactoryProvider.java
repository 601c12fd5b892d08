/*
 * Produces a fresh InsightSubcomponentFactory on each get call. Both arguments come from the
 * stored activity subcomponent, including the application component it holds.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class InsightSubcomponentFactoryProvider implements Provider<InsightSubcomponentFactory> {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public InsightSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public InsightSubcomponentFactory get() {
    return new InsightSubcomponentFactory(dashboardActivitySubcomponentImpl.applicationComponentImpl, dashboardActivitySubcomponentImpl);
  }
}
