/*
 * Supplies, on every get() call, a new HomegridOnboardingAddLocationSubcomponentFactory built from
 * the held activity subcomponent's application component and its dashboardActivitySubcomponentImpl
 * field.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class PairingRepositoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public PairingRepositoryProvider(
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public final Object get() {
    // No instance is kept, so each call gives a separate factory, and the result needs a cast by
    // the caller.
    return new HomegridOnboardingAddLocationSubcomponentFactory(dashboardActivitySubcomponentImpl.applicationComponentImpl, dashboardActivitySubcomponentImpl.dashboardActivitySubcomponentImpl);
  }
}
