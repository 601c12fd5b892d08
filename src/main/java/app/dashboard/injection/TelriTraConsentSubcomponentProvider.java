/*
 * Supplies a new ProfileEmailFragmentSubcomponentFactory on every get(), built from the activity
 * component's application component and its dashboardActivitySubcomponentImpl field.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class TelriTraConsentSubcomponentProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public TelriTraConsentSubcomponentProvider(
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public Object get() {
    // Nothing is kept between calls, so two get() calls return distinct factory objects.
    return new ProfileEmailFragmentSubcomponentFactory(dashboardActivitySubcomponentImpl.applicationComponentImpl, dashboardActivitySubcomponentImpl.dashboardActivitySubcomponentImpl);
  }
}
