/*
 * Provides a fresh HomegridOnboardingInverterSubcomponentFactory from every get() call, built on
 * the stored dashboard activity component and that component's application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridOnboardingInverterFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridOnboardingInverterFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // The factory is never cached; each call reads applicationComponentImpl from
    // dashboardComponent anew.
    return new HomegridOnboardingInverterSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
