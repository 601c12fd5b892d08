/*
 * Acts as a Provider returning a newly built DraleRoManualOnboardingSubcomponentFactory, wired to
 * the stored dashboard activity component and that component's application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridSerialNumberManualOnboardingFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridSerialNumberManualOnboardingFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // Each call allocates a distinct factory; dashboardComponent is the only state kept between
    // calls.
    return new DraleRoManualOnboardingSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
