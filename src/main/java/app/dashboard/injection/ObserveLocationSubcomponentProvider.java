/*
 * Supplies a new AddUtilitySignInSubcomponentFactory on every get(), built from the activity
 * component's application component and its dashboardActivitySubcomponentImpl field.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class ObserveLocationSubcomponentProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public ObserveLocationSubcomponentProvider(
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public Object get() {
    // get returns Object, so the factory type is known only to callers that cast the result.
    return new AddUtilitySignInSubcomponentFactory(dashboardActivitySubcomponentImpl.applicationComponentImpl, dashboardActivitySubcomponentImpl.dashboardActivitySubcomponentImpl);
  }
}
