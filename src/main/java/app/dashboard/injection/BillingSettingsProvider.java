/*
 * Adapts one dashboard subcomponent to the raw Provider interface so that a subcomponent factory
 * can be obtained on demand. Nothing is built until get is called, and no result is kept between
 * calls.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

/**
 * Each get returns a new ValtaNexSetupSelectLocationSubcomponentFactory, bound to this dashboard
 * subcomponent and its application component.
 */
public final class BillingSettingsProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public BillingSettingsProvider(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public final Object get() {
    // Both constructor arguments are read from the held subcomponent at call time rather than
    // stored here.
    DashboardActivitySubcomponentImpl subcomponent = this.dashboardActivitySubcomponentImpl;
    return new ValtaNexSetupSelectLocationSubcomponentFactory(subcomponent.applicationComponentImpl, subcomponent.dashboardActivitySubcomponentImpl);
  }
}
