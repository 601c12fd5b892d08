/*
 * Builds a new TelriTraPreConsentInformationFragmentSubcomponentFactory whenever get is called,
 * caching nothing. Both the dashboard activity subcomponent it stores and that subcomponent's
 * application component go to the factory.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class TelriTraPreConsentInformationFragmentSubcomponentFactoryProvider implements Provider<TelriTraPreConsentInformationFragmentSubcomponentFactory> {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public TelriTraPreConsentInformationFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public TelriTraPreConsentInformationFragmentSubcomponentFactory get() {
    return new TelriTraPreConsentInformationFragmentSubcomponentFactory(dashboardActivitySubcomponentImpl.applicationComponentImpl, dashboardActivitySubcomponentImpl);
  }
}
