/*
 * Supplies a new ChangeThresholdPercentageFragmentSubcomponentFactory on every get call and caches
 * none.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class ChangeThresholdPercentageFragmentSubcomponentFactoryProvider implements Provider<ChangeThresholdPercentageFragmentSubcomponentFactory> {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public ChangeThresholdPercentageFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public ChangeThresholdPercentageFragmentSubcomponentFactory get() {
    // Both constructor arguments come from the one stored activity subcomponent, which also
    // supplies the application component.
    return new ChangeThresholdPercentageFragmentSubcomponentFactory(dashboardActivitySubcomponentImpl.applicationComponentImpl, dashboardActivitySubcomponentImpl);
  }
}
