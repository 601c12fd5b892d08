/*
 * Supplies a new factory for homegrid onboarding system-settings subcomponents each time get() is
 * called, built from the activity subcomponent kept here.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridOnboardingSystemSettingsSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public HomegridOnboardingSystemSettingsSubcomponentFactoryProvider(
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public final Object get() {
    // Unlike the other providers here, this passes the held activity subcomponent itself rather
    // than its dashboardActivitySubcomponentImpl field, so the factory captures exactly this
    // object.
    return new HomegridOnboardingSystemSettingsSubcomponentFactory(dashboardActivitySubcomponentImpl.applicationComponentImpl, dashboardActivitySubcomponentImpl);
  }
}
