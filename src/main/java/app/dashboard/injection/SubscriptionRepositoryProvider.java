/*
 * Supplies, on every get() call, a new HomegridOnboardingInverterSubcomponentFactory built from
 * the held activity subcomponent's application component and its dashboardActivitySubcomponentImpl
 * field.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class SubscriptionRepositoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public SubscriptionRepositoryProvider(
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public final Object get() {
    // No instance is cached, so two calls give two separate factories, each typed as Object for
    // the caller to cast.
    return new HomegridOnboardingInverterSubcomponentFactory(dashboardActivitySubcomponentImpl.applicationComponentImpl, dashboardActivitySubcomponentImpl.dashboardActivitySubcomponentImpl);
  }
}
