/*
 * Dagger Provider holding a single dashboard activity subcomponent; get() turns it into a new
 * ValtaNexSetupFinishedFragmentSubcomponentFactory.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class WattsLiveSetupFinishedFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public WattsLiveSetupFinishedFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // The application component is read from the dashboard component at call time and passed
    // first, the dashboard component itself second; nothing is reused.
    return new ValtaNexSetupFinishedFragmentSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
