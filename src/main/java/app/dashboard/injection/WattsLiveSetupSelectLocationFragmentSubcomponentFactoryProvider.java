/*
 * Dagger Provider holding a single dashboard activity subcomponent; get() turns it into a new
 * ValtaNexSetupSelectLocationSubcomponentFactory.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class WattsLiveSetupSelectLocationFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public WattsLiveSetupSelectLocationFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // The application component is read from the dashboard component at call time and passed
    // first, the dashboard component itself second; nothing is reused.
    return new ValtaNexSetupSelectLocationSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
