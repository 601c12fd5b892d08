/*
 * Supplies, on every get() call, a new HomegridOnboardingAddLocationSubcomponentFactory built from
 * the stored dashboard activity component and its application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridOnboardingAddLocationFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridOnboardingAddLocationFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // The application component always comes from the same dashboardComponent, keeping the pair
    // consistent.
    return new HomegridOnboardingAddLocationSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
