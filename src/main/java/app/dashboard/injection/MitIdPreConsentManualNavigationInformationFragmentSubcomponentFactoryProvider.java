/*
 * Dagger Provider holding a single dashboard activity subcomponent; get() turns it into a new
 * TelriTraPreConsentManualNavigationSubcomponentFactory.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class MitIdPreConsentManualNavigationInformationFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public MitIdPreConsentManualNavigationInformationFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // The application component is read from the dashboard component at call time and passed
    // first, the dashboard component itself second; no instance is reused between calls.
    return new TelriTraPreConsentManualNavigationSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
