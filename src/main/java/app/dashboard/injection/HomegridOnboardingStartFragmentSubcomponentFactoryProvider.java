/*
 * Returns, from each get() call, a new HomegridOnboardingStartSubcomponentFactory wired to the
 * held dashboard activity component and its application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridOnboardingStartFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridOnboardingStartFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // Both arguments derive from one dashboardComponent, so the factory never mixes components
    // from different activities.
    return new HomegridOnboardingStartSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
