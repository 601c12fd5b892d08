/*
 * Acts as a Dagger Provider returning a fresh HomegridOnboardingConnectionWifiSubcomponentFactory,
 * wired to the stored dashboard activity component and that component's application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridOnboardingConnectionWifiFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridOnboardingConnectionWifiFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // No instance is reused, so repeated get() calls return distinct factories over the same
    // parent components.
    return new HomegridOnboardingConnectionWifiSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
